/*
 * Lays out a collage of ShapeLayout children, each showing an image from a Uri clipped to a Shape,
 * and tracks one of them as the selected layout. The items list and the view's children are kept
 * in step: addClipView appends to both and removeSelectedView removes from both, so getShapes and
 * getPaths report shapes in the order they were added. Highlighting goes through
 * updateSelectedColor, which strokes the selection with defaultColor or borderColor, and
 * replaceClipView and setEditType call it around their changes. Most setters push one value to
 * every item rather than only to the selection.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import app.core.ViewTask;

import app.editor.EditMode;

import app.editor.ShapeLayout;

import app.icon.shape.Shape;

import app.editor.mode.ActionDispatcher;

import app.imageedit.handler.SwitchTouchListener;

import app.imageedit.model.AdjustValues;

import app.imageedit.model.ColorGroup;

import app.imageedit.model.ScaleOffset;

import callback.Action;

import collections.Sizes;

import errors.IllegalShapeException;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.K1_2;

import gesture.SelectionState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollageView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved once in the constructor from a color resource; updateSelectedColor(true) uses it as
     * the stroke of the highlighted layout.
     */
    public final int defaultColor;
    /**
     * Layouts in the order they were added; getShapes and getPaths follow this order and getSize
     * counts it, so it has to mirror the ShapeLayout children.
     */
    public final java.util.ArrayList<ShapeLayout> items = new java.util.ArrayList<>();
    public final ActionDispatcher moveAction = new ActionDispatcher(28, this);
    public final SelectionState touchTracker = new SelectionState();
    /**
     * Null until the first addClipView, which always makes the new layout the selection, and null
     * again after the last layout is removed.
     */
    public ShapeLayout selectedView;
    public Action loadedAction;
    public Action changedAction;
    /**
     * Starts as SELECT in the constructor; setEditType replaces it and switches the selected clip
     * view's flags.
     */
    public EditMode editType;
    /**
     * Stroke color for an unhighlighted selection; starts at -1 and is replaced by setBorderColor,
     * which also pushes it to every item.
     */
    public int borderColor;
    /**
     * replaceClipView and loadModel set it to 1.
     */
    public int state;
    public boolean ready = true;
    public boolean enableTouch = true;
    public boolean hasSelection;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkNotNullParameter(context, "context");
        this.borderColor = -1;
        this.editType = EditMode.SELECT;
        // Touches on this view go to a SwitchTouchListener bound to it; getColor is passed a null
        // theme, so the color resource is resolved without theme attributes.
        this.setOnTouchListener(new SwitchTouchListener(3, this));
        Resources resources = this.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        this.defaultColor = resources.getColor(2131099701, (Resources.Theme)null);
    }

    /**
     * Builds a new layout for the image and makes it the selection; the layout gets shape.copy(),
     * not the caller's Shape object. The pending uri and callback are set on the clip view before
     * loadBitmap runs so the load can use them, and the layout is added as the last child, which
     * FrameLayout draws on top of the others.
     */
    public final void addClipView(Uri uri, Shape shape) {
        Context context = this.getContext();
        Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
        ShapeLayout layout = new ShapeLayout(context);
        layout.setClipShape(shape.copy());
        this.items.add(layout);
        this.selectedView = layout;
        ActionDispatcher shapeAction = new ActionDispatcher(27, layout);
        ClipShapeView clipView = layout.clipView;
        clipView.setShapeAction(shapeAction);
        ActionDispatcher dispatcher = this.moveAction;
        clipView.pendingCallback = new K1_2(layout, 24, dispatcher);
        clipView.pendingUri = uri;
        clipView.loadBitmap();
        this.addView(layout);
    }

    /**
     * Unhighlights the current selection, adds a new layout for uri and shape through addClipView,
     * highlights it, and gives it the old selection's border plus the shadow argument. The border
     * is read before addClipView because that call replaces selectedView; an old selection with
     * border 4 passes 4 to the new layout, and no selection passes 0. The earlier layout stays in
     * items and among the children.
     */
    public final void replaceClipView(Shape shape, Uri uri, float shadow) {
        this.state = 1;
        this.updateSelectedColor(false);
        ShapeLayout layout = this.selectedView;
        float newShadow = 0.0F;
        float border;
        if (layout != null) {
            border = layout.getBorder();
        } else {
            border = 0.0F;
        }

        Shape newShape = shape;
        this.addClipView(uri, newShape);
        this.updateSelectedColor(true);
        // selectedView now refers to the layout just added, since addClipView always sets it, so
        // the border and shadow below land on the new layout.
        layout = this.selectedView;
        if (layout != null) {
            layout.setBorder(border);
        }

        layout = this.selectedView;
        if (layout != null) {
            newShadow = shadow;
        }

        if (layout != null) {
            layout.setShadow(newShadow);
        }

    }

    /**
     * Decides by child count, not by items. With two or more children the selection is removed and
     * the last remaining child becomes the selection if it is a ShapeLayout, otherwise null. With
     * exactly one child it is removed only when keepLast is false; with no children, or no
     * selection, nothing changes.
     */
    public final void removeSelectedView(boolean keepLast) {
        if (this.getChildCount() > 1) {
            ShapeLayout layout = this.selectedView;
            if (layout == null) {
                return;
            }

            this.items.remove(layout);
            this.removeView(layout);
            layout = null;
            // The last child is the one drawn on top, so the topmost remaining layout becomes the
            // selection.
            View lastChild = this.getChildAt(this.getChildCount() - 1);
            if (lastChild instanceof ShapeLayout) {
                layout = (ShapeLayout)lastChild;
            }

            this.selectedView = layout;
        } else if (this.getChildCount() == 1 && !keepLast) {
            ShapeLayout layout = this.selectedView;
            if (layout == null) {
                return;
            }

            this.items.remove(layout);
            this.removeView(layout);
            this.selectedView = null;
        }

    }

    /**
     * Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden clip views keep their place
     * in layout; items whose clip view is null are skipped.
     */
    public final void setClipVisible(boolean visible) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ShapeLayout layout = (ShapeLayout)item;
            View clipView = layout.getClipView();
            if (clipView != null) {
                int visibility;
                if (visible) {
                    visibility = 0;
                } else {
                    visibility = 4;
                }

                clipView.setVisibility(visibility);
            }
        }

    }

    /**
     * Same as setClipVisible but applied to each item's shape view.
     */
    public final void setShapeVisible(boolean visible) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ShapeLayout layout = (ShapeLayout)item;
            View shapeView = layout.getShapeView();
            if (shapeView != null) {
                int visibility;
                if (visible) {
                    visibility = 0;
                } else {
                    visibility = 4;
                }

                shapeView.setVisibility(visibility);
            }
        }

    }

    /**
     * Passes the same offset to every item's shape view through updateStroke, then invalidates
     * that view so the change is drawn.
     */
    public final void moveShapes(float dx, float dy) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ShapeLayout layout = (ShapeLayout)item;
            ShapeView shapeView = layout.shapeView;
            shapeView.updateStroke(dx, dy);
            shapeView.invalidate();
        }

    }

    /**
     * Strokes the selection with defaultColor when selected is true and with borderColor
     * otherwise; before any setBorderColor call, false gives -1. The flag is passed on to
     * setStroke, and with no selection nothing happens.
     */
    public final void updateSelectedColor(boolean selected) {
        ShapeLayout layout = this.selectedView;
        if (layout != null) {
            int color;
            if (selected) {
                color = this.defaultColor;
            } else {
                color = this.borderColor;
            }

            layout.setStroke(color, selected);
        }

    }

    /**
     * Returns the selected layout's model, or null when nothing is selected.
     */
    public final ColorGroup getCurrentModel() {
        ColorGroup model;
        if (this.selectedView != null) {
            model = this.selectedView.getModel();
        } else {
            model = null;
        }

        return model;
    }

    /**
     * One outline per shape from getShapes, in the same order; the list is presized from that
     * collection.
     */
    public final List<Path> getPaths() {
        Iterable<Shape> shapes = this.getShapes();
        ArrayList<Path> paths = new ArrayList<>(Sizes.sizeOrDefault(shapes));
        Iterator<Shape> iterator = shapes.iterator();

        while(iterator.hasNext()) {
            paths.add(iterator.next().outline);
        }

        return paths;
    }

    public final ShapeLayout getSelectedView() {
        return this.selectedView;
    }

    /**
     * Items whose clip view has no shape are skipped, so with three items and one shape not yet
     * set the list has two entries while getSize still returns three.
     */
    public final List<Shape> getShapes() {
        ArrayList<Shape> shapes = new ArrayList<>();
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            Shape shape = ((ShapeLayout)item).getClipView().getShape();
            if (shape != null) {
                shapes.add(shape);
            }
        }

        return shapes;
    }

    public final int getSize() {
        return this.items.size();
    }

    /**
     * Applies only the first member of the model to the selected layout: its clip shape becomes a
     * copy of that member, the bitmap is reloaded with a ViewTask callback, and the model is
     * stored on the layout. An empty member list leaves everything unchanged; with no selection
     * only state is set.
     */
    public final void loadModel(ColorGroup model) {
        Preconditions.checkNotNullParameter(model, "model");
        ArrayList shapes = model.members;
        if (!shapes.isEmpty()) {
            this.state = 1;
            ShapeLayout layout;
            if (this.selectedView != null) {
                layout = this.selectedView;
                layout.setClipShape(((Shape)shapes.get(0)).copy());
            }

            if (this.selectedView != null) {
                layout = this.selectedView;
                ActionDispatcher dispatcher = this.moveAction;
                ClipShapeView clipView = layout.clipView;
                // The callback is set before loadBitmap, as in addClipView.
                clipView.pendingCallback = new ViewTask(layout, 22, dispatcher);
                clipView.loadBitmap();
            }

            if (this.selectedView != null) {
                this.selectedView.setModel(model);
            }
        }

    }

    /**
     * Like the other fan-out setters below, applies the value to every item in list order,
     * selected or not.
     */
    public final void setAdjust(AdjustValues adjust) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ((ShapeLayout)item).setAdjust(adjust);
        }

    }

    public final void setBorder(float border) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ((ShapeLayout)item).setBorder(border);
        }

    }

    /**
     * Stored first so that a later updateSelectedColor(false) strokes the selection with the same
     * color the items were given.
     */
    public final void setBorderColor(int color) {
        this.borderColor = color;
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ((ShapeLayout)item).setBorderColor(color);
        }

    }

    public final void setChangedAction(Action action) {
        Preconditions.checkNotNullParameter(action, "action");
        this.changedAction = action;
    }

    public final void setColorShape(int color) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ((ShapeLayout)item).setColorShape(color);
        }

    }

    /**
     * Stores the mode, unhighlights the selection, then sets the selected clip view's clipEnabled
     * and hasBitmap by the mode's ordinal: 0 and 3 turn both on, 1 turns hasBitmap off, 2 turns
     * clipEnabled off. A flag is only written, and the view only invalidated, when its value
     * changes. Any other ordinal throws IllegalShapeException, but only when there is a selection.
     */
    public final void setEditType(EditMode type) {
        Preconditions.checkNotNullParameter(type, "type");
        this.editType = type;
        this.updateSelectedColor(false);
        ShapeLayout layout = this.selectedView;
        if (layout != null) {
            ClipShapeView clipView = layout.clipView;
            switch(type.ordinal()) {
                case 0:
                case 3:
                    if (!clipView.clipEnabled) {
                        clipView.clipEnabled = true;
                        clipView.invalidate();
                    }

                    // Same test as !clipView.hasBitmap.
                    if (true != clipView.hasBitmap) {
                        clipView.hasBitmap = true;
                        clipView.invalidate();
                    }
                    break;
                case 1:
                    if (clipView.hasBitmap) {
                        clipView.hasBitmap = false;
                        clipView.invalidate();
                        return;
                    }
                    break;
                case 2:
                    if (clipView.clipEnabled) {
                        clipView.clipEnabled = false;
                        clipView.invalidate();
                    }
                    break;
                default:
                    throw new IllegalShapeException(0);
            }
        }

    }

    public final void setEnableTouch(boolean enable) {
        this.enableTouch = enable;
    }

    public final void setExtraBlurShape(int blur) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ((ShapeLayout)item).setExtraBlurShape(blur);
        }

    }

    public final void setExtraPoint(PointF point) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ((ShapeLayout)item).setExtraPoint(point);
        }

    }

    public final void setHasSelection(boolean selection) {
        this.hasSelection = selection;
    }

    public final void setLoadedAction(Action action) {
        this.loadedAction = action;
    }

    public final void setMatrixValue(ScaleOffset value) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ((ShapeLayout)item).setMatrixValue(value);
        }

    }

    public final void setShadow(float shadow) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ((ShapeLayout)item).setShadow(shadow);
        }

    }

    public final void setStrokeColor(int color) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ((ShapeLayout)item).setStrokeColor(color);
        }

    }

    /**
     * A null stroke gives every item a width of 0.
     */
    public final void setStrokeShape(Float stroke) {
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ShapeLayout layout = (ShapeLayout)item;
            float width;
            if (stroke != null) {
                width = stroke;
            } else {
                width = 0.0F;
            }

            layout.setStrokeShape(width);
        }

    }
}
