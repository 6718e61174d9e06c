/*
 * Carries the results of image loading, photo picking, aspect ratio choice, snapshot capture and
 * select-icon changes back into LayoutActivity, with the kind given at construction choosing the
 * branch. Kind 0 counts calls against the uri list and hides the loading view once the count
 * reaches the list size. onPair with kind 2 applies a chosen ItemType ratio, reloads all images
 * with a fresh kind 0 counter and sets selectedIndex back to 0. onPair with any other kind handles
 * a capture outcome by leaving the screen or showing an error. onValue forwards a boolean to
 * setSelectIcon.
 */
package app.collage.layout;

import app.collect.util.Analytics;
import app.collect.util.CrashReporter;
import app.collect.util.ViewUtils;
import crash.ErrorListener;
import callback.Action;
import callback.PairCallback;
import callback.ValueCallback;
import app.imageedit.model.ProjectState;
import selection.ItemType;

import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.ui.view.ClipImageView;
import dan.prod.image.ui.view.LayoutView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutCallback implements Action, ValueCallback, PairCallback {
    public final int kind;
    public final LayoutActivity activity;

    public LayoutCallback(LayoutActivity layoutActivity, int i) {
        this.kind = i;
        this.activity = layoutActivity;
    }

    @Override
    public void call() {
        LayoutActivity layoutActivity = this.activity;
        switch (this.kind) {
            case 0:
                ArrayList arrayList = layoutActivity.uris;
                // selectedIndex is pre-incremented on each call while uris is set. With three uris
                // and a start of 0, the third call reaches 3 and hides the loading view, and
                // earlier calls return without effect. If uris is null, the counter is not
                // touched.
                if (arrayList != null && ++layoutActivity.selectedIndex >= arrayList.size()) {
                    View loadingView = layoutActivity.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                }
                return;
            default:
                // Every kind other than 0 builds this gallery intent with #selectPhoto set to true
                // and hands it to imagePickerLauncher.
                Intent intent = new Intent(layoutActivity, GalleryActivity.class);
                intent.putExtra("#selectPhoto", true);
                layoutActivity.imagePickerLauncher.a(intent);
                return;
        }
    }

    @Override
    public void onPair(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                ((Number) obj2).floatValue();
                ItemType itemType = (ItemType) obj;
                LayoutActivity layoutActivity = this.activity;
                ArrayList arrayList = layoutActivity.uris;
                // With no uri list, nothing changes at all: the mode, the ratio and the loading
                // view stay as they were.
                if (arrayList != null) {
                    View loadingView = layoutActivity.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(0);
                        LayoutView layoutView = layoutActivity.shapeView;
                        if (layoutView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(itemType, "type");
                        ProjectState projectState = layoutView.shapeModel;
                        // NORMAL or a missing shapeModel skips the ratio change, but the images
                        // are still reloaded and the mode is still updated below.
                        if (projectState != null && itemType != ItemType.NORMAL) {
                            projectState.aspectRatio = itemType;
                            // ratio for each item type, by its ordinal
                            float f;
                            // Ratios follow the enum order, so reordering the ItemType constants
                            // changes them. For example, ordinal 4 gives 1.3333334 (4/3), ordinal
                            // 11 gives 1.7777778 (16/9), and an ordinal above 11 throws
                            // NoBranchException.
                            switch (itemType.ordinal()) {
                                case 0:
                                    f = 0.0f;
                                    break;
                                case 1:
                                    f = 1.0f;
                                    break;
                                case 2:
                                    f = 0.8f;
                                    break;
                                case 3:
                                    f = 1.25f;
                                    break;
                                case 4:
                                    f = 1.3333334f;
                                    break;
                                case 5:
                                    f = 0.75f;
                                    break;
                                case 6:
                                    f = 0.5f;
                                    break;
                                case 7:
                                    f = 2.0f;
                                    break;
                                case 8:
                                    f = 0.6666667f;
                                    break;
                                case 9:
                                    f = 1.5f;
                                    break;
                                case 10:
                                    f = 0.5625f;
                                    break;
                                case 11:
                                    f = 1.7777778f;
                                    break;
                                default:
                                    throw new errors.NoBranchException(0);
                            }
                            layoutView.aspectRatio = f;
                            int childCount = layoutView.getChildCount();
                            // Only ClipImageView children get laidOut cleared; other child views
                            // are left alone.
                            for (int i = 0; i < childCount; i++) {
                                View childAt = layoutView.getChildAt(i);
                                if (childAt instanceof ClipImageView) {
                                    ClipImageView clipImageView = (ClipImageView) childAt;
                                    clipImageView.laidOut = false;
                                }
                            }
                        }
                        LayoutView layoutView2 = layoutActivity.shapeView;
                        if (layoutView2 != null) {
                            // A new kind 0 callback is passed for the reload, and selectedIndex is
                            // reset right after, so that callback's count starts from 0.
                            layoutView2.loadImages(arrayList, new LayoutCallback(layoutActivity, 0));
                            layoutActivity.selectedIndex = 0;
                            // The mode is stored on the activity; BorderColorCallback kind 3 later
                            // passes it to the snapshot capture.
                            layoutActivity.mode = itemType;
                            LayoutView layoutView3 = layoutActivity.shapeView;
                            if (layoutView3 != null) {
                                layoutView3.requestLayout();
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
                return;
            default:
                // This is the capture result: obj is a success flag and obj2 an optional
                // Throwable.
                Throwable th = (Throwable) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LayoutActivity layoutActivity2 = this.activity;
                if (booleanValue) {
                    // On success, the event name depends on the model's isPro flag, and it is
                    // passed on only when Analytics.instance has been set.
                    boolean isPro = layoutActivity2.getModel().isPro;
                    FirebaseAnalytics firebaseAnalytics = Analytics.instance;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.a(isPro ? "COLLAGE_PRO" : "COLLAGE");
                    }
                    // -1 is Activity.RESULT_OK. It is set before the interstitial check, so the
                    // result holds whichever path follows.
                    layoutActivity2.setResult(-1);
                    // If showInterstitialIfReady returns true, the activity is not finished here.
                    if (layoutActivity2.showInterstitialIfReady()) {
                        return;
                    }
                    layoutActivity2.finish();
                    return;
                }
                View loadingView2 = layoutActivity2.loadingView;
                if (loadingView2 != null) {
                    // On failure, the loading view is hidden before the message is shown.
                    ViewUtils.setVisibleOrGone(loadingView2, false);
                    // The snackbar text falls back to this string resource when there is no
                    // Throwable or its message is null.
                    String string = layoutActivity2.getResources().getString(2131951768);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    if (th != null) {
                        View findViewById = layoutActivity2.findViewById(android.R.id.content);
                        String message = th.getMessage();
                        if (message != null) {
                            string = message;
                        }
                        ViewUtils.showSnackbar(findViewById, string);
                    } else {
                        ViewUtils.showSnackbar(layoutActivity2.findViewById(android.R.id.content), string);
                    }
                    // Only a non-null Throwable is reported, and only if CrashReporter has a
                    // listener set.
                    if (th != null) {
                        ErrorListener errorListener = CrashReporter.errorListener;
                        if (errorListener != null) {
                            errorListener.onError(th);
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
        }
    }

    @Override
    public void onValue(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = LayoutActivity.DEFAULT_INDEX;
        // The boolean goes unchanged to setSelectIcon, so kind does not matter here.
        activity.setSelectIcon(booleanValue);
    }
}
