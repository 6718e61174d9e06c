/*
 * Builds a sliding panel with a size seek bar and a reset button. Seek bar changes go through a
 * DispatchCallback and reset clicks through a ClickDispatcher, and both are built with this view.
 * The host stores its border, color and size callbacks through the three setters. borderEnabled
 * and sizeEnabled both start as true.
 */
package dan.prod.image.ui.edit;

import app.adjust.SlidingPanelView;
import callback.Action;
import callback.ValueCallback;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.listener.DispatchCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import dan.prod.image.R;
import dan.prod.image.ui.view.SeekBarView;

public final class EditBorderView
        extends SlidingPanelView {
    public static final int DEFAULT_VALUE = 0;

    public final SeekBarView sizeSeekBar;
    public final AppCompatImageView resetButton;
    public boolean borderEnabled = true;
    public boolean sizeEnabled = true;
    public ValueCallback borderAction;
    public Action colorAction;
    public ValueCallback sizeAction;

    public EditBorderView(final Context context,
                          final AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // The layout must be inflated before the lookups, since the seek bar and reset button come
        // from it.
        LayoutInflater
                .from(context)
                .inflate(R.layout.layout_border_editor_view, this);

        this.sizeSeekBar = findViewById(R.id.sizeSeekBar);
        this.resetButton = findViewById(R.id.resetButton);

        // A maximum of 4 gives the bar five positions, 0 through 4, counting from the seek bar's
        // default minimum of zero.
        this.sizeSeekBar
                .seekBar.setMax(4);

        this.resetButton
                .setOnClickListener(new ClickDispatcher(20, this));

        setClose(findViewById(R.id.close));

        // The listener is attached to the same bar whose range was just set, so its values always
        // fall in 0 to 4.
        final SeekBarView sizeSeekBar = this.sizeSeekBar;

        sizeSeekBar
                .setChangedAction(new DispatchCallback(14, this));
    }

    public void setBorderAction(final ValueCallback action) {
        this.borderAction = action;
    }

    public void setColorAction(final Action action) {
        this.colorAction = action;
    }

    public void setSizeAction(final ValueCallback action) {
        this.sizeAction = action;
    }
}
