/*
 * Builds an overlay panel that shows a description text and a delete button, and wires its close
 * control through setClose. The host sets the text with setDescription and attaches the delete
 * handler with setDeleteAction, which wraps the Action in an ActionClickListener. showDeleteButton
 * only changes visibility and leaves the handler alone.
 */
package dan.prod.image.ui.edit;

import callback.Action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adjust.ActionClickListener;
import app.adjust.OverlayPanel;

import dan.prod.image.R;

public final class EditCropView
        extends OverlayPanel {
    public static final int DEFAULT_VALUE = 0;

    public final TextView descriptionText;

    public final ImageView deleteButton;

    public EditCropView(final Context context,
                        final AttributeSet attributeSet) {
        // Passing 4 leaves bit 2 clear (4 & 2 is 0), so the attribute set is kept.
        this(context, attributeSet, 4);
    }

    /**
     * Inflates and initializes the crop panel view.
     *
     * @param context         The context.
     * @param attributeSet    The attribute set.
     * @param defaultsMask    when bit 2 is set, the attribute set is ignored.
     */
    public EditCropView(final Context context,
                        final AttributeSet attributeSet,
                        final int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);

        // Inflation comes before the lookups so that both final fields find their views.
        LayoutInflater.from(context).inflate(R.layout.layout_crop_view, this);

        descriptionText = findViewById(R.id.textSelectedCrop);
        deleteButton = findViewById(R.id.button_delete);

        setClose(findViewById(R.id.close));
    }

    /**
     * Makes the delete button visible.
     */
    public void showDeleteButton() {
        // The null check lets this run even when the layout lacks button_delete.
        if (deleteButton != null) {
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    public void setDeleteAction(final Action action) {
        // There is no null check here, so the layout must contain button_delete before this is
        // called. Each call replaces the previous listener.
        deleteButton.setOnClickListener(new ActionClickListener(action, 1));
    }

    public void setDescription(final String text) {
        // The text is shown exactly as passed, with no formatting applied here.
        descriptionText.setText(text);
    }
}
