/*
 * Runnable that forwards a target, two holders and a PhotoView to one of two PhotoView static
 * handlers: onCompositeDone for kind 0 and onCompositeFinished for any other kind.
 */
package app.editor;

import D4.o_2;
import S3.b_2;
import dan.prod.image.ui.view.PhotoView;

public final class PhotoTask implements Runnable {

   public final int kind;
   public final b_2 target;
   public final o_2 first;
   public final o_2 second;
   public final PhotoView view;

   public void run() {
      switch (kind) {
         case 0:
            PhotoView.onCompositeDone(target, first, second, view);
            return;
         case 1:
         default:
            PhotoView.onCompositeFinished(target, first, second, view);
            return;
      }
   }

   public PhotoTask(b_2 target, o_2 first, o_2 second, PhotoView view, int kind) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
      this.view = view;
   }
}
