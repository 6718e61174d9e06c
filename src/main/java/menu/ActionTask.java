package menu;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import app.collect.util.ViewUtils;
import app.core.ViewTask;
import app.editor.ShapeLayout;
import dan.prod.image.activity.CollageActivity;
import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.ui.view.ClipImageView;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.LayoutView;
import mask.MaskCallback;
import segment.SegmentResultHandler;
import tasks.PendingResult;
import tasks.SuccessHandler;

/**
 * A callback chosen by kind. Kinds 5 and 6 take a picked photo back from the gallery, 27 and 28
 * hear how subject segmentation ended. The popup kinds (20 to 24) only carry kind and target; the
 * popup's item handler reads them.
 */
public final class ActionTask implements b_2, SuccessHandler, PendingResult.FailureListener {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // An activity result.
    @Override
    public void f(Object result) {
        Uri uri = pickedUri(result);
        if (uri == null) {
            return;
        }
        switch (this.kind) {
            case 5: {
                // The collage: adding puts a new piece on top with the selected piece's shape and
                // border and the panel's shadow; replacing loads the photo into the selected piece.
                CollageActivity activity = (CollageActivity) this.target;
                CollageView collageView = activity.collageView;
                ShapeLayout selected = collageView == null ? null : collageView.selectedView;
                if (selected == null) {
                    return;
                }
                if (activity.hasChanges) {
                    float density = activity.getResources().getDisplayMetrics().density;
                    collageView.replaceClipView(selected.getClipView().shape, uri, activity.shadowView.getShadow() * density);
                    ViewUtils.setEnabledWithAlpha(activity.txtDelete, collageView.getSize() > 1);
                } else {
                    collageView.state = 1;
                    selected.clipView.pendingUri = uri;
                    selected.clipView.pendingCallback = new ViewTask(selected, 22, collageView.moveAction);
                    selected.clipView.loadBitmap();
                }
                return;
            }
            default: {
                // Kind 6, the layout: the photo goes into the selected cell and into uris, which a
                // layout or ratio change loads again.
                LayoutActivity activity = (LayoutActivity) this.target;
                LayoutView layoutView = activity.shapeView;
                if (layoutView != null && layoutView.hasSelection()) {
                    ClipImageView cell = (ClipImageView) layoutView.clipViews.get(layoutView.getSelectedIndex());
                    cell.loadImage(uri, null);
                    activity.uris.set(layoutView.getSelectedIndex(), uri);
                }
                return;
            }
        }
    }

    // Kind 27: the subject was found.
    @Override
    public void onSuccess(Object result) {
        ((SegmentResultHandler) this.target).onResult(result);
    }

    // Kind 28: segmentation failed.
    @Override
    public void onFailure(Exception exception) {
        ((MaskCallback) this.target).onFailure(exception);
    }

    // The "#uri" of an OK result, or null.
    private static Uri pickedUri(Object result) {
        a_2 activityResult = (a_2) result;
        if (activityResult == null || activityResult.x != Activity.RESULT_OK || activityResult.y == null) {
            return null;
        }
        return activityResult.y.getParcelableExtra("#uri");
    }
}
