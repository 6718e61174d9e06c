/*
 * Carries out collage-editor actions on a CollageActivity, with the int mode fixed at construction
 * picking one branch in each method, so each instance performs one action. call_2 opens panels,
 * the photo picker or a popup menu, or turns the loading state off. o receives a picked value and
 * applies it as a color or a border width. Both methods read and write fields held by the
 * activity, such as editTab, colorA, colorB and selectedIndex, and the color branch of o depends
 * on the editTab value that the background branch of call_2 sets.
 */
package app.collage.layout;

import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import menu.ActionTask;
import app.adjust.SlidingPanelView;
import dan.prod.image.activity.CollageActivity;
import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditShapeView;
import dan.prod.image.ui.view.CollageView;
import app.imageedit.model.ColorGroup;
import popup.PopupMenuBuilder;
import selection.BackgroundMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class implements both Action and ValueCallback, so a single instance can be stored wherever
 * either interface is expected.
 */
public final class CollageSettingCallback
        implements callback.Action, callback.ValueCallback {
    public final CollageActivity activity;
    /**
     * Selects the branch in both call_2 and o. Values without their own case fall to each switch's
     * default, and the two defaults do different things, so a mode meant for one method does
     * something unrelated if passed to the other.
     */
    public final int mode;

    public CollageSettingCallback(CollageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void call_2() {
        // Any mode other than 0, 3, 4, 5 and 6 opens the gallery in photo-select mode.
        switch (mode) {
            default: {
                CollageActivity act = activity;

                // Open the gallery in photo-select mode
                Intent intent = new Intent(act, GalleryActivity.class);
                intent.putExtra("#selectPhoto", true);

                // Set to true before launch and regardless of what the picker returns; nothing in
                // this class resets it.
                act.hasChanges = true;

                // Launch photo select
                act.resultLauncher.launch(intent);
                break;
            }

            case 0: {
                CollageActivity act = activity;

                // Hide background image panel
                SlidingPanelView bgPanel = act.bgImageView;
                if (bgPanel != null) {
                    bgPanel.hide();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bgImageView");
                    throw null;
                }

                // Switch to background mode
                act.editTab = BackgroundMode.BACKGROUND;

                // Show background view with current color
                EditBackgroundView bgView = act.backgroundView;
                // editTab is switched to BACKGROUND before the colors are shown. The default
                // branch of o checks editTab, so colors picked afterwards go to colorA and the
                // background view rather than to the border.
                if (bgView != null) {
                    bgView.showColors(act.colorA, act.selectedIndex);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundView");
                    throw null;
                }
                break;
            }

            case 5: {
                CollageActivity act = activity;

                EditShapeView shapeView = act.shapeView;
                if (shapeView != null) {
                    CollageView collageView = act.collageView;
                    if (collageView != null) {
                        // Select current shape index
                        ColorGroup model = collageView.getCurrentModel();
                        // With no current model the item at index 0 is selected; otherwise the
                        // model's groupId is used as the item index.
                        int shapeIndex = model != null ? model.groupId : 0;
                        shapeView.selectItem(shapeIndex);

                        // Show shape panel
                        SlidingPanelView panel = act.shapeView;
                        if (panel != null) {
                            panel.show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                            throw null;
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("collageView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
            }

            case 6: {
                CollageActivity act = activity;

                // Show border panel
                SlidingPanelView borderPanel = act.borderView;
                if (borderPanel != null) {
                    borderPanel.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("borderView");
                    throw null;
                }
                break;
            }

            case 3: {
                CollageActivity act = activity;

                // Only clears the loading state; no panel or view changes.
                act.setLoading(false);
                break;
            }

            case 4: {
                CollageActivity act = activity;

                CollageView collageView = act.collageView;
                if (collageView != null) {
                    collageView.updateSelectedColor(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("collageView");
                    throw null;
                }

                // Create popup menu
                TextView textView = act.txtEdit;
                if (textView != null) {
                    // The popup is anchored to txtEdit. If txtEdit is uninitialized, the exception
                    // comes after updateSelectedColor has already run on the collage view.
                    PopupMenuBuilder menuBuilder = new PopupMenuBuilder(act, textView);
                    MenuInflater inflater = menuBuilder.getMenuInflater();
                    j.m_2 menu = menuBuilder.menu;
                    inflater.inflate(2131689474, menu);

                    // Set popup callbacks
                    ActionTask clickAction = new ActionTask(21, menuBuilder);
                    menuBuilder.itemClickListener = clickAction;
                    CollageStateCallback dismissAction = new CollageStateCallback(act, 4);
                    menuBuilder.listener = dismissAction;

                    // Show menu
                    menuBuilder.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("txtEdit");
                    throw null;
                }
                break;
            }
        }
    }

    @Override
    public void o(Object arg1) {
        // Only mode 1 sets the border width; every other mode, including 0, treats arg1 as a
        // color.
        switch (mode) {
            default: {
                // arg1 must be a Number holding a color resource id. Any other type fails the cast
                // with ClassCastException.
                int color = ((Number) arg1).intValue();
                CollageActivity act = activity;

                // Resolve color
                Resources res = act.getResources();
                int resolvedColor = 0;
                // An id of 0 skips the resource lookup and applies 0. colorA or colorB keeps the
                // raw id, not the resolved color.
                if (color != 0) {
                    resolvedColor = res.getColor(color, null);
                }

                // Set color based on tab
                if (act.editTab == BackgroundMode.BACKGROUND) {
                    // In the background tab the raw id goes to colorA and the resolved color to
                    // emptyView. Every other tab sends them to colorB and the collage border
                    // instead.
                    act.colorA = color;
                    View bgView = act.emptyView;
                    if (bgView != null) {
                        bgView.setBackgroundColor(resolvedColor);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("collageBGView");
                        throw null;
                    }
                } else {
                    act.colorB = color;
                    CollageView collageView = act.collageView;
                    if (collageView != null) {
                        collageView.setBorderColor(resolvedColor);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("collageView");
                        throw null;
                    }
                }
                break;
            }

            case 1: {
                int border = ((Number) arg1).intValue();
                CollageActivity act = activity;
                CollageView collageView = act.collageView;
                if (collageView != null) {
                    Resources res = act.getResources();
                    DisplayMetrics dm = res.getDisplayMetrics();
                    // The value is treated as dp and scaled by screen density, e.g. 4 at density
                    // 2.75 gives 11.0 px. The result stays a float and is not rounded.
                    float scaledBorder = border * dm.density;
                    collageView.setBorder(scaledBorder);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("collageView");
                    throw null;
                }
                break;
            }
        }
    }
}
