/*
 * Carries out the collage screen's actions, with the integer type given at construction choosing
 * the branch, by reading and changing views and flags held on CollageActivity. run handles several
 * actions: leaving edit mode and applying a pending clip result, refreshing the to-front button,
 * saving a snapshot, showing the ratio panel, deleting the selected shape, opening the gallery, or
 * the default exit path. invoke applies a new aspect ratio by resetting every shape before
 * resizing the preview, and accept converts a shadow amount to pixels. Each activity view is
 * checked before use; for an unset one its name is passed to Preconditions and execution never
 * continues past that point.
 */
package app.collage.layout;

import app.collect.util.ViewSnapshotUtil;
import app.adjust.SlidingPanelView;
import app.core.DispatchTask;
import app.editor.EditMode;
import app.editor.ShapeLayout;
import app.imageedit.model.ColorGroup;
import selection.ItemType;
import loader.ClipLoadTask;
import executor.TaskExecutor;
import callback.Action;
import callback.ValueCallback;
import callback.PairCallback;
import checks.Preconditions;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import dan.prod.image.activity.CollageActivity;
import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.ui.edit.EditShapeView;
import dan.prod.image.ui.view.ClipShapeView;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.RatioView;

import java.util.ArrayList;

/**
 * Actions of the collage screen chosen by {@code type}; also handles ratio changes and
 * shadow changes.
 */
public final class CollageActionHandler implements Action, ValueCallback, PairCallback {
    /**
     * Selects the branch of run; invoke and accept never read it. Types 0, 1, 4, 5, 6 and 7 have
     * their own branches, and every other value falls to the default branch. CollageClickListener
     * builds this class with types 4, 5 and 7.
     */
    public final int type;
    /**
     * Holder of every view and flag these actions touch; each branch reads the fields it needs
     * from it at the moment it runs.
     */
    public final CollageActivity activity;

