/*
 * Builds a sliding panel with a shadow seek bar and a distance seek bar. Each bar reports changes
 * through its own dispatcher built with this view and shapes its values through a value function.
 * The distance bar's PanelValueFunction also receives this view. gapValue starts at 12 and is
 * replaced by setGapValue. The host stores its distance and shadow callbacks through the setters.
 */
package dan.prod.image.ui.edit;

import callback.ValueCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import mapping.IndexedValueFunction;

import dan.prod.image.R;
import dan.prod.image.ui.view.SeekBarView;

import adjust.PanelValueFunction;
import app.adjust.SlidingPanelView;
import app.editor.mode.ActionDispatcher;
import app.imageedit.listener.DispatchCallback;

public final class EditShadowView
        extends SlidingPanelView {
    public final SeekBarView distanceSeekBar;
    public final SeekBarView shadowSeekBar;

    public ValueCallback distanceAction;
    public ValueCallback shadowAction;

    /**
     * Defaults to 12 until setGapValue assigns another value.
     */
    public int gapValue = 12;

    public EditShadowView(final Context context,
                          final AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // The layout must be inflated before the two seek bars are looked up.
        LayoutInflater
                .from(context)
                .inflate(R.layout.layout_shadow_view, this);

        this.distanceSeekBar = findViewById(R.id.distanceSeekBar);
        this.shadowSeekBar = findViewById(R.id.shadowSeekBar);

        setClose(findViewById(R.id.close));

        final SeekBarView shadowSeekBar = this.shadowSeekBar;

        final DispatchCallback callback = new DispatchCallback(27, this);
        shadowSeekBar.setChangedAction(callback);

        final ActionDispatcher action = new ActionDispatcher(23, this);
        this.distanceSeekBar.setChangedAction(action);

        // The shadow bar uses an IndexedValueFunction built with 8, while the distance bar's
        // function is tied to this view.
        shadowSeekBar
                .setValueFunction(new IndexedValueFunction(8));

        this.distanceSeekBar
                .setValueFunction(new PanelValueFunction(0, this));
    }

    /**
     * Returns the shadow bar's raw value, with no scaling applied here.
     */
    public int getShadow() {
        return shadowSeekBar.getValue();
    }

    public void setDistanceAction(final ValueCallback action) {
        this.distanceAction = action;
    }

    public void setGapValue(final int gap) {
        this.gapValue = gap;
    }

    public void setShadowAction(final ValueCallback action) {
        this.shadowAction = action;
    }
}
