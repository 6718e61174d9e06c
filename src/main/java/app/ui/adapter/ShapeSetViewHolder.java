/*
 * Binds a ColorGroup to a ShapeView preview. bindShapeSet lays out each member Shape in a 48 dp
 * square and hands the resulting outlines to the view's path list. setSelected changes the
 * background and the shape color, then redraws. Clicks on the row go to a ControlClickListener
 * given this holder and the MultiDispatcher action.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.view.View;

import app.imageedit.binding.ControlClickListener;
import app.dispatch.MultiDispatcher;
import app.imageedit.model.ColorGroup;
import app.icon.shape.Shape;

import dan.prod.image.ui.view.ShapeView;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeSetViewHolder extends ModelViewHolder {
    public final ShapeView shapeView;

    public ShapeSetViewHolder(View view, MultiDispatcher multiDispatcher) {
        super(view);
        Intrinsics.checkNotNullParameter(multiDispatcher, "action");
        View findViewById = view.findViewById(2131362378);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ShapeView shapeView = (ShapeView) findViewById;
        this.shapeView = shapeView;
        // -1 is opaque white as an ARGB int, used until setSelected picks a color.
        shapeView.setColor(-1);
        view.setOnClickListener(new ControlClickListener(this, 4, multiDispatcher));
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The stroke width is 1.5 dp in pixels, e.g. 3 px at density 2.0, and the second argument
        // is passed as 1.0f.
        shapeView.updateStroke(resources.getDisplayMetrics().density * 1.5f, 1.0f);
    }

    @Override
    public final void bind(Object obj) {
        bindShapeSet((ColorGroup) obj);
    }

    public final void bindShapeSet(ColorGroup colorGroup) {
        Intrinsics.checkNotNullParameter(colorGroup, "model");
        this.model = colorGroup;
        Resources resources = this.a.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The layout square is 48 dp in whole pixels, e.g. 144 px at density 3.0, and it is the
        // same for every member.
        int i = (int) (resources.getDisplayMetrics().density * 48.0f);
        ShapeView shapeView = this.shapeView;
        shapeView.getClass();
        ArrayList arrayList = colorGroup.members;
        Intrinsics.checkNotNullParameter(arrayList, "list");
        // lay out every shape at thumbnail size and collect its outline
        ArrayList arrayList2 = shapeView.paths;
        // The view's path list is cleared first, so outlines from the group a recycled holder
        // showed before are dropped. An empty member list leaves the list empty.
        arrayList2.clear();
        Iterator it = arrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            Shape shape = (Shape) next;
            // Each shape is laid out before its outline is read and added, so every outline
            // matches the square size.
            shape.layout(i, i);
            arrayList2.add(shape.outline);
        }
    }

    public final void setSelected(boolean z) {
        View view = this.a;
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        int i = z ? 2131099701 : 2131099839;
        int color = i == 0 ? 0 : resources.getColor(i, null);
        view.setBackgroundResource(z ? 2131230848 : 2131230850);
        this.shapeView.setColor(color);
        // The redraw here always happens, unlike the drip holders, which redraw only when asked.
        this.shapeView.invalidate();
    }
}
