/*
 * Frame layout that inflates a ShapeView and a ClipShapeView and keeps them in step. Most setters
 * forward to one child or to both, then redraw the ShapeView. refresh rebuilds the clip shape's
 * outline, measures its bounds, gives the size to the ShapeView's gradient and copies the clip
 * path across. setCutoutBitmap gives the ShapeView the clip view's bitmap and image matrix, drawn
 * with DST_IN so it masks what is already drawn. After changing the clip shape, refresh or
 * updatePath must run for the ShapeView to follow.
 */
package app.editor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.SizeF;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import S3.a_2;
import app.icon.shape.Shape;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.ColorGroup;
import app.imageedit.model.ScaleOffset;
import r4.d;
import dan.prod.image.ui.view.ClipShapeView;
import dan.prod.image.ui.view.ShapeView;

public final class ShapeLayout extends FrameLayout {
   public final ShapeView shapeView;
   public final ClipShapeView clipView;
   /**
    * Result of the last measureBounds; its x holds the measured SizeF. It is null when the clip
    * view has no shape.
    */
   public d result;
   public ColorGroup model;

   /**
    * With set true the border is a fixed 4 dp (12 px at density 3), ignoring borderWidth, and
    * borderLocked is set. With false, borderWidth comes back and the lock is cleared.
    */
   public final void setStroke(int color, boolean set) {
      ClipShapeView shape = this.clipView;
      Paint paint = shape.borderPaint;
      float border;
      if (set) {
         Resources resources = shape.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
         border = (float)4 * resources.getDisplayMetrics().density;
      } else {
         border = shape.borderWidth;
      }

      paint.setStrokeWidth(border);
      paint.setColor(color);
      shape.borderLocked = set;
      shape.invalidate();
   }

   public final void refresh() {
      d result = null;
      Shape shape = this.clipView.shape;
      if (shape != null) {
         Path outline = shape.outline;
         // Reset and then set copies the current transformed outline into outline.
         outline.reset();
         outline.set(shape.transformedOutline);
         result = shape.measureBounds();
      }

      this.result = result;
      // Falls back to 0x0 when there is no shape or no measured size, so the ShapeView always gets
      // a non-null size.
      SizeF size = new SizeF(0.0F, 0.0F);
      if (result != null) {
         Object x = result.x;
         if (x != null) {
            size = (SizeF)x;
         }
      }

      ShapeView shapeView = this.shapeView;
      shapeView.size = size;
      shapeView.updateGradient();
      // A null action means nothing runs after the path is copied.
      this.updatePath((a_2)null);
   }

   /**
    * Copies the clip path to the ShapeView and runs the action only when a path exists. With a
    * null path, the ShapeView keeps its old path and the action is skipped.
    */
   public final void updatePath(a_2 action) {
      Path path = this.clipView.getPath();
      if (path != null) {
         ShapeView shapeView = this.shapeView;
         shapeView.setPath(path);
         shapeView.invalidate();
         if (action != null) {
            action.call_2();
         }
      }
   }

   public final float getBorder() {
      return this.clipView.getBorder();
   }

   public final ClipShapeView getClipView() {
      return this.clipView;
   }

   public final Matrix getImageMatrix() {
      return this.clipView.getImageMatrix();
   }

   public final ColorGroup getModel() {
      return this.model;
   }

   public final Path getPath() {
      return this.clipView.getPath();
   }

   public final Matrix getShapeMatrix() {
      return this.clipView.getShapeMatrix();
   }

   public final ShapeView getShapeView() {
      return this.shapeView;
   }

   /**
    * Both children get the same values, so the clip and its drawn shape stay matched.
    */
   public final void setAdjust(AdjustValues adjustValues) {
      this.clipView.setAdjust(adjustValues);
      this.shapeView.setAdjust(adjustValues);
   }

   public final void setBorder(float border) {
      this.clipView.setBorder(border);
   }

   public final void setBorderColor(int color) {
      this.clipView.setBorderColor(color);
   }

   public final void setClipShape(Shape shape) {
      Intrinsics.checkNotNullParameter(shape, "shape");
      this.clipView.setShape(shape);
   }

   public final void setColorShape(int color) {
      ShapeView shapeView = this.shapeView;
      shapeView.setColor(color);
      shapeView.invalidate();
   }

   public final void setCutoutBitmap(Bitmap bitmap) {
      ClipShapeView clipView = this.clipView;
      clipView.setCutoutBitmap(bitmap);
      // Read after setCutoutBitmap, so the ShapeView gets the clip view's matrix as it stands for
      // the new bitmap.
      Matrix imageMatrix = clipView.getImageMatrix();
      ShapeView shapeView = this.shapeView;
      shapeView.bitmap = bitmap;
      shapeView.bitmapMatrix = imageMatrix;
      Paint paint;
      // A null bitmap also clears the paint, which removes the mask.
      if (bitmap == null) {
         paint = null;
      } else {
         paint = new Paint();
      }

      shapeView.bitmapPaint = paint;
      if (paint != null) {
         // DST_IN keeps the pixels already drawn only where the bitmap is opaque, scaled by its
         // alpha.
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      }

      shapeView.invalidate();
   }

   public final void setExtraBlurShape(int extraBlur) {
      this.shapeView.setExtraBlur(extraBlur);
   }

   public final void setExtraPoint(PointF pointF) {
      ShapeView shapeView = this.shapeView;
      shapeView.setExtraPoint(pointF);
      shapeView.invalidate();
   }

   /**
    * Like setAdjust, both children get the same scale and offset.
    */
   public final void setMatrixValue(ScaleOffset scaleOffset) {
      this.clipView.setMatrixValue(scaleOffset);
      this.shapeView.setMatrixValue(scaleOffset);
   }

   public final void setModel(ColorGroup value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.model = value;
   }

   public final void setShadow(float shadow) {
      ShapeView shapeView = this.shapeView;
      shapeView.setShadow(shadow);
      shapeView.invalidate();
   }

   /**
    * The first call creates extraPaint in opaque black (-16777216). Every call then sets the extra
    * color, sets the main color to white (-1) and resets the extra point to (0,0).
    */
   public final void setStrokeColor(int strokeColor) {
      ShapeView shapeView = this.shapeView;
      if (shapeView.extraPaint == null) {
         shapeView.extraPaint = new Paint();
         Paint paint = shapeView.extraPaint;
         paint.setColor(-16777216);
      }

      shapeView.setExtraColor(strokeColor);
      shapeView.setColor(-1);
      shapeView.setExtraPoint(new PointF());
      shapeView.invalidate();
   }

   public final void setStrokeShape(float stroke) {
      ShapeView shapeView = this.shapeView;
      shapeView.updateStroke(stroke, 1.0F);
      shapeView.invalidate();
   }

   public ShapeLayout(Context context) {
      super(context, null, 0);
      // The layout must contain both child ids; otherwise findViewById returns null and setColor
      // below throws.
      LayoutInflater.from(context).inflate(2131558587, this);
      this.shapeView = (ShapeView)this.findViewById(2131362378);
      this.clipView = (ClipShapeView)this.findViewById(2131361914);
      ShapeView shapeView = this.shapeView;
      shapeView.setColor(-16777216);
      Resources resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      // Defaults: opaque black color and a shadow of 4 dp in pixels.
      shapeView.setShadow((float)4 * resources.getDisplayMetrics().density);
   }
}
