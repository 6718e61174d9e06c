/*
 * Keeps an ordered list of layers, each a bitmap paired with a matrix, and draws them over one
 * another with one shared paint. addLayer appends a layer and makes it the current one. onDraw
 * draws every layer, or only the layer at index mode while mode is set. renderBitmap sets mode and
 * full opacity for one offscreen draw, then restores both. clear empties the list and returns
 * opacity to the constructor's 127.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import D4.o_2;
import app.collage.layout.PhotoShadowCallback;
import app.imageedit.handler.SwitchTouchListener;
import gesture.SelectionState;
import r4.d;

import java.util.ArrayList;
import java.util.Iterator;

public final class BitmapOverlayView extends View {

   public final Paint paint = new Paint();
   /**
    * The layer added most recently; clear sets it back to null.
    */
   public d current;
   public boolean visible = true;
   public final SelectionState layers = new SelectionState();
   public final ArrayList bitmaps = new ArrayList();

   /**
    * Index of the only layer onDraw draws; null draws all layers. renderBitmap sets it only for
    * the length of its offscreen draw.
    */
   public Integer mode;
   public boolean locked;
   public boolean dragging;

   public static final int DEFAULT_MODE;

   /**
    * With a null source bitmap the list and current stay unchanged, but the callback still
    * receives null and the view still redraws. Each new layer starts with an identity matrix.
    */
   public static void addLayer(o_2 bitmapData, BitmapOverlayView bitmapOverlayView, PhotoShadowCallback result) {
      Object bitmap = bitmapData.x;
      d layer;
      if (bitmap != null) {
         layer = new d(bitmap, new Matrix());
         bitmapOverlayView.bitmaps.add(layer);
         bitmapOverlayView.current = layer;
      } else {
         layer = null;
      }
      result.o(layer);
      bitmapOverlayView.invalidate();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");

      int position = 0;

      Iterator iterator = this.bitmaps.iterator();

      while(iterator.hasNext()) {
         int index = position + 1;
         d layer = (d)iterator.next();
         Integer currentMode = this.mode;
         // with a mode set, only the layer at that position is drawn
         if (currentMode == null || currentMode != null && currentMode == position) {
            Bitmap bitmap = (Bitmap)layer.x;
            Matrix matrix = (Matrix)layer.y;
            canvas.drawBitmap(bitmap, matrix, this.paint);
         }
         position = index;
      }
      
   }

   /**
    * Returns null if createBitmap or draw throws, for example when the view has zero width or
    * height. Passing null renders all layers; passing 1 renders only the second layer.
    */
   public final Bitmap renderBitmap(Integer mode) {
      Bitmap bitmap = null;

      Paint paint = this.paint;
      int alpha = paint.getAlpha();
      // Full alpha makes the exported layers opaque even though the on-screen paint is half
      // transparent.
      paint.setAlpha(255);
      this.mode = mode;
      int width = this.getWidth();
      int height = this.getHeight();

      try {
         bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         this.draw(new Canvas(bitmap));
      } catch (Throwable ex) {
      }

      // Runs after any failure too, so the view is back to its previous alpha and draws all layers
      // again.
      paint.setAlpha(alpha);
      this.mode = null;

      return bitmap;
   }

   public final void clear() {
      // Resets alpha to 127, the same value the constructor sets.
      this.paint.setAlpha(127);
      this.locked = false;
      this.current = null;
      this.bitmaps.clear();
      this.invalidate();
   }

   public final int getSize() {
      return this.bitmaps.size();
   }

   public final void setOpacity(int opacity) {
      Paint paint = this.paint;
      paint.setAlpha(opacity);
      this.invalidate();
   }

   public BitmapOverlayView(Context context) {
      super(context, null, 0);
      Paint paint = this.paint;
      paint.setAlpha(127);
      this.setOnTouchListener(new SwitchTouchListener(5, this));
   }

   static {
      DEFAULT_MODE = 0;
   }
}
