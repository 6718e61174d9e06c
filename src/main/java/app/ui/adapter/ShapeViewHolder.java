/*
 * Binds a ProjectState to a ShapeListView preview and hides the label. The two stroke colors are
 * read once from resources in the constructor, and ShapeAdapter picks one of them on each bind to
 * mark the selected row. Taps are caught on the shape view rather than the whole row and go to a
 * ClickDispatcher built with this holder.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.core.MultiDispatcher;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.model.ProjectState;

import dan.prod.image.ui.view.ShapeListView;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeViewHolder extends ModelViewHolder {
    public final MultiDispatcher listener;
    public final TextView labelView;
    public final int selectedColor;
    public final ShapeListView shapeView;
    public final int unselectedColor;

    public ShapeViewHolder(View view, MultiDispatcher adapterCallback) {
        super(view);
        this.listener = adapterCallback;
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Both colors are resolved once per holder, so each bind only chooses between two ints.
        this.unselectedColor = resources.getColor(2131099839, null);
        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        this.selectedColor = resources2.getColor(2131099701, null);
        View findViewById = view.findViewById(2131362378);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.shapeView = (ShapeListView) findViewById;
        View findViewById2 = view.findViewById(2131362534);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.labelView = (TextView) findViewById2;
        // Only the shape view gets a listener, so taps elsewhere in the row are not dispatched by
        // this holder.
        this.shapeView.setOnClickListener(new ClickDispatcher(13, this));
    }

    @Override
    public final void bind(Object model) {
        bindShapes((ProjectState) model);
    }

    public final void bindShapes(ProjectState projectState) {
        Intrinsics.checkNotNullParameter(projectState, "model");
        this.model = projectState;
        // The state's whole items collection is handed to the view as its models.
        this.shapeView.setModels(projectState.items);
        View view = this.labelView;
        if (view != null) {
            // The label is set to View.GONE on every bind.
            view.setVisibility(8);
        }
    }
}
