/*
 * Relays seek bar moves into a CountOpacityView. Kind 0 drives the count and kind 1 the opacity.
 * Each kind updates the view's field and label, and calls its callback only when the value really
 * changes. Touch start and touch stop are ignored for every kind.
 */
package app.adjust;

import android.widget.SeekBar;

import callback.ValueCallback;

public final class AdjustSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final CountOpacityView view;
    public AdjustSeekListener(CountOpacityView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                CountOpacityView view = this.view;
                // The count bar starts at 0, the count itself at 1
                int count = progress + 1;
                // Repeated progress values are dropped, so the callback fires once per distinct
                // count. The callback runs before the field is written, so getCount inside it
                // still returns the previous count. With the bar at 3 the count is 4, which
                // matches the default of 4, so nothing fires.
                if (view.count != count) {
                    ValueCallback countAction = view.countAction;
                    if (countAction != null) {
                        countAction.accept(count);
                    }
                    view.countText.setText(String.valueOf(count));
                    view.count = count;
                    return;
                }
                return;
            default:
                CountOpacityView view2 = this.view;
                // The opacity is stored before the callback, which reads it back through
                // getOpacity.
                if (view2.opacity != progress) {
                    view2.opacityText.setText(String.valueOf(progress));
                    view2.opacity = progress;
                    ValueCallback opacityAction = view2.opacityAction;
                    if (opacityAction != null) {
                        opacityAction.accept(progress);
                    }
                    return;
                }
                return;
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            default:
                return;
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            default:
                return;
        }
    }
}
