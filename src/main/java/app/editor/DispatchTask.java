/*
 * Runnable that hands a value to a callback target, choosing by kind. Kind 0 builds a new
 * ARGB_8888 bitmap the same size as the given bitmap and passes that on. Every other kind passes
 * the value, cast to ArrayList, unchanged.
 */
package app.editor;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import S3.b_2;
import app.imageedit.listener.DispatchCallback;
import dan.prod.image.ui.view.PhotoView;

import java.util.ArrayList;

public final class DispatchTask implements Runnable {
   
   public final int kind;
   public final b_2 target;
   public final Object value;

   public void run() {
      switch (kind) {
         case 0: {
            int defaultValue = PhotoView.DEFAULT_VALUE;
            Bitmap copy = (Bitmap) value;
            // Only the width and height of value are used and no pixels are copied, so an 800x600
            // input yields a new, fully transparent 800x600 bitmap.
            Bitmap finalCopy = Bitmap.createBitmap(copy.getWidth(), copy.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(finalCopy, "createBitmap(...)");
            ((DispatchCallback) target).o(finalCopy);
            return;
         }
         case 1:
         default: {
            // every other kind needs value to be an ArrayList; target takes it as its one argument
            ArrayList list = (ArrayList) value;
            int defaultValue = PhotoView.DEFAULT_VALUE;
            target.o(list);
            return;
         }
      }
   }

   public DispatchTask(b_2 target, Object value, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }
}
