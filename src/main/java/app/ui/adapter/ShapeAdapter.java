package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.MultiDispatcher;
import editor.PhotoPageView;
import app.imageedit.model.ProjectState;

import n0.W_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for ProjectState items. Selection is matched on id, not on list position.
 */
public final class ShapeAdapter extends BaseListAdapter {
    public final PhotoPageView listener;
    public final boolean hasStableIds = true;
    public int selectedIndex;
    public ShapeViewHolder selectedHolder;

    public ShapeAdapter(PhotoPageView callbackRouter) {
        this.listener = callbackRouter;
    }

    // binds the item at the given position
    @Override
    public final void d(W_2 viewHolder, int i) {
        ShapeViewHolder shapeViewHolder = (ShapeViewHolder) viewHolder;
        ProjectState projectState = (ProjectState) this.items.get(i);
        int i2 = projectState.id;
        // selectedHolder keeps the holder last bound with the selected id.
        if (i2 == this.selectedIndex) {
            this.selectedHolder = shapeViewHolder;
        }
        // The stroke color comes from the holder's pre-resolved colors and is applied before the
        // shapes are set.
        shapeViewHolder.shapeView.setStrokeColor(i2 == this.selectedIndex ? shapeViewHolder.selectedColor : shapeViewHolder.unselectedColor);
        shapeViewHolder.bindShapes(projectState);
    }

    // creates a holder for a new item view
    @Override
    public final W_2 e(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558592, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The click callback is passed to the holder constructor, unlike FilterAdapter, which
        // assigns it afterwards.
        return new ShapeViewHolder(inflate, new MultiDispatcher(14, this));
    }
}
