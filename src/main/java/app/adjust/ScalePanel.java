/*
 * Inflates a single scale slider with a close button; setScaleAction registers its callback
 * through setStopChangedAction, where the other panels in this package use setChangedAction.
 */
package app.adjust;

import android.view.LayoutInflater;
import android.view.View;

import callback.ValueCallback;
import dan.prod.image.R;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.SeekBarView;

public final class ScalePanel extends SlidingPanelView {

    public final SeekBarView scaleBar;

    public ScalePanel(PhotoActivity context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.panel_scale_effect, this);

        scaleBar = (SeekBarView) findViewById(R.id.seekBarScale);
        View findViewById = findViewById(R.id.btnClose);
        setClose(findViewById);
    }

    public final void setScaleAction(ValueCallback action) {
        scaleBar.setStopChangedAction(action);
    }
}
