/*
 * Draws copies of a set of Paths as a hard stroke over a wider, optionally blurred stroke, with an
 * optional fill, either under or over the layer's base image. setPaths must run first: it creates
 * the stroke and blur paints and the offset that drawPaths needs, and setStrokeWidth and
 * setStrokeOffset then keep the blur width at stroke width plus strokeDelta. setMaskEnabled adds a
 * DST_IN mask pass that keeps canvas pixels only where the layer's image is opaque, then clears
 * the edges. setSourceBitmap holds an editable copy, drawn with its own transform, that getBitmap
 * and getTransformOverride prefer over the layer's own bitmap and matrix.
 */
package app.image.layers;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;
import selection.BitmapSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PathOverlay extends ImageLayer {
   public ArrayList paths;
   public Paint strokePaint;
   public Paint blurPaint;
   public PointF offset;
   public ScaleOffset pathTransform;
   public Float strokeDelta;
   /**
    * Fixed at construction; when true, draw paints the base image between the two possible path
    * passes.
    */
   public final boolean drawUnderlay;
   public Boolean drawFirst;
   /**
    * TRUE draws only the stroke, FALSE only the blurred stroke, null both.
    */
   public Boolean drawOrder;
   public Paint fillPaint;
   public Paint clearPaint;
   public Paint maskPaint;
   public Bitmap sourceBitmap;
   public Bitmap bitmapCopy;
   public ImageTransform imageMatrix;

   /**
    * drawFirst starts TRUE, so by default the paths are drawn over the base image.
    */
   public PathOverlay(boolean drawUnderlay) {
      this.drawUnderlay = drawUnderlay;
      this.drawFirst = true;
   }

   /**
    * Copies every Path, so later edits to the caller's list or paths do not change what is drawn;
    * a null or empty list clears the paths, paints and offset instead. pathTransform is cleared
    * either way, and any existing fillPaint is kept.
    */
   public static void setPaths(PathOverlay overlay, List paths) {
      if (paths != null && !paths.isEmpty()) {
         overlay.pathTransform = null;
         overlay.paths = new ArrayList();
         for (Object element : paths) {
            ArrayList copy = overlay.paths;
            if (copy != null) {
               copy.add(new Path((Path) element));
            }
         }

         // Both paints restart at width 4 with round caps and joins, so any strokeDelta set
         // earlier only takes effect after the next setStrokeWidth or setStrokeOffset.
         overlay.strokePaint = new Paint();
         overlay.blurPaint = new Paint();
         overlay.offset = new PointF();
         Paint paint = overlay.strokePaint;
         if (paint != null) {
            paint.setStrokeWidth(4.0F);
         }

         paint = overlay.strokePaint;
         if (paint != null) {
            paint.setStyle(Paint.Style.STROKE);
         }

         paint = overlay.blurPaint;
         if (paint != null) {
            paint.setStrokeWidth(4.0F);
         }

         paint = overlay.blurPaint;
         if (paint != null) {
            paint.setStyle(Paint.Style.STROKE);
         }

         paint = overlay.strokePaint;
         if (paint != null) {
            paint.setStrokeCap(Paint.Cap.ROUND);
         }

         paint = overlay.strokePaint;
         if (paint != null) {
            paint.setStrokeJoin(Paint.Join.ROUND);
         }

         paint = overlay.blurPaint;
         if (paint != null) {
            paint.setStrokeCap(Paint.Cap.ROUND);
         }

         paint = overlay.blurPaint;
         if (paint != null) {
            paint.setStrokeJoin(Paint.Join.ROUND);
         }
      } else {
         overlay.paths = null;
         overlay.offset = null;
         overlay.pathTransform = null;
         overlay.strokePaint = null;
         overlay.blurPaint = null;
      }

      View view = overlay.view;
      if (view != null) {
         view.invalidate();
      }

   }

   public static void setSourceBitmap(PathOverlay overlay, Bitmap bitmap) {
      overlay.sourceBitmap = bitmap;
      // The copy is mutable ARGB_8888 and gets a fresh ImageTransform of its own, separate from
      // the layer's transform.
      overlay.bitmapCopy = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
      overlay.imageMatrix = bitmap != null ? new ImageTransform(null) : null;
      overlay.invalidateView();
   }

   /**
    * Draws nothing unless setPaths has supplied paths and both stroke paints; fillPaint is
    * optional.
    */
   public void drawPaths(Canvas canvas) {
      Paint fill = this.fillPaint;
      ArrayList paths = this.paths;
      if (paths == null) {
         return;
      }
      Paint stroke = this.strokePaint;
      if (stroke == null) {
         return;
      }
      Paint blur = this.blurPaint;
      if (blur == null) {
         return;
      }

      PointF point = this.offset;
      boolean transformed = point != null;
      // offset is non-null whenever setPaths created paths, so the canvas moves by offset plus the
      // path translation and is then scaled: offset (10, 20), translation (5, 5) and scale 2 put
      // path point (3, 4) at (21, 33).
      if (transformed) {
         if (point == null) {
            point = new PointF(0.0F, 0.0F);
         }

         ScaleOffset values = this.pathTransform;
         if (values == null) {
            values = new ScaleOffset(1.0F, 1.0F, 0.0F, 0.0F);
         }

         float dx = point.x + values.translateX;
         float dy = point.y + values.translateY;
         canvas.save();
         canvas.translate(dx, dy);
         canvas.scale(values.scaleX, values.scaleY);
      }

      Iterator iterator = paths.iterator();
      while (iterator.hasNext()) {
         // Per path the order is fill, blurred stroke, then stroke, so the hard stroke always lies
         // on top of the wider blurred one.
         Path path = (Path) iterator.next();
         if (fill != null) {
            canvas.drawPath(path, fill);
         }

         // TRUE draws only the stroke, FALSE only the blurred stroke, null both
         if (!Objects.equals(this.drawOrder, Boolean.TRUE)) {
            canvas.drawPath(path, blur);
         }

         if (!Objects.equals(this.drawOrder, Boolean.FALSE)) {
            canvas.drawPath(path, stroke);
         }
      }

      if (transformed) {
         canvas.restore();
      }
   }

   /**
    * Drops paths, paints, the bitmap copy and its transform, but keeps sourceBitmap, drawFirst and
    * drawOrder.
    */
   public void reset() {
      this.bitmapCopy = null;
      this.imageMatrix = null;
      this.strokeDelta = null;
      this.strokePaint = null;
      this.blurPaint = null;
      this.clearPaint = null;
      this.maskPaint = null;
      this.fillPaint = null;
      this.offset = null;
      this.pathTransform = null;
      this.paths = null;
      View view = this.view;
      if (view != null) {
         view.invalidate();
      }
   }

   public void setStrokeColor(int color) {
      Paint paint = this.strokePaint;
      if (paint != null) {
         paint.setColor(color);
      }

      View view = this.view;
      if (view != null) {
         view.invalidate();
      }
   }

   /**
    * A non-null argument creates the CLEAR and DST_IN paints that drawMasked needs; null removes
    * both and turns masking off.
    */
   public void setMaskEnabled(Boolean drawFirst) {
      this.clearPaint = drawFirst == null ? null : new Paint();
      Paint paint = null;
      if (drawFirst != null) {
         paint = new Paint();
      }
      this.maskPaint = paint;
      if (paint != null) {
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      }

      Paint clear = this.clearPaint;
      if (clear != null) {
         clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      }

      this.invalidateView();
   }

   /**
    * Ignored until setPaths has created the stroke paint; the stored delta is reused by
    * setStrokeWidth, so width 4 with delta 6 gives a blurred stroke 10 wide.
    */
   public void setStrokeOffset(float delta) {
      Paint stroke = this.strokePaint;
      if (stroke != null) {
         this.strokeDelta = delta;
         Paint blur = this.blurPaint;
         if (blur != null) {
            blur.setStrokeWidth(stroke.getStrokeWidth() + delta);
         }

         View view = this.view;
         if (view != null) {
            view.invalidate();
         }

      }
   }

   public void setBlurRadius(int radius) {
      Paint paint = this.blurPaint;
      if (paint != null) {
         float value = radius;
         // Radii below 1 remove the blur, so 0 leaves a plain wide stroke, while 8 gives an
         // 8-pixel NORMAL blur.
         paint.setMaskFilter(value < 1.0F ? null : new BlurMaskFilter(value, BlurMaskFilter.Blur.NORMAL));
      }

      View view = this.view;
      if (view != null) {
         view.invalidate();
      }

   }

   /**
    * Creates the fill paint on first use; from then on drawPaths fills every path before stroking
    * it.
    */
   public void setFillColor(int color) {
      if (this.fillPaint == null) {
         this.fillPaint = new Paint();
      }

      Paint paint = this.fillPaint;
      if (paint != null) {
         paint.setColor(color);
      }

      this.invalidateView();
   }

   /**
    * A null width changes nothing and does not redraw.
    */
   public void setStrokeWidth(Float width) {
      if (width != null) {
         Paint paint = this.blurPaint;
         if (paint != null) {
            float value = width;
            Float delta = this.strokeDelta;
            paint.setStrokeWidth(value + (delta != null ? delta : 0.0F));
         }

         paint = this.strokePaint;
         if (paint != null) {
            paint.setStrokeWidth(width);
         }

         View view = this.view;
         if (view != null) {
            view.invalidate();
         }
      }

   }

   public void setTransform(ScaleOffset transform) {
      this.pathTransform = transform;
      View view = this.view;
      if (view != null) {
         view.invalidate();
      }

   }

   @Override
   public void draw(Canvas canvas, int x, int y) {
      if (Objects.equals(this.drawFirst, Boolean.FALSE)) {
         this.drawPaths(canvas);
      }

      if (this.drawUnderlay) {
         this.drawBase(canvas, x, y);
      }

      if (Objects.equals(this.drawFirst, Boolean.TRUE)) {
         this.drawPaths(canvas);
      }

      this.drawMasked(canvas, x, y, null);
      Bitmap copy = this.bitmapCopy;
      ImageTransform copyTransform = this.imageMatrix;
      if (copy != null && copyTransform != null) {
         canvas.drawBitmap(copy, copyTransform.matrix, copyTransform.paint);
         this.drawMasked(canvas, x, y, this.current);
      }
   }

   @Override
   public Bitmap getBitmap(BitmapSource t) {
      Bitmap bitmap;
      if (t == BitmapSource.ORIGIN) {
         bitmap = this.sourceBitmap;
         if (bitmap == null) {
            bitmap = this.origin;
         }
      } else {
         bitmap = this.bitmapCopy;
         if (bitmap == null) {
            bitmap = this.current;
         }
      }

      return bitmap;
   }

   @Override
   public Matrix getTransformOverride() {
      ImageTransform copyTransform = this.imageMatrix;
      if (copyTransform != null) {
         Matrix matrix = copyTransform.matrix;
         if (matrix != null) {
            return matrix;
         }
      }

      return null;
   }

   /**
    * Runs only when setMaskEnabled has created both paints; a null src falls back to origin, and
    * if that is also null nothing is drawn.
    */
   public void drawMasked(Canvas canvas, int vw, int vh, Bitmap src) {
      Paint clear = this.clearPaint;
      Paint mask = this.maskPaint;
      if (clear != null && mask != null) {
         ScaleOffset values = this.transform.getTransformValues();
         if (src == null) {
            src = this.origin;
            if (src == null) {
               return;
            }
         }

         // DST_IN keeps what is already on the canvas only where src is opaque under the layer
         // matrix, cutting earlier drawing to the image's shape.
         canvas.drawBitmap(src, this.transform.matrix, mask);
         int layerWidth = this.width;
         int layerHeight = this.height;
         float translateX = values.translateX;
         float translateY = values.translateY;
         // Hands the clear paint with the layer's size, scale and translation to
         // ImageLayer.drawEdges.
         ImageLayer.drawEdges(canvas, clear, vw, vh, layerWidth, layerHeight, values.scaleX, translateX, translateY);
      }
   }
}
