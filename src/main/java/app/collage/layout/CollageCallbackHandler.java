/*
 * Switches panels, reorders layers, redraws gradients and handles the outcome of saving the
 * collage for CollageActivity, with the type given at construction choosing what run and invoke
 * do. run opens or closes sliding panels, or moves the selected shape to the top and disables the
 * to-front button. invoke either paints emptyView with a gradient built from two values or, in its
 * default branch, closes the screen after a successful save or reports a failed one. accept sets
 * emptyView's background from a Dimensions value. CollageActionHandler uses type 4 as its save
 * callback, and CollageClickListener builds types 5, 6 and 7.
 */
package app.collage.layout;

import app.adjust.SlidingPanelView;
import app.animation.BitmapUtils;
import app.collect.util.Analytics;
import app.collect.util.CrashReporter;
import app.collect.util.ViewUtils;
import app.editor.ShapeLayout;
import app.imageedit.model.ColorPalette;
import app.imageedit.model.Dimensions;
import selection.BackgroundMode;
import crash.ErrorListener;
import callback.Action;
import callback.ValueCallback;
import callback.PairCallback;
import checks.Preconditions;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import dan.prod.image.R;
import dan.prod.image.activity.CollageActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.view.CollageView;

/**
 * Panel and background actions of the collage screen chosen by {@code type}; also receives
 * gradient changes and the result of saving the collage snapshot.
 */
public final class CollageCallbackHandler implements Action, ValueCallback, PairCallback {
    /**
     * Picks the branch in run (0, 1, 5, 6, anything else) and in invoke (3, anything else); accept
     * never reads it.
     */
    public final int type;
    public final CollageActivity activity;


    public CollageCallbackHandler( CollageActivity activity,  int i) {
        this.type = i;
        this.activity = activity;
    }