    public CollageActionHandler(CollageActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set to 1 only by type 1, when the selected shape is already the last child of the
        // collage; no other branch reads it.
        int atFront = 0;
        CollageActivity activity = this.activity;
        switch (type) {
            // Leaves shape editing. It hides the overlay (4 is View.INVISIBLE), switches the
            // collage back to SELECT mode, clears the preview's background and shows emptyView (0
            // is View.VISIBLE), then applies any edit result the selected shape still holds.
            case 0:
                CollageView collage = activity.collageView;
                if (collage != null) {
                    // May be null when nothing is selected; the result step below is then skipped
                    // and only the view changes happen.
                    ShapeLayout selectedShape = collage.getSelectedView();
                    View collageOverView = activity.collageOverView;
                    if (collageOverView != null) {
                        collageOverView.setVisibility(4);
                        CollageView collageView2 = activity.collageView;
                        if (collageView2 != null) {
                            collageView2.setEditType(EditMode.SELECT);
                            View collageView = activity.ratioPreview;
                            if (collageView == null) {
                                Preconditions.throwUninitializedPropertyAccessException("photoView");
                                throw null;
                            }
                            collageView.setBackground(null);
                            View collageView3 = activity.emptyView;
                            if (collageView3 != null) {
                                collageView3.setVisibility(0);
                                if (selectedShape != null && selectedShape.result != null) {
                                    // Loading is switched on first. The completion action,
                                    // CollageSettingCallback of type 3, is then either passed to
                                    // the background ClipLoadTask or run directly on this thread
                                    // when there is no pending Uri.
                                    activity.setLoading(true);
                                    Action uri = new CollageSettingCallback(activity, 3);
                                    r4.d collageView5 = selectedShape.result;
                                    ClipShapeView collageView6 = selectedShape.clipView;
                                    Uri collageView7 = collageView6.pendingUri;
                                    // Apply the edited result in the background when there is an image to clip
                                    if (collageView7 != null && collageView5 != null) {
                                        TaskExecutor.executor.execute(new ClipLoadTask(collageView5, collageView6, collageView7, uri, 5));
                                    } else {
                                        uri.run();
                                    }
                                    // Cleared after the task is started or the completion has run.
                                    // A second pass through this branch then fails the result
                                    // check above and does not apply the same result twice; the
                                    // started task was already given the value in its constructor.
                                    selectedShape.result = null;
                                }
                            } else {
                                Preconditions.throwUninitializedPropertyAccessException("collageBGView");
                                throw null;
                            }
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException("collageView");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("collageOverView");
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("collageView");
                    throw null;
                }
                break;
            // Refreshes the edit controls after the selection changes. The to-front button is
            // disabled and dimmed to 0.4 alpha when the selected shape is already the top child.
            // Example: with three children and the selection at index 2, 2 == 3 - 1, so the button
            // is disabled; with no selection it stays enabled at full alpha.
            case 1:
                View collageView8 = activity.txtFront;
                if (collageView8 != null) {
                    CollageView collageView9 = activity.collageView;
                    if (collageView9 != null) {
                        ShapeLayout selectedView = collageView9.selectedView;
                        // The "to front" button is disabled when the selection is already on top
                        if (selectedView != null) {
                            if (collageView9.indexOfChild(selectedView) == collageView9.getChildCount() - 1) {
                                atFront = 1;
                            }
                        }
                        collageView8.setEnabled(atFront == 0);
                        collageView8.setAlpha(atFront != 0 ? 0.4f : 1.0f);
                        EditShapeView collageView10 = activity.shapeView;
                        if (collageView10 != null) {
                            CollageView collageView12 = activity.collageView;
                            if (collageView12 != null) {
                                ColorGroup collageView11 = collageView12.getCurrentModel();
                                // The shape panel highlights the current model's group, or group 0
                                // when the collage has no current model.
                                collageView10.selectItem(collageView11 != null ? collageView11.groupId : 0);
                            } else {
                                Preconditions.throwUninitializedPropertyAccessException("collageView");
                                throw null;
                            }
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException("shapeView");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("collageView");
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("txtFront");
                    throw null;
                }
                break;
            // Saves the collage. It shows loading, gives every shape a stroke in the collage's
            // border color, and then captures the preview asynchronously using the current
            // ratioType and getReType.
            case 4:
                CollageActivity saveRatioActivity = activity;
                saveRatioActivity.setLoading(true);
                CollageView collageView13 = activity.collageView;
                if (collageView13 != null) {
                    for (ShapeLayout shape : collageView13.items) {
                        // This runs for all items before the capture starts, so the snapshot is
                        // taken only after every shape carries the border color. The false flag is
                        // passed to setStroke unchanged.
                        shape.setStroke(collageView13.borderColor, false);
                    }
                    RatioView collageView15 = activity.ratioPreview;
                    if (collageView15 != null) {
                        // The outcome goes to CollageCallbackHandler with type 4, which selects
                        // the default branch of its invoke. There a success flag sets the result
                        // and closes the screen, and a failure turns loading off and shows a
                        // message.
                        ViewSnapshotUtil.captureViewAsync(activity, collageView15, activity.ratioType, activity.getReType(), new CollageCallbackHandler(activity, 4));
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("photoView");
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("collageView");
                    throw null;
                }
                break;
            // Opens the aspect ratio panel. This is the branch reached from CollageClickListener
            // type 12.
            case 5:
                SlidingPanelView collageView16 = activity.ratioView;
                if (collageView16 != null) {
                    collageView16.show();
                    break;
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("ratioView");
                    throw null;
                }
            // Removes the selected shape from the collage, then updates the delete button from the
            // count that remains.
            case 6:
                CollageView collageView17 = activity.collageView;
                if (collageView17 != null) {
                    int defaultIndex = CollageView.DEFAULT_INDEX;
                    collageView17.removeSelectedView(true);
                    View collageView18 = activity.txtDelete;
                    if (collageView18 != null) {
                        CollageView collageView19 = activity.collageView;
                        if (collageView19 != null) {
                            // Keep at least one item: deleting is only allowed while more than one remains
                            boolean z = collageView19.getSize() > 1;
                            // Example: deleting from three shapes leaves two, so the button stays
                            // enabled at full alpha. Deleting from two leaves one, so the button
                            // is disabled and dimmed to 0.4.
                            collageView18.setEnabled(z);
                            collageView18.setAlpha(z ? 1.0f : 0.4f);
                            break;
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException("collageView");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("txtDelete");
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("collageView");
                    throw null;
                }
            // Launches GalleryActivity through the activity's resultLauncher with the #selectPhoto
            // extra set to true. hasChanges is cleared before the launch.
            case 7:
                Intent intent = new Intent(activity, GalleryActivity.class);
                intent.putExtra("#selectPhoto", true);
                activity.hasChanges = false;
                activity.resultLauncher.launch(intent);
                break;
            // Any type without its own branch lands here. If showInterstitialIfReady returns
            // false, the activity finishes at once; if it returns true, this branch does nothing
            // more.
            default:
                if (!activity.showInterstitialIfReady()) {
                    activity.finish();
                    break;
                }
                break;
        }
    }

    /**
     * Applies a new aspect ratio. p1 must be the ItemType stored as ratioType and p2 a Number
     * giving the ratio; any other argument types cause a ClassCastException. Each shape is reset
     * first, and only then is the ratio set and a layout requested, so the layout pass that
     * follows finds every shape marked as not laid out.
     */
    @Override
    public void invoke(Object p1, Object p2) {
        float ratio = ((Number) p2).floatValue();
        ItemType it = (ItemType) p1;
        CollageActivity changeRatioActivity = activity;
        changeRatioActivity.ratioType = it;
        changeRatioActivity.setLoading(true);
        CollageView collageView2 = activity.collageView;
        if (collageView2 != null) {
            ArrayList collage = collageView2.items;
            // Set to the number of shapes before any shape is reset; for example, a four-shape
            // collage gives 4.
            collageView2.state = collage.size();
            // Reset every shape so it is laid out again for the new ratio
            for (Object item : collage) {
                ShapeLayout shape = (ShapeLayout) item;
                Action loadedAction = collageView2.loadedAction;
                shape.shapeView.points.clear();
                DispatchTask task = new DispatchTask(shape, loadedAction, 24, false);
                ClipShapeView clipView = shape.clipView;
                clipView.laidOut = false;
                // Each clip view gets its own DispatchTask wrapping the shape and the collage's
                // loadedAction. This replaces any pendingCallback it already had.
                clipView.pendingCallback = task;
            }
            RatioView ratioView5 = activity.ratioPreview;
            if (ratioView5 != null) {
                ratioView5.setRatio(ratio);
                View photo = activity.ratioPreview;
                if (photo != null) {
                    photo.requestLayout();
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("photoView");
                    throw null;
                }
            } else {
                Preconditions.throwUninitializedPropertyAccessException("photoView");
                throw null;
            }
        } else {
            Preconditions.throwUninitializedPropertyAccessException("collageView");
            throw null;
        }
    }

    /**
     * Receives a shadow size in dp and passes it to the collage in pixels. The value is read with
     * intValue, so a fractional input is truncated first. Example: 4.7 becomes 4, and at a display
     * density of 2.75 that gives 11.0 px.
     */
    @Override
    public void accept(Object p1) {
        float n = ((Number) p1).intValue();
        CollageActivity shadowActivity = activity;
        CollageView collageView = shadowActivity.collageView;
        if (collageView != null) {
            Resources resources = shadowActivity.getResources();
            Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
            // The shadow value is given in dp
            collageView.setShadow(n * resources.getDisplayMetrics().density);
        } else {
            Preconditions.throwUninitializedPropertyAccessException("collageView");
            throw null;
        }
    }
}
