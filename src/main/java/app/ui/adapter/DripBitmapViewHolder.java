/*
 * Binds a Dimensions model to a row holding a DripImageView thumbnail and a TextView overlay.
 * bindImage decodes a scaled bitmap from a resource id and hides the overlay. setSelectedState
 * swaps the row background and the image view's mask color. The two calls are independent, so a
 * caller that binds a row sets its selection separately. Clicks on the row go to a ClickDispatcher
 * built with this holder.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import callback.ItemCallback;
import app.imageedit.handler.ClickDispatcher;
import app.animation.BitmapUtils;
import app.imageedit.model.Dimensions;

import dan.prod.image.ui.view.DripImageView;
import kotlin.jvm.internal.Intrinsics;

public final class DripBitmapViewHolder extends ModelViewHolder {
    public static final int INITIAL_VALUE;
    public final ItemCallback action;
    public final DripImageView imageView;
    public final TextView overlayView;
    public final int thumbSize;

    static {
        INITIAL_VALUE = 0;
    }

    public DripBitmapViewHolder(ItemCallback pathsCallback, View view) {
        super(view);
        this.action = pathsCallback;
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The thumbnail edge is 48 dp in pixels, truncated to int: at density 2.0 it is 96 px, and
        // at 1.5 it is 72 px.
        this.thumbSize = (int) (resources.getDisplayMetrics().density * 48.0f);
        View findViewById = view.findViewById(2131362534);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.overlayView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362066);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.imageView = (DripImageView) findViewById2;
        view.setOnClickListener(new ClickDispatcher(15, this));
    }

    @Override
    public final void bind(Object obj) {
        bindImage((Dimensions) obj);
    }

    public final void bindImage(Dimensions dimensions) {
        Bitmap bitmap;
        Intrinsics.checkNotNullParameter(dimensions, "model");
        int i = dimensions.x;
        // x acts as a flag: 0 clears the image with a null bitmap, and any other value decodes the
        // resource id held in y into a thumbSize-by-thumbSize bitmap.
        if (i == 0) {
            bitmap = null;
        } else {
            Resources resources = this.a.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            int i2 = this.thumbSize;
            bitmap = BitmapUtils.decodeResourceScaled(resources, dimensions.y, i2, i2);
        }
        this.model = dimensions;
        this.imageView.setImageBitmap(bitmap);
        View view = this.overlayView;
        if (view != null) {
            // 8 is View.GONE, so after any bind the overlay is hidden and takes no space.
            view.setVisibility(8);
        }
    }

    public final void setSelectedState(boolean z, boolean z2) {
        // mask color and background follow the selection
        int i = 2131099701;
        if (!z) {
            i = 2131099839;
        }
        int i2 = z ? 2131230848 : 2131230850;
        View view = this.a;
        view.setBackgroundResource(i2);
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        int color = i == 0 ? 0 : resources.getColor(i, null);
        DripImageView dripImageView = this.imageView;
        // maskPaint is changed directly, which does not redraw the view. The new color shows only
        // after invalidate here or after some later redraw, so passing false for z2 leaves the old
        // mask on screen until then.
        dripImageView.maskPaint.setColor(color);
        if (z2) {
            dripImageView.invalidate();
        }
    }
}