    @Override
    public void run() {
        switch (this.type) {
            case 0:
                // Closes the border panel and switches the background editor to the BORDER tab,
                // showing the palette for the activity's colorB.
                CollageActivity borderActivity = this.activity;
                SlidingPanelView collageView5 = borderActivity.borderView;
                if (collageView5 != null) {
                    collageView5.hide();
                    
                    borderActivity.editTab = BackgroundMode.BORDER;
                    EditBackgroundView collageView2 = borderActivity.backgroundView;
                    if (collageView2 != null) {
                        collageView2.showPalette(borderActivity.colorB);
                        return;
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("backgroundView");
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("borderView");
                    throw null;
                }
            // Swaps panels: the gradient panel opens and the background panel closes.
            case 1:
                CollageActivity gradientActivity = this.activity;
                SlidingPanelView collageView4 = gradientActivity.gradientView;
                if (collageView4 != null) {
                    collageView4.show();
                    SlidingPanelView backgroundPanel = gradientActivity.backgroundView;
                    if (backgroundPanel != null) {
                        backgroundPanel.hide();
                        return;
                    }
                    Preconditions.throwUninitializedPropertyAccessException("backgroundView");
                    throw null;
                }
                Preconditions.throwUninitializedPropertyAccessException("gradientView");
                throw null;
            // Brings the selected shape forward. The to-front button is disabled afterwards even
            // when nothing was selected and no view moved.
            case 5:
                CollageActivity forwardActivity = this.activity;
                CollageView collageView8 = forwardActivity.collageView;
                if (collageView8 != null) {
                    ShapeLayout selectedView = collageView8.selectedView;
                    // Re-adding the view moves it on top of the others
                    if (selectedView != null) {
                        collageView8.removeView(selectedView);
                        collageView8.addView(selectedView);
                    }
                    View collageView1 = forwardActivity.txtFront;
                    if (collageView1 != null) {
                        // The selection is now the last child, so the button is disabled and
                        // dimmed to 0.4, matching what CollageActionHandler type 1 computes for a
                        // top child.
                        collageView1.setEnabled(false);
                        collageView1.setAlpha(0.4f);
                        return;
                    }
                    Preconditions.throwUninitializedPropertyAccessException("txtFront");
                    throw null;
                }
                Preconditions.throwUninitializedPropertyAccessException("collageView");
                throw null;
            // Opens the shape panel; CollageClickListener type 2 reaches this.
            case 6:
                SlidingPanelView collageView6 = this.activity.shapeView;
                if (collageView6 != null) {
                    collageView6.show();
                    return;
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
            // Every type without a case above opens the background image panel. This includes type
            // 7, which CollageClickListener builds.
            default:
                SlidingPanelView collageView3 = this.activity.bgImageView;
                if (collageView3 != null) {
                    collageView3.show();
                    return;
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("bgImageView");
                    throw null;
                }
        }
    }

    /**
     * For type 3, p1 and p2 are the two gradient values as Numbers. For any other type, p1 is a
     * Boolean success flag and p2 an optional Throwable describing a failure.
     */
    @Override
    public void invoke(Object p1, Object p2) {
        switch (this.type) {
            case 3:
                int secondValue = ((Number) p2).intValue();
                int firstValue = ((Number) p1).intValue();
                CollageActivity activity = this.activity;
                EditBackgroundView editBackground = activity.backgroundView;
                if (editBackground != null) {
                    // The gradient is looked up by the activity's selectedIndex. When none is
                    // found, emptyView keeps its current background.
                    ColorPalette collageView = editBackground.findGradient(activity.selectedIndex);
                    if (collageView != null) {
                        View view = activity.emptyView;
                        if (view != null) {
                            view.setBackground(BitmapUtils.createPaletteGradientDrawable(collageView, firstValue, secondValue));
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException("collageBGView");
                            throw null;
                        }
                    }
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("backgroundView");
                    throw null;
                }
                break;
            default:
                // On success, an analytics event is logged, the result is set to RESULT_OK (-1),
                // and the activity finishes unless showInterstitialIfReady returns true. On
                // failure, loading is turned off and a snackbar is shown on the content view.
                boolean it = ((Boolean)p1).booleanValue();
                CollageActivity finishActivity = this.activity;
                if (it) {
                    // The event name depends on the model's isPro flag. It is logged only when
                    // Analytics.instance is set; without it, the save still completes.
                    boolean isPro = finishActivity.getModel().isPro;
                    FirebaseAnalytics firebaseAnalytics = Analytics.instance;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.a(isPro ? "SHAPE_PRO" : "SHAPE");
                    }
                    finishActivity.setResult(-1);
                    if (!finishActivity.showInterstitialIfReady()) {
                        finishActivity.finish();
                    }
                } else {
                    finishActivity.setLoading(false);
                    // Generic failure text, shown when no Throwable was given or its message is
                    // null.
                    String string = finishActivity.getResources().getString(R.string.snapshot_view_failed);
                    Preconditions.checkNotNullExpressionValue(string, "getString(...)");
                    // Prefer the error's own message over the generic one
                    if (p2 != null) {
                        View contentView = finishActivity.findViewById(android.R.id.content);
                        Throwable throwable = (Throwable)p2;
                        String message = throwable.getMessage();
                        if (message != null) string = message;
                        ViewUtils.showSnackbar(contentView, string);
                    } else {
                        View rootView = finishActivity.findViewById(android.R.id.content);
                        ViewUtils.showSnackbar(rootView, string);
                    }
                    // The Throwable is passed to CrashReporter's listener only when one is
                    // registered.
                    if (p2 != null) {
                        ErrorListener errorListener = CrashReporter.errorListener;
                        if (errorListener != null) {
                            errorListener.onError((Throwable)p2);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Replaces emptyView's background with the resource taken from the given Dimensions. Any
     * argument that is not a Dimensions causes a ClassCastException.
     */
    @Override
    public void accept(Object p1) {
        Dimensions dim = (Dimensions)p1;
        View collageView = this.activity.emptyView;
        if (collageView != null) {
            collageView.setBackgroundResource(dim.y);
        } else {
            Preconditions.throwUninitializedPropertyAccessException("collageBGView");
            throw null;
        }
    }
}
