/*
 * Performs a second set of collage-editor actions for a CollageActivity, again one action per
 * instance, chosen by the int mode. call_2 does one of several things: it hides every open edit
 * panel, or shows a dialog when none is open; it shows a dialog when the collage has at least two
 * items; it opens the shadow panel; or it clears the loading state. o does one of three things: it
 * applies a picked gradient palette to the background, applies a color group to the collage while
 * the loading state is on, or switches the collage into shape or image editing with the crop panel
 * shown. Dialog cancel actions are routed to PathsCallback instances built with their own modes.
 */
package app.collage.layout;

import callback.PathsCallback;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.adjust.SlidingPanelView;
import app.animation.BitmapUtils;
import app.core.ViewTask;
import dan.prod.image.activity.CollageActivity;
import dan.prod.image.ui.edit.EditBGImageView;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditBorderView;
import dan.prod.image.ui.edit.EditCropView;
import dan.prod.image.ui.edit.EditGradientView;
import dan.prod.image.ui.edit.EditRatioView;
import dan.prod.image.ui.edit.EditShadowView;
import dan.prod.image.ui.edit.EditShapeView;
import dan.prod.image.ui.view.ClipShapeView;
import dan.prod.image.ui.view.CollageOverView;
import dan.prod.image.ui.view.CollageView;
import ui.dialog.MessageDialog;
import app.editor.EditMode;
import app.editor.ShapeLayout;
import app.imageedit.model.ColorGroup;
import app.imageedit.model.ColorPalette;
import selection.BackgroundMode;
import selection.EditorMode;
import app.icon.shape.Shape;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances also serve as listeners elsewhere; CollageSettingCallback passes one in mode 4 as a
 * popup dismiss listener.
 */
