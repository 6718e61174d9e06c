package callback;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.collage.layout.BillingRunnable;
import app.collage.layout.CollageActionHandler;
import app.editor.mode.CropController;
import app.editor.mode.EditModeController2;
import app.image.layers.PathOverlay;
import app.image.layers.TransformedPathLayer;
import app.imageedit.model.BitmapPair;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.LayerState;
import app.imageedit.model.ScaleOffset;
import dan.prod.image.activity.BillingActivity;
import dan.prod.image.activity.CollageActivity;
import dan.prod.image.activity.PhotoActivity;
import executor.TaskExecutor;
import selection.EditMode;
import ui.dialog.MessageDialog;

/**
 * Callbacks of the editor and its dialogs, chosen by kind. Kinds 6, 8, 10 and 18 run as actions;
 * 0 and 1 take a background result. Kind 17 only carries its target.
 */
public class PathsCallback implements Action, ValueCallback {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public PathsCallback(int kind, Object target) {
        this(target, null, null, kind);
    }

    public PathsCallback(Object target, int kind) {
        this(target, null, null, kind);
    }

    public PathsCallback(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void call() {
        switch (this.kind) {
            case 6: {
                // The collage's delete dialog: the selected piece goes, and delete dims at one piece.
                new CollageActionHandler((CollageActivity) this.target, 6).run();
                return;
            }
            case 8: {
                // The collage's discard dialog: the screen closes, after an interstitial if one is
                // ready.
                CollageActivity activity = (CollageActivity) this.target;
                if (!activity.showInterstitialIfReady()) {
                    activity.finish();
                }
                return;
            }
            case 10:
                // The store reports the product as owned: the billing screen records the purchase
                // on the main thread.
                TaskExecutor.mainHandler.post(new BillingRunnable((BillingActivity) this.target, 1));
                return;
            case 18: {
                // The message dialog's confirm button: the dialog closes and its confirm action runs.
                MessageDialog dialog = (MessageDialog) this.target;
                dialog.dismiss();
                Action confirm = dialog.confirmListener;
                if (confirm != null) {
                    confirm.call();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onValue(Object value) {
        switch (this.kind) {
            case 0: {
                // The collage regions are cut out: the brush layer takes the cut and its paths, and
                // the crop moves on a stage.
                CropController controller = (CropController) this.target;
                PhotoActivity activity = (PhotoActivity) controller.host;
                BitmapPair pair = (BitmapPair) value;
                PathOverlay brushLayer = controller.brushLayer;
                brushLayer.setBitmaps(pair.original, pair.processed);
                PathOverlay.setPaths(brushLayer, (List) this.first);
                brushLayer.setMaskEnabled(Boolean.TRUE);
                ((Action) this.second).call();
                activity.editState.stage = EditMode.CUT_POP_SLICE_4;
                activity.updateMenus();
                return;
            }
            default: {
                // Kind 1: the slices are cut. Each becomes a layer with its own view, placed at its
                // start row, over the hidden photo.
                EditModeController2 controller = (EditModeController2) this.target;
                PhotoActivity activity = (PhotoActivity) controller.host;
                ScaleOffset scaleOffset = (ScaleOffset) this.first;
                activity.setLoadingVisible(false);
                if (controller.items == null) {
                    controller.items = new ArrayList();
                }
                for (Object item : (List) value) {
                    LayerState slice = (LayerState) item;
                    TransformedPathLayer layer = new TransformedPathLayer();
                    layer.setBitmapsAndTransform(slice.layerBitmap, slice.maskBitmap, (ImageTransform) this.second);
                    layer.translateY = slice.opacity * scaleOffset.scaleY;
                    layer.applyTranslation();
                    controller.createEffectView(activity.getFLayerView(), layer, true);
                    controller.items.add(layer);
                }
                activity.getImgPhoto().setVisibility(View.INVISIBLE);
                activity.editState.stage = EditMode.SLICES;
                activity.updateMenus();
                return;
            }
        }
    }
}
