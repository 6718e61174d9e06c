/*
 * Stacks one ClipImageView per shape list from a ProjectState, with a PathOverlayView border and
 * an ImageGridView on top, and sizes itself to the model's aspect ratio. setShapeModel must run
 * first: it builds the children, sets aspectRatio and selects index 0, which hasSelection,
 * togglePanel and refreshOverlay all rely on. togglePanel flips panelVisible, switching between
 * showing every clip and isolating the selected one. refreshOverlay loads or clears the selected
 * shape's outline on the grid, and loadImages fills the clip views with images in child order.
 */
package dan.prod.image.ui.view;

import selection.ItemType;

import app.imageedit.handler.SwitchTouchListener;

import errors.IllegalShapeException;

import callback.ValueCallback;

import app.collage.layout.LayoutCallback;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.imageedit.model.ProjectState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import gesture.SelectionState;

import app.editor.PathOverlayView;
import app.editor.ImageGridView;

public final class LayoutView extends ViewGroup {
    public static final int defaultMode = 0;
    public final SelectionState selectionState;
    public boolean panelVisible;

    /**
     * Height divided by width; onMeasure multiplies the width by it.
     */
    public float aspectRatio;

    public final PathOverlayView borderView;
    /**
     * Holds only the clip views, in the order setShapeModel added them; selectedIndex is a
     * position in this list.
     */
    public final ArrayList clipViews;
    public ProjectState shapeModel;
    public final ImageGridView modelView;
    public int selectedIndex;
    public ValueCallback selectAction;

