/*
 * Builds a sliding panel with an angle seek bar and a radius seek bar. Each bar reports changes
 * through its own dispatcher built with this view. The host registers a single PairCallback
 * through setChangedAction. getAngle and getRadius scale the raw bar positions into output values.
 */
package dan.prod.image.ui.edit;

import callback.PairCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import mapping.EffectPanel;

import app.adjust.SlidingPanelView;
import app.dispatch2.ActionDispatcher;

import dan.prod.image.R;
import dan.prod.image.ui.view.SeekBarView;

public final class EditGradientView
        extends SlidingPanelView {
    public final SeekBarView radiusSeekBar;
    public final SeekBarView angleSeekBar;

    public PairCallback changedAction;

    public EditGradientView(final Context context,
                            final AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        LayoutInflater
                .from(context)
                .inflate(R.layout.layout_gradient_editor_view, this);

        this.radiusSeekBar = findViewById(R.id.radiusSeekBar);
        this.angleSeekBar = findViewById(R.id.angleSeekBar);

        setClose(findViewById(R.id.close));

        final SeekBarView angleSeekBar = this.angleSeekBar;

        // Only the angle bar gets a value function. Its change listener comes from a different
        // ActionDispatcher class than the radius bar's.
        angleSeekBar
                .setValueFunction(new EffectPanel(7));

        angleSeekBar
                .setChangedAction(new app.editor.mode.ActionDispatcher(17, this));

        final SeekBarView radiusSeekBar = this.radiusSeekBar;

        radiusSeekBar
                .setChangedAction(new ActionDispatcher(20, this));
    }

    public void setChangedAction(final PairCallback action) {
        this.changedAction = action;
    }

    /**
     * Multiplies the raw angle position by 45, so position 2 returns 90 and position 8 returns
     * 360.
     */
    public int getAngle() {
        return this.angleSeekBar
                .getValue() * 45;
    }

    /**
     * Multiplies the raw radius position by 10, so position 3 returns 30.
     */
    public int getRadius() {
        return this.radiusSeekBar
                .getValue() * 10;
    }
}
