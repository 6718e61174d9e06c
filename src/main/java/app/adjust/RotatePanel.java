/*
 * Inflates a panel with one rotation slider, whose bar holds the rotation divided by multiple; the
 * bar's label and change callback come from wrapper objects that hold this panel.
 */
package app.adjust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.core.DelayedAction;
import editor.PhotoPageView;
import callback.ValueCallback;
import dan.prod.image.R;
import dan.prod.image.ui.view.SeekBarView;

public final class RotatePanel extends SlidingPanelView {

    public final SeekBarView rotateBar;
    public int multiple = 4;

    public RotatePanel(Context context) {
        super(context, null, 0);

        LayoutInflater.from(context).inflate(R.layout.panel_rotate_effect, this);

        rotateBar = (SeekBarView) findViewById(R.id.seekBarRotate);
        View findViewById = findViewById(R.id.btnClose);
        setClose(findViewById);
        rotateBar.setValueFunction(new PhotoPageView(27, this));
    }

    public final void setMultiple(int i) {
        this.multiple = i;
    }

    public final void setRotate(int i) {
        // Integer division truncates toward zero: with a multiple of 4, 90 sets 22 and -90 sets
        // -22; a multiple of 0 throws ArithmeticException.
        rotateBar.setValue(i / this.multiple);
    }

    public final void setRotateAction(ValueCallback callback) {
        rotateBar.setChangedAction(new DelayedAction(callback, 23, this));
    }
}
