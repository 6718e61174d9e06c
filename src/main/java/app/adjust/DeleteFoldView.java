/*
 * Inflates a panel holding a seek bar, a fold button, a second action button and a close view, and
 * wires the two buttons to AnimatedClickListener kinds 0 and 1. setFoldAction hands its callback
 * to the seek bar so that value changes reach it. setDeleteAction only stores its action.
 */
package app.adjust;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.SeekBarView;

import callback.Action;
import callback.ValueCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFoldView extends OverlayPanel {

    /**
     * Null until setDeleteAction is called.
     */
    public Action deleteAction;
    public ValueCallback foldAction;
    public final AppCompatImageView foldButton;
    public final SeekBarView seekBar;

    public DeleteFoldView(PhotoActivity photoActivity) {
        super(photoActivity, null, 0);
        Intrinsics.checkNotNullParameter(photoActivity, "context");
        LayoutInflater.from(photoActivity).inflate(2131558549, this);

        this.seekBar = findViewById(2131362364);
        this.foldButton = findViewById(2131362065);
        Object actionButton = (AppCompatImageView) findViewById(2131362058);

        // Passes 2 and 8 as the seek bar's range bounds.
        this.seekBar.setRange(2, 8);

        ((android.view.View) actionButton).setOnClickListener(new AnimatedClickListener(this, 0));

        this.foldButton.setOnClickListener(new AnimatedClickListener(this, 1));

        android.view.View closeView = this.findViewById(2131362060);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        // Hands the close view to OverlayPanel.setClose; a missing view would already have failed
        // the null check above.
        this.setClose(closeView);
    }

    public final void setDeleteAction(Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.deleteAction = action;
    }

    public final void setFoldAction(ValueCallback valueCallback) {
        Intrinsics.checkNotNullParameter(valueCallback, "action");
        this.foldAction = valueCallback;
        // The bar's value is the number of strips.
        this.seekBar.setChangedAction(valueCallback);
    }
}
