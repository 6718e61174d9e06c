/*
 * Opens one of the layout screen's panels on call and applies a saved ProjectState on onValue. The
 * kind chosen at construction picks the panel: 0 toggles the LayoutView's own panel, 2 shows the
 * layout panel, 3 opens the background palette and every other kind shows the ratio panel. onValue
 * ignores kind. It shows the loading view, installs the state's item lists into the child views
 * and overlays, and then reloads every image with a LayoutCallback kind 0 that counts the calls.
 */
package app.collage.layout;

import android.view.View;

import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.view.ClipImageView;
import dan.prod.image.ui.view.LayoutView;

import app.adjust.SlidingPanelView;
import app.editor.ImageGridView;
import app.editor.PathOverlayView;

import callback.Action;
import callback.ValueCallback;
import app.imageedit.model.ProjectState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ModelCallback implements Action, ValueCallback {
    public final int kind;
    public final LayoutActivity activity;

    public ModelCallback(LayoutActivity layoutActivity, int i) {
        this.kind = i;
        this.activity = layoutActivity;
    }

    @Override
    public void call() {
        LayoutActivity layoutActivity = this.activity;
        switch (this.kind) {
            case 0:
                LayoutView layoutView = layoutActivity.shapeView;
                if (layoutView != null) {
                    layoutView.togglePanel();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
            case 2:
                SlidingPanelView slidingPanelView = layoutActivity.layoutView;
                if (slidingPanelView != null) {
                    slidingPanelView.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutView");
                    throw null;
                }
            case 3:
                EditBackgroundView editBackgroundView = layoutActivity.backgroundView;
                if (editBackgroundView != null) {
                    editBackgroundView.showPalette(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundView");
                    throw null;
                }
            // Kinds 1 and 4 both land here, because only 0, 2 and 3 have their own branches.
            default:
                SlidingPanelView slidingPanelView2 = layoutActivity.ratioView;
                if (slidingPanelView2 != null) {
                    slidingPanelView2.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ratioView");
                    throw null;
                }
        }
    }

    @Override
    public void onValue(Object obj) {
        ProjectState projectState = (ProjectState) obj;
        LayoutActivity layoutActivity = this.activity;
        ArrayList arrayList = layoutActivity.uris;
        // Without a uri list, the state is ignored entirely and the loading view is not shown.
        if (arrayList != null) {
            View loadingView = layoutActivity.loadingView;
            if (loadingView != null) {
                loadingView.setVisibility(0);
                // selectedIndex is reset before loadImages, so the new LayoutCallback kind 0
                // counts from 0 up to the uri count.
                layoutActivity.selectedIndex = 0;
                LayoutView layoutView = layoutActivity.shapeView;
                if (layoutView != null) {
                    // A null state skips installing models, but the images are still reloaded.
                    if (projectState != null) {
                        layoutView.shapeModel = projectState;
                        int childCount = layoutView.getChildCount();
                        HashMap hashMap = projectState.itemMap;
                        int size = hashMap.size();
                        // The map is read by consecutive integer keys from 0 to size-1, so with
                        // three entries keys 0, 1 and 2 are looked up. An entry with no child at
                        // its index, or whose child is not a ClipImageView, is skipped.
                        for (int i = 0; i < size; i++) {
                            List list = (List) hashMap.get(i);
                            if (list != null && i < childCount) {
                                View childAt = layoutView.getChildAt(i);
                                if (childAt instanceof ClipImageView) {
                                    ClipImageView clipImageView = (ClipImageView) childAt;
                                    clipImageView.setModels(list);
                                }
                            }
                        }
                        layoutView.selectedIndex = 0;
                        ArrayList arrayList2 = projectState.items;
                        PathOverlayView pathOverlayView = layoutView.borderView;
                        pathOverlayView.setModels(arrayList2);
                        // The grid view gets a fresh empty list while the path overlay takes the
                        // state's items, and both are invalidated so they redraw.
                        ArrayList emptyList = new ArrayList<>();
                        ImageGridView imageGridView = layoutView.modelView;
                        imageGridView.setModels(emptyList);
                        pathOverlayView.invalidate();
                        imageGridView.invalidate();
                    }
                    LayoutView layoutView2 = layoutActivity.shapeView;
                    if (layoutView2 != null) {
                        layoutView2.loadImages(arrayList, new LayoutCallback(layoutActivity, 0));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
        }
    }
}
