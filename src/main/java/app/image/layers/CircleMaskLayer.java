/*
 * Draws a layer's bitmap clipped to a circle: draw first paints the circle with the transform's
 * paint, then draws the bitmap through an SRC_IN paint so only pixels over the circle survive.
 * fitBitmapTo must run before anything is drawn, because it creates that paint, sizes and centres
 * the circle in the view, and sets the transform matrix to stretch the bitmap onto the circle's
 * bounding square. translate later moves only the circle, leaving the bitmap matrix where
 * fitBitmapTo put it.
 */
package app.image.layers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import dan.prod.image.ui.view.RatioView;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;

public final class CircleMaskLayer extends ImageLayer {
   public float radius;
   public float centerY;
   public float centerX;
   public Paint bitmapPaint;

   @Override
   public void draw(Canvas canvas, int width, int height) {
      Paint paint = this.bitmapPaint;
      if (paint == null) {
         return;
      }
      canvas.drawCircle(this.centerX, this.centerY, this.radius, this.transform.paint);
      Bitmap bitmap = this.current;
      if (bitmap == null) {
         return;
      }
      canvas.drawBitmap(bitmap, this.transform.matrix, paint);
   }

   @Override
   public void translate(PointF p) {
      this.centerX += p.x;
      this.centerY += p.y;
   }

   public void fitBitmapTo(RatioView ratioView, Bitmap src, float ratio) {
      int viewWidth = ratioView.getWidth();
      int viewHeight = ratioView.getHeight();
      // Side of the bounding square is the shorter view side times ratio, truncated: a 1080x1920
      // view with ratio 0.8 gives 864, so radius 432 and centre (540, 960).
      int target = (int) ((viewWidth > viewHeight ? (float) viewHeight : viewWidth) * ratio);
      float targetSize = target;
      this.radius = targetSize * 0.5F;
      float fullWidth = viewWidth;
      this.centerX = fullWidth * 0.5F;
      float fullHeight = viewHeight;
      this.centerY = fullHeight * 0.5F;
      if (this.bitmapPaint == null) {
         // the bitmap is only drawn where the circle was drawn
         (this.bitmapPaint = new Paint()).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
      }

      if (src != null) {
         int bitmapWidth = src.getWidth();
         int bitmapHeight = src.getHeight();
         ImageTransform imageTransform = this.transform;
         // Zero-sized bitmaps or targets skip the reset, so the existing matrix is kept and the
         // centring translation below is added onto it.
         if (bitmapWidth >= 1 && bitmapHeight >= 1 && target >= 1) {
            // Each axis is scaled on its own, so a non-square bitmap is stretched: 2000x1000 onto
            // 864 gives scaleX 0.432 and scaleY 0.864.
            float scaleX = bitmapWidth != target ? targetSize / bitmapWidth : 1.0F;
            float scaleY = bitmapHeight != target ? targetSize / bitmapHeight : 1.0F;
            Matrix matrix = imageTransform.matrix;
            matrix.reset();
            matrix.setScale(scaleX, scaleY);
         }

         ScaleOffset values = this.transform.getTransformValues();
         float scaledWidth = bitmapWidth * values.scaleX;
         float scaledHeight = bitmapHeight * values.scaleY;
         // Centres the scaled bitmap in the view: with the example above, (1080 - 864) / 2 = 108
         // and (1920 - 864) / 2 = 528.
         this.transform.matrix.postTranslate((fullWidth - scaledWidth) * 0.5F, (fullHeight - scaledHeight) * 0.5F);
      }

      this.current = src;
      View view = this.view;
      if (view != null) {
         view.invalidate();
      }

   }
}