    public LayoutView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        selectionState = new SelectionState();
        aspectRatio = 1.0F;
        // -1 means no selection until setShapeModel finds key 0.
        selectedIndex = -1;
        borderView = new PathOverlayView(context);
        modelView = new ImageGridView(context);
        clipViews = new ArrayList();
        setOnTouchListener(new SwitchTouchListener(6, this));
        Resources res = getResources();
        int col = res.getColor(2131099701, null);
        modelView.setStrokeColor(col);
    }

    /**
     * True only for an index inside clipViews, so the initial -1 and any index past the end both
     * count as no selection.
     */
    public final boolean hasSelection() {
        return selectedIndex > -1 && selectedIndex < clipViews.size();
    }

    /**
     * Pairs images with children by position and stops at the shorter of the two. Non-clip
     * children, such as the overlays, get no image, and a null list does nothing.
     */
    public final void loadImages(List images, LayoutCallback appImage) {
        if (images == null)
            return;
        int index = 0;
        int size = images.size();
        for (int count = getChildCount(); index < count; ++index) {
            if (index >= size)
                break;
            View child = getChildAt(index);
            if (!(child instanceof ClipImageView)) {
                child = null;
            }
            ClipImageView clipView = (ClipImageView)child;
            if (clipView != null) {
                clipView.loadImage((Uri)images.get(index), appImage);
            }
        }

    }

    public final void togglePanel() {
        panelVisible = !panelVisible;
        View border = borderView;
        if (border != null) {
            // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so opening the panel hides the
            // border and every unselected clip while keeping their space.
            border.setVisibility(panelVisible ? 4 : 0);
        }

        Iterator iterator = clipViews.iterator();
        for (int index = 0; iterator.hasNext(); ++index) {
            ClipImageView view = (ClipImageView)iterator.next();
            // The selected clip stays visible but has clipEnabled turned off while the panel is
            // shown, and back on when it closes.
            if (selectedIndex == index) {
                view.clipEnabled = !this.panelVisible;
                view.invalidate();
            } else {
                if (view != null) {
                    view.setVisibility(!panelVisible ? 0 : 4);
                }
            }
        }

        ProjectState state = shapeModel;
        HashMap models = null;
        // When the panel closes, models stays null, so the grid's otherModels is set to null
        // below.
        if ((state != null) && this.panelVisible) {
            models = state.itemMap;
        }

        int index = selectedIndex;
        ImageGridView grid = modelView;
        HashMap updateMap = null;
        if (models != null) {
            updateMap = new HashMap();
        }

        // every shape except the selected one is drawn by the overlay
        if (updateMap != null && models != null) {
            Iterator iterator2 = models.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator2.next();
                // For example, with keys 0, 1 and 2 and selectedIndex 1, the grid receives the
                // entries for 0 and 2.
                if (((Number)entry.getKey()).intValue() != index) {
                    updateMap.put(entry.getKey(), entry.getValue());
                }
            }
        }

        grid.otherModels = updateMap;
        grid.invalidate();
    }

    public final void refreshOverlay(boolean isPanelChange) {
        // Without a valid selection nothing changes. false clears the grid's outline; true loads
        // the selected key's list from itemMap, returning before invalidate if the model, map or
        // list is missing.
        if (hasSelection()) {
            ImageGridView grid = modelView;
            if (!isPanelChange) {
                grid.models.clear();
            } else {
                ProjectState state = shapeModel;
                if (state == null)
                    return;
                HashMap models = state.itemMap;
                if (models == null) {
                    return;
                }

                List list = (List)models.get(selectedIndex);
                if (list == null) {
                    return;
                }

                grid.setModels(list);
            }

            grid.invalidate();
        }

    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public final void onLayout(boolean isChange, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            return;
        } else {
            for (int index = 0; index < getChildCount(); ++index) {
                // Every child gets the full bounds, so clips, border and grid overlap exactly,
                // with later-added views drawn on top.
                getChildAt(index).layout(0, 0, right - left, bottom - top);
            }

        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightSpecMeasure) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightSpecMeasure);
        // Height follows width times aspectRatio; if that exceeds the allowed height, the width is
        // shrunk instead. With width 1000, height 800 and ratio 1.25, scaledHeight is 1250, so
        // width becomes 800 / 1250 * 1000 = 640 and height stays 800.
        int scaledHeight = (int)(aspectRatio * (float)widthSize);
        if (scaledHeight > heightSize) {
            widthSize = (int)((float)heightSize / (float)scaledHeight * (float)widthSize);
        } else {
            heightSize = scaledHeight;
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    public final void setBorderSize(int size) {
        borderView.setStrokeSize(size);
        borderView.invalidate();
    }

    public final void setColor(int color) {
        borderView.setLineColor(color);
        // The same color fills the background behind the clips and draws the border lines.
        setBackgroundColor(color);
        borderView.invalidate();
    }

    public final void setSelectAction(ValueCallback action) {
        selectAction = action;
    }

    public final void setShapeModel(ProjectState model) {
        // A null model, or one whose type is ItemType.NORMAL, is ignored, leaving aspectRatio and
        // the children unchanged.
        if ((model != null) && model.aspectRatio != ItemType.NORMAL) {
            shapeModel = model;
            ItemType type = model.aspectRatio;
            float ratio;
            // Ordinals map to fixed height-to-width ratios; an ordinal beyond 11 throws
            // IllegalShapeException.
            switch (type.ordinal()) {
                case 0:
                    ratio = 0.0F;
                    break;
                case 1:
                    ratio = 1.0F;
                    break;
                case 2:
                    ratio = 0.8F;
                    break;
                case 3:
                    ratio = 1.25F;
                    break;
                case 4:
                    ratio = 1.3333334F;
                    break;
                case 5:
                    ratio = 0.75F;
                    break;
                case 6:
                    ratio = 0.5F;
                    break;
                case 7:
                    ratio = 2.0F;
                    break;
                case 8:
                    ratio = 0.6666667F;
                    break;
                case 9:
                    ratio = 1.5F;
                    break;
                case 10:
                    ratio = 0.5625F;
                    break;
                case 11:
                    ratio = 1.7777778F;
                    break;
                default:
                    throw new IllegalShapeException(0);
            }

            aspectRatio = ratio;
            HashMap models = model.itemMap;
            int count = models.size();

            // Keys are probed from 0 to size minus one, so a map with keys 0, 1 and 5 yields clips
            // only for 0 and 1; a null list adds no clip.
            for (int i = 0; i < count; ++i) {
                List list = (List)models.get(i);
                if (list != null) {
                    Context ctx = this.getContext();
                    ClipImageView clipView = new ClipImageView(ctx, (AttributeSet)null, 6);
                    clipViews.add(clipView);
                    addView((View)clipView);
                    clipView.setModels(list);
                }
            }

            ArrayList borderModels = model.items;
            borderView.setModels(borderModels);
            // The border and grid are added after the clips so they draw above them.
            addView((View)borderView);
            addView((View)modelView);
            // Key 0 becomes the initial selection, and its shapes are shown on the grid.
            if (models.containsKey(0)) {
                selectedIndex = 0;
                Object obj = models.get(0);
                modelView.setModels((List)obj);
            }
        }

    }
}
