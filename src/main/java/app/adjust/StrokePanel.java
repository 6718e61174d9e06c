/*
 * Inflates a line slider and a character slider that both start at 50, each with its own label
 * formatter and its own change dispatcher holding this panel.
 */
package app.adjust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import editor.PhotoPageView;
import callback.ValueCallback;
import dan.prod.image.R;
import dan.prod.image.ui.view.SeekBarView;
import formatters.OffsetFormatter;
import formatters.PercentFormatter;

public final class StrokePanel extends SlidingPanelView {

    public final SeekBarView characterBar;
    public final SeekBarView lineBar;
    /**
     * The line bar's DispatchCallback reads this field on each change, so it can be set or
     * replaced after construction; while it is null, changes are dropped.
     */
    public ValueCallback lineAction;
    public ValueCallback characterAction;

    public StrokePanel(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.panel_stroke_effect, this);

        characterBar = (SeekBarView) findViewById(R.id.seekBarCharacter);
        lineBar = (SeekBarView) findViewById(R.id.seekBarLine);
        View findViewById = findViewById(R.id.btnClose);
        setClose(findViewById);
        lineBar.setValue(50);
        characterBar.setValue(50);
        // Kind 1 sends the bar value minus 50, so the starting value of 50 is reported as 0.
        lineBar.setChangedAction(new DispatchCallback(1, this));
        characterBar.setChangedAction(new PhotoPageView(29, this));
        lineBar.setValueFunction(new PercentFormatter(8));
        characterBar.setValueFunction(new OffsetFormatter(9));
    }

    public final void setCharacterAction(ValueCallback action) {
        characterAction = action;
    }

    public final void setLineAction(ValueCallback action) {
        lineAction = action;
    }
}
