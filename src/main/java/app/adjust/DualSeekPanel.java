/*
 * Inflates a panel with a size slider, an opacity slider and a close button; callers give both
 * bars a shared maximum, and each bar gets its own change callback.
 */
package app.adjust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import callback.ValueCallback;
import dan.prod.image.R;
import dan.prod.image.ui.view.SeekBarView;

public final class DualSeekPanel extends SlidingPanelView {

    public final SeekBarView sizeBar;
    public final SeekBarView opacityBar;

    public DualSeekPanel(Context context) {
        super(context, null, 0);

        LayoutInflater.from(context).inflate(R.layout.panel_extra_effect, this);

        sizeBar = (SeekBarView) findViewById(R.id.seekBarEditSize);
        opacityBar = (SeekBarView) findViewById(R.id.seekBarOpacity);
        View findViewById = findViewById(R.id.btnClose);
        setClose(findViewById);
    }

    /**
     * Both bars get the same maximum before any value is set; opacity always restarts at 0, and
     * the size bar takes the given default as its base and the current value as its value.
     */
    public final void setRange(int range, int defaultValue, int currentValue) {
        sizeBar.seekBar.setMax(range);
        opacityBar.seekBar.setMax(range);
        opacityBar.setValue(0);
        sizeBar.setBaseAndValue(defaultValue, currentValue);
    }

    public final void setExtraAction(ValueCallback callback) {
        opacityBar.setChangedAction(callback);
    }

    public final void setSizeAction(ValueCallback callback) {
        sizeBar.setChangedAction(callback);
    }
}
