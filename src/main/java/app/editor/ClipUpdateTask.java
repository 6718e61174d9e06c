/*
 * Runnable that carries a view, a bitmap holder and placement values (left, top, scale, tolerance)
 * and hands them on when run. Kind 0 passes them to ClipImageView.applyLoadedBitmap; any other
 * kind passes the bitmap to ClipShapeView.applyBitmap.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import D4.o_2;

import dan.prod.image.ui.view.ClipImageView;
import dan.prod.image.ui.view.ClipShapeView;

public final class ClipUpdateTask implements Runnable {

   public final int kind;
   public final View view;
   public final o_2 data;
   public final int left;
   public final int top;
   public final float scale;
   public final float tolerance;

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            // kind must match the real type of view, otherwise the cast throws ClassCastException.
            ClipImageView.applyLoadedBitmap((ClipImageView) view, data, left, top, scale, tolerance);
            return;
         case 1:
         default:
            int defaultValue = ClipShapeView.DEFAULT_VALUE;
            ClipShapeView clipView = (ClipShapeView) view;
            Intrinsics.checkNotNullParameter(clipView, "this$0");
            // The holder's x field is cast to Bitmap, so it must hold a Bitmap or null.
            clipView.applyBitmap((Bitmap) data.x, left, top, scale, tolerance);
            return;
      }
   }

   public ClipUpdateTask(View view, o_2 data, int left, int top, float scale, float tolerance, int kind) {
      this.kind = kind;
      this.view = view;
      this.data = data;
      this.left = left;
      this.top = top;
      this.scale = scale;
      this.tolerance = tolerance;
   }
}
