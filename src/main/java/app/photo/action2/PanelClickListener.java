/*
 * Runs edit actions for one tool button, either as a no-argument Action or as a ValueCallback that
 * receives a mode. call() picks its work from $barcodeButtonId: 0 opens a lazily built effect
 * panel on the activity and wires its actions, 1 applies EditMode.ADJUST, and any other value
 * applies EditMode.BLUR. accept() ignores the index and applies whatever EditMode it is given.
 * Every path goes through $bgSelector.activity.getEdit(), the ToolBinder, and calls its
 * applyEditType, except that case 0 works on the panel instead.
 */
package app.photo.action2;

import app.collage.layout.PhotoEditCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dan.prod.image.activity.PhotoActivity;

import app.adjust.EffectClickListener;
import app.adjust.MorePanelView;
import app.adjust.SlidingPanelView;
import app.photo.action.ToolBinder;

import callback.Action;
import callback.ValueCallback;

import selection.EditMode;

public final class PanelClickListener implements Action, ValueCallback {
    /**
     * Fixed at construction; only call() reads it.
     */
    public final int $barcodeButtonId;

    /**
     * Source of the activity for every path. Case 0 also reaches an activity through the
     * ToolBinder's target.
     */
    public final PhotoEditCallback $bgSelector;

    public PanelClickListener(PhotoEditCallback photoEditCallback, int barcodeButtonId) {
        this.$barcodeButtonId = barcodeButtonId;
        this.$bgSelector = photoEditCallback;
    }

