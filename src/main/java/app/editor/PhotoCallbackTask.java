/*
 * Runnable with four behaviours chosen by mode, each finishing work for a PhotoView. Mode 0 stores
 * a point list in the view's cache under an index, redraws the view and passes a found flag to a
 * ToolBinder. Modes 1 and 3 write a list of pixel changes into a bitmap in reverse order and
 * collect each pixel they overwrite into a new list. They then post a PhotoActionHandler with that
 * list to the main handler. Mode 2 makes the listed points transparent and posts a DeferredTask.
 * The untyped fields bitmap and callback hold different objects in each mode.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Point;

import kotlin.jvm.internal.Intrinsics;
import D4.m_2;
import S3.a_2;
import history.PhotoActionHandler;
import editor.PhotoPageView;
import app.editor.mode.DeferredTask;
import app.imageedit.model.PixelChange;
import app.photo.action.ToolBinder;
import app.photo.action2.ControlRunnable;
import app.photo.action2.PhotoToolAction;
import dan.prod.image.ui.view.PhotoView;
import executor.TaskExecutor;

import java.util.ArrayList;
import java.util.Iterator;

public final class PhotoCallbackTask implements Runnable {

   public final int mode;
   public final PhotoView view;
   public final int index;
   public final ArrayList points;
   /**
    * In mode 0 this holds the ToolBinder, not a bitmap.
    */
   public final Object bitmap;
   /**
    * Holds an m_2 in mode 0, a PhotoToolAction in mode 1, a PhotoPageView in mode 2 and a
    * ControlRunnable otherwise; the object passed in must be castable to the type for its mode.
    */
   public final Object callback;
  
   public void run() {
      int index = this.index;
      PhotoView view = this.view;
      Object bitmap = this.bitmap;
      ArrayList points = this.points;
      Object callback = this.callback;
      switch (mode) {
         case 0: {
            int defaultValue = PhotoView.DEFAULT_VALUE;
            ToolBinder binder = (ToolBinder)bitmap;
            m_2 found = (m_2)callback;
            Integer key = index;
            // A later put under the same index replaces the earlier list.
            view.pointCache.put(key, points);
            view.invalidate();
            binder.o(found.value);
            return;
         }
         case 1: {
            int defaultValue = PhotoView.DEFAULT_VALUE;
            PhotoView photoView = this.view;
            PhotoToolAction action = (PhotoToolAction)callback;
            ArrayList restored = new ArrayList();
            int position = points.size();

            // walks the changes backwards, writing the old pixels and recording the replaced ones
            if (position > 0) {
               // Changes are applied last to first, so when two changes hit one pixel the earlier
               // one wins. Example: white pixel, changes [red, blue]: blue is written (white
               // recorded), then red (blue recorded). Replaying the recorded [white, blue] the
               // same backward way writes blue, then white, which restores the pixel.
               --position;

               do {
                  int nextPosition = position - 1;
                  Object item = points.get(position);
                  Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                  PixelChange change = (PixelChange)item;
                  Bitmap target = (Bitmap)bitmap;
                  int x = change.x;
                  int y = change.y;
                  int pixel = target.getPixel(x, y);
                  restored.add(new PixelChange(x, y, pixel));
                  target.setPixel(x, y, change.color);
                  // Stops after index 0, so each change is applied exactly once.
                  if (nextPosition < 0) {
                     break;
                  }

                  position = nextPosition;
               } while(true);
            }

            int executorValue = TaskExecutor.DEFAULT_VALUE;
            // The last argument is 1 here and 2 in the default case, which tells the handler's two
            // kinds apart.
            TaskExecutor.mainHandler.post(new PhotoActionHandler(photoView, this.index, restored, action, 1));
            return;
         }
         case 2: {
            int defaultValue = PhotoView.DEFAULT_VALUE;
            PhotoPageView router = (PhotoPageView)callback;
            Iterator iterator = points.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

            while(iterator.hasNext()) {
               Object next = iterator.next();
               Intrinsics.checkNotNullExpressionValue(next, "next(...)");
               Point point = (Point)next;
               int x = point.x;
               int y = point.y;
               ((Bitmap)bitmap).setPixel(x, y, 0);
            }

            int executorValue = TaskExecutor.DEFAULT_VALUE;
            TaskExecutor.mainHandler.post(new DeferredTask(view, index, router, 3));
            return;
         }
         case 3:
         // Reached for mode 3 and for any mode not listed above; it matches mode 1 but casts
         // callback to ControlRunnable.
         default: {
            int defaultValue = PhotoView.DEFAULT_VALUE;
            PhotoView photoView = this.view;
            ControlRunnable runnable = (ControlRunnable)callback;
            ArrayList restored = new ArrayList();
            int position = points.size();
            if (position > 0) {
               --position;

               do {
                  int nextPosition = position - 1;
                  Object item = points.get(position);
                  Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                  PixelChange change = (PixelChange)item;
                  Bitmap target = (Bitmap)bitmap;
                  int x = change.x;
                  int y = change.y;
                  int pixel = target.getPixel(x, y);
                  restored.add(new PixelChange(x, y, pixel));
                  target.setPixel(x, y, change.color);
                  if (nextPosition < 0) {
                     break;
                  }

                  position = nextPosition;
               } while(true);
            }

            int executorValue = TaskExecutor.DEFAULT_VALUE;
            TaskExecutor.mainHandler.post(new PhotoActionHandler(photoView, this.index, restored, runnable, 2));
            return;
         }
      }
   }

   /**
    * Mode-0 constructor: the ToolBinder goes into the bitmap field and the found holder into
    * callback.
    */
   public PhotoCallbackTask(PhotoView view, int index, ArrayList points, ToolBinder callback, m_2 found) {
      this.mode = 0;
      this.view = view;
      this.index = index;
      this.points = points;
      this.bitmap = callback;
      this.callback = found;
   }

   /**
    * The mode decides how run casts bitmap and callback.
    */
   public PhotoCallbackTask(ArrayList points, Bitmap bitmap, PhotoView view, int index, a_2 callback, int mode) {
      this.mode = mode;
      this.points = points;
      this.bitmap = bitmap;
      this.view = view;
      this.index = index;
      this.callback = callback;
   }
}