public final class CollageStateCallback
        implements callback.Action, callback.ValueCallback {
    public final CollageActivity activity;
    /**
     * Read by both switches. In call_2, mode 0, mode 4 and any other unlisted value all end in
     * setLoading(false).
     */
    public final int mode;

    public CollageStateCallback(CollageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void call_2() {
        // Only modes 3, 5 and 6 do more than clear the loading state.
        switch (mode) {
            case 5: {
                CollageActivity act = activity;

                // Check model size
                CollageView collageView = act.collageView;
                if (collageView != null) {
                    int size = collageView.getSize();
                    // With fewer than two items nothing happens at all: no color update and no
                    // dialog.
                    if (size >= 2) {
                        // collageView is read from the activity again instead of reusing the
                        // local, so the current field value is checked a second time.
                        collageView = act.collageView;
                        if (collageView != null) {
                            collageView.updateSelectedColor(true);

                            // Create dialog
                            MessageDialog sheetDialog = new MessageDialog(act);

                            // Set cancel text
                            String cancelText = act.getString(2131951741);
                            // checkNotNullExpressionValue throws if getString returned null, with
                            // the call named in the message.
                            Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                            TextView cancelButton = sheetDialog.dismissButton;
                            // A missing dismissButton only skips the label; the dialog still gets
                            // its cancel listener and is shown.
                            if (cancelButton != null) {
                                cancelButton.setText(cancelText);
                            }

                            // Set cancel action
                            PathsCallback cancelAction = new PathsCallback(act, 6);
                            // PathsCallback mode 6 here and mode 8 in the panel-hiding branch keep
                            // the cancel actions of the two dialogs apart.
                            sheetDialog.cancelListener = cancelAction;

                            // Show dialog
                            sheetDialog.show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("collageView");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("collageView");
                    throw null;
                }
                break;
            }

            case 6: {
                CollageActivity act = activity;

                // Show shadow panel
                SlidingPanelView shadowPanel = act.shadowView;
                if (shadowPanel != null) {
                    shadowPanel.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shadowView");
                    throw null;
                }
                break;
            }

            case 3: {
                CollageActivity act = activity;

                // All eight panel fields are checked before any panel is hidden. One uninitialized
                // panel throws and leaves every panel as it was.
                EditCropView cropView = act.cropView;
                if (cropView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cropView");
                    throw null;
                }
                EditRatioView ratioView = act.ratioView;
                if (ratioView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ratioView");
                    throw null;
                }
                EditShapeView shapeView = act.shapeView;
                if (shapeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
                EditBorderView borderView = act.borderView;
                if (borderView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("borderView");
                    throw null;
                }
                EditShadowView shadowView = act.shadowView;
                if (shadowView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shadowView");
                    throw null;
                }
                EditBGImageView bgImageView = act.bgImageView;
                if (bgImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bgImageView");
                    throw null;
                }
                EditGradientView gradientView = act.gradientView;
                if (gradientView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientView");
                    throw null;
                }
                EditBackgroundView backgroundView = act.backgroundView;
                if (backgroundView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundView");
                    throw null;
                }

                // Hide every visible panel
                ArrayList<SlidingPanelView> panels = (ArrayList<SlidingPanelView>) s4.g.c(new SlidingPanelView[]{
                        cropView,
                        ratioView,
                        shapeView,
                        borderView,
                        shadowView,
                        bgImageView,
                        gradientView,
                        backgroundView
                });

                // Every visible panel is hidden in one pass, not just the first one found. The
                // flag records whether any was hidden.
                boolean anyVisible = false;
                for (SlidingPanelView panel : panels) {
                    // Only VISIBLE counts as open, so INVISIBLE and GONE panels are both treated
                    // as closed.
                    if (panel != null && panel.getVisibility() == View.VISIBLE) {
                        panel.hide();
                        anyVisible = true;
                    }
                }

                // If no panel was visible, show the dialog
                if (!anyVisible) {
                    // The dialog appears only when all eight panels were already closed; a call
                    // that hides at least one panel shows no dialog.
                    MessageDialog sheetDialog = new MessageDialog(act);
                    // PathsCallback mode 8 receives this dialog's cancel action.
                    PathsCallback discardAction = new PathsCallback(act, 8);
                    sheetDialog.cancelListener = discardAction;

                    String discardText = act.getString(2131951743);
                    Intrinsics.checkNotNullExpressionValue(discardText, "getString(...)");
                    TextView cancelButton = sheetDialog.dismissButton;
                    if (cancelButton != null) {
                        cancelButton.setText(discardText);
                    }

                    sheetDialog.show();
                }
                break;
            }

            case 0: {
                CollageActivity act = activity;
                act.setLoading(false);
                break;
            }

            default: {
                CollageActivity act = activity;
                act.setLoading(false);
                break;
            }
        }
    }

    @Override
    public void o(Object arg1) {
        // Mode 2 expects a ColorPalette, mode 1 a ColorGroup, and every other mode a Boolean. A
        // value of the wrong type fails the cast with ClassCastException.
        switch (mode) {
            case 2: {
                ColorPalette colors = (ColorPalette) arg1;
                CollageActivity act = activity;

                // Check background mode
                if (act.editTab == BackgroundMode.BACKGROUND) {
                    // Runs only in the background tab; in any other tab a picked palette changes
                    // nothing, not even selectedIndex.
                    act.selectedIndex = colors.selectedIndex;

                    // Get gradient angle and radius
                    EditGradientView gradientView = act.gradientView;
                    if (gradientView != null) {
                        // Angle and radius are read from the gradient panel at the moment the
                        // palette arrives, so the drawable uses its current settings.
                        int angle = gradientView.getAngle();

                        gradientView = act.gradientView;
                        if (gradientView != null) {
                            int radius = gradientView.getRadius();

                            // Create gradient drawable
                            Drawable gradientDrawable =
                                    BitmapUtils.createPaletteGradientDrawable(colors, angle, radius);

                            // Set as background
                            View bgView = act.emptyView;
                            if (bgView != null) {
                                // setBackground replaces any plain color set earlier on emptyView,
                                // for example by the color branch of CollageSettingCallback.o.
                                bgView.setBackground(gradientDrawable);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("collageBGView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("gradientView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientView");
                        throw null;
                    }
                }
                break;
            }

            case 1: {
                ColorGroup color = (ColorGroup) arg1;
                CollageActivity act = activity;

                // Show loading
                act.setLoading(true);

                // Apply based on mode
                if (act.layoutMode == EditorMode.TEMPLATE) {
                    CollageView collageView = act.collageView;
                    if (collageView != null) {
                        // members supplies one Shape per view.
                        ArrayList<Shape> shapes = color.members;
                        int shapeCount = shapes.size();

                        ArrayList<ShapeLayout> views = collageView.items;
                        int viewCount = views.size();

                        // There must be exactly one shape per existing view. For example, three
                        // shapes and three views are applied, but three shapes and four views
                        // apply nothing and turn off the loading state set above.
                        if (shapeCount == viewCount) {
                            // state is set to the shape count before any bitmap load starts.
                            collageView.state = shapes.size();

                            int index = 0;
                            for (Shape clipShape : shapes) {
                                // Shapes and views are paired by position: the i-th shape goes to
                                // the i-th view.
                                Object view = views.get(index++);
                                Intrinsics.checkNotNullExpressionValue(view, "get(...)");
                                ShapeLayout clipShapeView = (ShapeLayout) view;

                                clipShapeView.setClipShape(clipShape.copy());

                                // A ViewTask with id 22 wraps the view and collageView.moveAction.
                                // It is stored as pendingCallback before loadBitmap is called, so
                                // it is in place before loading begins.
                                ViewTask callback = new ViewTask(clipShapeView, 22,
                                        collageView.moveAction);
                                ClipShapeView clipShapeView1 = clipShapeView.clipView;
                                clipShapeView1.pendingCallback = callback;
                                clipShapeView1.loadBitmap();
                            }
                        } else {
                            act.setLoading(false);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("collageView");
                        throw null;
                    }
                } else {
                    // Outside template mode the whole group goes to loadModel. The loading state
                    // set above is not cleared in this method.
                    CollageView collageView = act.collageView;
                    if (collageView != null) {
                        collageView.loadModel(color);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("collageView");
                        throw null;
                    }
                }
                break;
            }

            default: {
                // true chooses shape editing and false chooses image editing. A null arg1 fails on
                // unboxing with NullPointerException.
                boolean editShape = (boolean) arg1;
                CollageActivity act = activity;

                // White photo background, hide collage background
                View photoView = act.ratioPreview;
                // Both branches first give ratioPreview a white background and hide emptyView with
                // INVISIBLE, which keeps its space in the layout.
                if (photoView != null) {
                    photoView.setBackgroundColor(Color.WHITE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("photoView");
                    throw null;
                }

                View bgView = act.emptyView;
                if (bgView != null) {
                    bgView.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("collageBGView");
                    throw null;
                }

                // Set edit mode
                if (editShape) {
                    // Shape mode
                    CollageView collageView = act.collageView;
                    // Shape editing sets the edit type and leaves collageOverView untouched.
                    if (collageView != null) {
                        collageView.setEditType(EditMode.SHAPE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("collageView");
                        throw null;
                    }

                    // Set crop view description
                    String description = act.getString(2131951752);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    EditCropView cropView = act.cropView;
                    if (cropView != null) {
                        // Both branches set the crop panel's description before showing it and
                        // differ only in the string resource used.
                        cropView.setDescription(description);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cropView");
                        throw null;
                    }

                    // Show crop panel
                    SlidingPanelView panel = act.cropView;
                    if (panel != null) {
                        panel.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cropView");
                        throw null;
                    }
                } else {
                    // Image mode
                    View collageOverView;
                    CollageView collageView = act.collageView;
                    if (collageView != null) {
                        // Get selected view
                        ShapeLayout selectedView = collageView.getSelectedView();

                        // Set overlay path
                        collageOverView = act.collageOverView;
                        // With no selected view the overlay path is set to null. The path is set
                        // before the overlay is made visible.
                        if (collageOverView != null) {
                            ((CollageOverView) collageOverView).setPath(
                                    selectedView != null ? selectedView.getPath() : null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("collageOverView");
                            throw null;
                        }

                        collageOverView = act.collageOverView;
                        if (collageOverView != null) {
                            collageOverView.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("collageOverView");
                            throw null;
                        }

                        collageView = act.collageView;
                        if (collageView != null) {
                            // The edit type switches to IMAGE only after the overlay is prepared,
                            // so an uninitialized collageOverView throws before the mode changes.
                            collageView.setEditType(EditMode.IMAGE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("collageView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("collageView");
                        throw null;
                    }

                    // Set crop view description
                    String description = act.getString(2131951751);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    EditCropView cropView = act.cropView;
                    if (cropView != null) {
                        cropView.setDescription(description);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cropView");
                        throw null;
                    }

                    // Show crop panel
                    SlidingPanelView panel = act.cropView;
                    if (panel != null) {
                        panel.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cropView");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