    @Override
    public void call() {
        PhotoEditCallback photoEditCallback = this.$bgSelector;
        switch (this.$barcodeButtonId) {
            case 0: {
                // The ToolBinder supplies both the activity that holds the panel, through target,
                // and the argument used when adding the panel as an overlay.
                ToolBinder toolBinder = this.$bgSelector.activity.getEdit();
                // The cast throws ClassCastException if target is not a PhotoActivity.
                PhotoActivity photoActivity = (PhotoActivity) toolBinder.target;
                // The panel is built once and then kept on the activity
                if (photoActivity.morePanelView == null) {
                    MorePanelView morePanelView = new MorePanelView(photoActivity, null, 0);
                    // inflate with a non-null root attaches the inflated layout to morePanelView,
                    // so the lookups below search the panel's own children.
                    LayoutInflater.from(photoActivity).inflate(2131558557, morePanelView);

                    // Each lookup must find a TextView in that layout. A missing id yields null,
                    // and the matching setOnClickListener call below then throws.
                    TextView btnNo = morePanelView.findViewById(2131362562);
                    TextView btnEffectBlur = morePanelView.findViewById(2131362480);
                    TextView btnEffectPixel = morePanelView.findViewById(2131362485);
                    TextView btnSpeedRight = morePanelView.findViewById(2131362550);
                    TextView btnPixelHigh = morePanelView.findViewById(2131362496);
                    TextView btnSpeedLeft = morePanelView.findViewById(2131362502);
                    TextView btnBlurMedium = morePanelView.findViewById(2131362529);
                    TextView btnEffectHalftone = morePanelView.findViewById(2131362515);
                    TextView btnPixelVHuge = morePanelView.findViewById(2131362524);
                    TextView btnEffectOil = morePanelView.findViewById(2131362484);
                    TextView btnEffectPixelLarge = morePanelView.findViewById(2131362486);
                    TextView btnSpeedUp = morePanelView.findViewById(2131362543);
                    TextView btnEffectDots = morePanelView.findViewById(2131362473);
                    TextView btnPixelXHuge = morePanelView.findViewById(2131362533);
                    TextView btnPixelHuge = morePanelView.findViewById(2131362559);
                    TextView btnPixelMedium = morePanelView.findViewById(2131362557);
                    TextView btnDitherAtkinson = morePanelView.findViewById(2131362526);
                    TextView btnEffectSketch = morePanelView.findViewById(2131362555);
                    TextView btnEffectTriangle = morePanelView.findViewById(2131362567);
                    TextView btnBlurRadial = morePanelView.findViewById(2131362531);
                    TextView btnBlurRadialHigh = morePanelView.findViewById(2131362552);
                    TextView btnLightLeft = morePanelView.findViewById(2131362495);
                    TextView btnLightRight = morePanelView.findViewById(2131362514);
                    TextView btnBlurHigh = morePanelView.findViewById(2131362509);

                    View closeView = morePanelView.findViewById(2131362060);
                    morePanelView.setClose(closeView);

                    // The 24 buttons receive the indices 0 to 23, each exactly once, and the
                    // wiring order has no effect. The index, not the variable name, decides which
                    // effect an EffectClickListener picks, so check these pairs when changing the
                    // layout.
                    btnBlurHigh.setOnClickListener(new EffectClickListener(morePanelView, 0));
                    btnLightLeft.setOnClickListener(new EffectClickListener(morePanelView, 2));
                    btnLightRight.setOnClickListener(new EffectClickListener(morePanelView, 7));
                    btnBlurRadialHigh.setOnClickListener(new EffectClickListener(morePanelView, 8));
                    btnBlurRadial.setOnClickListener(new EffectClickListener(morePanelView, 9));
                    btnEffectTriangle.setOnClickListener(new EffectClickListener(morePanelView, 10));
                    btnPixelMedium.setOnClickListener(new EffectClickListener(morePanelView, 12));
                    btnPixelHuge.setOnClickListener(new EffectClickListener(morePanelView, 13));
                    btnDitherAtkinson.setOnClickListener(new EffectClickListener(morePanelView, 14));
                    btnPixelXHuge.setOnClickListener(new EffectClickListener(morePanelView, 15));
                    btnEffectDots.setOnClickListener(new EffectClickListener(morePanelView, 11));
                    btnEffectPixelLarge.setOnClickListener(new EffectClickListener(morePanelView, 16));
                    btnSpeedUp.setOnClickListener(new EffectClickListener(morePanelView, 17));
                    btnEffectSketch.setOnClickListener(new EffectClickListener(morePanelView, 18));
                    btnPixelVHuge.setOnClickListener(new EffectClickListener(morePanelView, 19));
                    btnEffectHalftone.setOnClickListener(new EffectClickListener(morePanelView, 20));
                    btnBlurMedium.setOnClickListener(new EffectClickListener(morePanelView, 21));
                    btnSpeedRight.setOnClickListener(new EffectClickListener(morePanelView, 22));
                    btnPixelHigh.setOnClickListener(new EffectClickListener(morePanelView, 23));
                    btnSpeedLeft.setOnClickListener(new EffectClickListener(morePanelView, 1));
                    btnEffectBlur.setOnClickListener(new EffectClickListener(morePanelView, 3));
                    btnEffectPixel.setOnClickListener(new EffectClickListener(morePanelView, 4));
                    btnEffectOil.setOnClickListener(new EffectClickListener(morePanelView, 5));
                    btnNo.setOnClickListener(new EffectClickListener(morePanelView, 6));
                    // Storing the panel before addOverlayLayout makes the null check above skip
                    // this block on later calls, so the buttons are wired once per panel.
                    photoActivity.morePanelView = morePanelView;

                    // toolBinder.arg is passed through unchanged.
                    photoActivity.addOverlayLayout(morePanelView, toolBinder.arg);
                }
                MorePanelView morePanel = photoActivity.morePanelView;
                if (morePanel != null) {
                    // This is the PhotoEditCallback from this package, not the imported one. This
                    // action and the close action below are built anew on every call, each with
                    // the same ToolBinder and 13.
                    morePanel.setMoreAction(new app.photo.action2.PhotoEditCallback(toolBinder, 13));
                }
                SlidingPanelView slidingPanelView = photoActivity.morePanelView;
                if (slidingPanelView != null) {
                    slidingPanelView.setCloseAction(new EditValueDispatcher(toolBinder, 13));
                }
                // show() uses the panel held by $bgSelector's activity, whereas the block above
                // used toolBinder.target. These are the same panel only when that target is the
                // same activity.
                slidingPanelView = photoEditCallback.activity.morePanelView;
                if (slidingPanelView != null) {
                    slidingPanelView.show();
                }
                return;
            }
            case 1: {
                // Index 1 applies ADJUST without touching the panel.
                photoEditCallback.activity.getEdit().applyEditType(EditMode.ADJUST);
                return;
            }
            default: {
                // Any index other than 0 or 1, negatives included, applies BLUR.
                photoEditCallback.activity.getEdit().applyEditType(EditMode.BLUR);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        PhotoEditCallback photoEditCallback = this.$bgSelector;
        // The cast throws ClassCastException for a value that is not an EditMode. A null passes
        // the cast and reaches applyEditType as null.
        EditMode editMode = (EditMode) obj;
        photoEditCallback.activity.getEdit().applyEditType(editMode);
    }
}
