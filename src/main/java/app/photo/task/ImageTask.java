/*
 * Runs one of seventeen small jobs, chosen by kind, with its three inputs held as untyped objects
 * that each branch casts to the types it expects. Several branches do pixel work, such as
 * splitting a bitmap into per-shape pieces, filtering colors, cutting layer strips or grouping
 * pixels by color, and then post a follow-up to TaskExecutor.mainHandler so the results reach
 * views and listeners on that handler's thread. Other branches deliver a loader's result to a
 * CacheListener unless a cancel flag is set, finish a scheduled work item under the runner's lock,
 * start emoji font loading, notify cache waiters, or update editor modes and layers directly.
 * Callers must pass first, second and third in the order and with the types the chosen branch
 * casts them to, or run() throws ClassCastException.
 */
package app.photo.task;

import app.collage.layout.PhotoShadowCallback;

import app.collect.util.CrashReporter;
import common.EmojiCallback;
import common.EmojiFontLoader;
import common.GenerationalIds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.SizeF;
import android.view.View;

import app.dispatch2.ActionDispatcher;
import cache.CacheEntry;
import cache.DrawableEntry;
import cache.ImageCache;
import executor.TaskExecutor;
import callback.Action;
import color.ColorFilterProcessor;
import color.ColorProcessor;
import concurrent.CacheListener;
import concurrent.FutureWrapper;
import app.core.ViewTask;
import app.core.WorkGenerationalId;
import app.dispatch.MultiDispatcher;
import app.editor.BitmapOverlayView;
import app.editor.ClipUpdateTask;
import app.editor.DispatchTask;
import function.ValueSource;
import app.animation.BitmapUtils;
import app.image.layers.ImageLayer;
import app.image.layers.MaskLayer2;
import app.imageedit.listener.DispatchCallback;
import crash.ErrorListener;
import app.editor.mode.EditModeController;
import app.editor.mode.PhotoEditorMode;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.LayerState;
import post.PostRunnable;
import result.ExecResult;
import selection.BitmapSource;
import selection.CropType;
import selection.EditMode;
import app.icon.shape.Shape;
import app.photo.action.ToolBinder;
import ui.Callback;
import app.util.BitmapHolder;
import checks.Preconditions;
import work.ScheduledItem;
import work.TaskInput;
import work.TaskListener;
import work.TaskRunner;
import work.WorkLogger;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.ClipImageView;
import dan.prod.image.ui.view.ClipShapeView;
import dan.prod.image.ui.view.PhotoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageTask implements Runnable {
   /**
    * Inputs for the job: what each of these three fields holds depends on kind, as shown by the
    * casts in run().
    */
   public final Object second;
   public final Object third;
   public final Object first;
   // Selects which job run() performs.
   public final int kind;

   /**
    * Stores the inputs unchanged for the branch selected by kind; nothing checks their types until
    * run() casts them.
    */
   public ImageTask(Object first, Object second, Object third, int kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds a cancellable load job with kind 1: run() skips the load when the flag is already
    * true, and otherwise reports the loaded value or the thrown error to the listener.
    */
   public ImageTask(AtomicBoolean cancelled, CacheListener listener, ValueSource source) {
      this.kind = 1;
      this.first = cancelled;
      this.second = listener;
      this.third = source;
   }

   @Override
   public final void run() {
      // Any kind not matched below, including negative values and values above 16, falls through
      // to default and is handled as an image-loaded notice for a PhotoView.
      switch (this.kind) {
         case 0:
         CacheListener cb_1 = (CacheListener) second;
         ValueSource loader_1 = (ValueSource) this.third;
         
			// The flag is read once before loading, so cancelling after this check stops neither
			// the load nor the callback.
			if (!((AtomicBoolean)this.first).get()) {
            try {
               // onLoaded runs inside the try, so an exception thrown by onLoaded itself is also
               // passed to onError.
               cb_1.onLoaded(loader_1.load());
            } catch (Throwable e) {
               cb_1.onError(e);
            }
			}
         return;
          case 1:
         final CacheListener cb2 = (CacheListener) this.second;
         ValueSource loader2 = (ValueSource) this.third;
         
         // Same behaviour as kind 0; this is the kind that the three-argument constructor sets.
         if(!((AtomicBoolean)this.first).get()) {
            try {
               cb2.onLoaded(loader2.load());
            } catch(Throwable e) {
               cb2.onError(e);
             }
         }     return;
          case 2:
         final TaskRunner ex = (TaskRunner) this.first;
         final FutureWrapper futureWrapper = (FutureWrapper) this.second;
         final ScheduledItem scheduledItem = (ScheduledItem) this.third;
         // Reschedules when the result cannot be read.
         boolean reschedule = true;
		 // future.get() blocks this thread until the work finishes; an interruption or an
		 // execution failure leaves reschedule at true.
		 try { reschedule = (Boolean) futureWrapper.future.get();
         } catch (InterruptedException | ExecutionException e) { }
         Object execution = ex.lock;
         // Holding the runner's lock makes the removal from the running set and the listener
         // notifications one step for other code that uses the same lock.
         synchronized(execution) {
            final WorkGenerationalId id = GenerationalIds.toGenerationalId(scheduledItem.workSpec);
            final String workSpecId = id.workSpecId;
            ScheduledItem workItem_1 = ex.getRunning(workSpecId);
            // The entry is removed only if it is still this exact item, so a newer item running
            // under the same work spec id is left in place.
            if(workItem_1 == scheduledItem) {
               ex.removeRunning(workSpecId);
            }
            final WorkLogger logger = WorkLogger.get();
            final Class<TaskRunner> class1 = TaskRunner.class;
            StringBuilder sb = new StringBuilder();
            sb.append(class1.getSimpleName()).append(" ").append(workSpecId).append(" executed; reschedule = ");
            sb.append(reschedule);
            logger.debug(TaskRunner.TAG, sb.toString());
            // Listeners are called while the runner's lock is still held, and each one receives
            // the same id and reschedule value.
            for(final TaskListener listener : (ArrayList<TaskListener>) ex.listeners) {
               listener.onComplete(id, reschedule);
            } 
         }
         return ;
         case 3:
         // Forwards the input and result to the runner held as the view task's target.
         final TaskRunner runner = (TaskRunner) ((ViewTask) this.first).target;
         runner.dispatch((TaskInput) this.second, (ExecResult) this.third);
         return;
         case 4:
         final MultiDispatcher emojiLoader = (MultiDispatcher) this.first;
         final EmojiCallback emojiCallback = (EmojiCallback) this.second;
         final ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
         
               try {
                  // The font configuration is loaded on the thread running this job; a null
                  // configuration is turned into an exception so the catch below reports it like
                  // any other failure.
                  final androidx.emoji2.text.f_2 config = EmojiFontLoader.load((Context) emojiLoader.target);
                  if(config == null) {
                     throw new RuntimeException("EmojiCompat font provider not available on this device.");
                  }
                  final androidx.emoji2.text.o_2 metadataLoader = (androidx.emoji2.text.o_2) config.b;
                  final Object lock = metadataLoader.A;
                  synchronized(lock) {
                     // The executor is stored on the loader object while that object's lock is
                     // held, before the load below is started.
                     metadataLoader.C = executor;
                  }
                  config.b.d(new androidx.emoji2.text.j_2(emojiCallback, executor));
               } catch(Throwable e) {
                  // On any failure the callback receives the error and the executor is shut down,
                  // so it accepts no new tasks.
                  emojiCallback.onFailed(e);
                  executor.shutdown();
               }
         
      
          return;
           case 5:
         final Bitmap bitmap = (Bitmap) this.first;
		 final List panels = (List) this.second;
         final ActionDispatcher dispatcher = (ActionDispatcher) third;
         final ArrayList layers = new ArrayList();
           try {
             int w_f = bitmap.getWidth();
			 int h_f = bitmap.getHeight();
             int minX_f = Integer.MAX_VALUE;
			 int minY_f = Integer.MAX_VALUE;
			 int maxX_f = Integer.MIN_VALUE;
			 int maxY_f = Integer.MIN_VALUE;
              Iterator<Shape> iterator_f = panels.iterator();
             // One bitmap per shape, sized to its bounds plus a one pixel margin.
             while(iterator_f.hasNext()) {
                Rect b_f = ((iterator_f.next())).outlineRegion.getBounds();
                Preconditions.checkNotNull(b_f, "getBounds(...)");
                // Each shape's bounds are padded by one pixel on every side; for example, left 10,
                // top 20, right 30 and bottom 25 give origin (9, 19) and a 22 by 7 bitmap.
                int L_f = b_f.left - 1;
				 int T_f = b_f.top - 1;
				 int R_f = b_f.right + 1;
				 int B_f = b_f.bottom + 1;
                // The union of all padded bounds limits the scan below; with no shapes the
                // minimums stay at Integer.MAX_VALUE, the maximums at Integer.MIN_VALUE, and the
                // loops do not run.
                if(T_f < minY_f) minY_f = T_f;
				 
                if(L_f < minX_f) minX_f = L_f;
                 if(R_f > maxX_f) maxX_f = R_f;
				  if(B_f > maxY_f) maxY_f = B_f;
				 
                Point origin_f = new Point(L_f, T_f);
				 int cw_f = R_f - L_f;
				 int ch_f = B_f - T_f;
                // Because of the padding, even an empty bounds rectangle gives a 2 by 2 bitmap
                // rather than a zero size.
                Bitmap bm_f = Bitmap.createBitmap(cw_f, ch_f, Bitmap.Config.ARGB_8888);
                Preconditions.checkNotNull(bm_f, "createBitmap(...)");
                layers.add(new r4.d(origin_f, bm_f));
            }
            // Copies every source pixel into each bitmap that covers it.
            for(int y_f = minY_f; y_f < maxY_f; y_f++) {
                // Rows and columns of the union that fall outside the source are skipped, so
                // padding past an image edge keeps the new bitmap's transparent pixels.
                if((y_f >= 0) && (y_f < h_f)) {
                    for(int x_f = minX_f; x_f < maxX_f; x_f++) {
                        if((x_f >= 0) && (x_f < w_f)) {
                            int px_f = bitmap.getPixel(x_f, y_f);
                            Iterator<r4.d> layerIterator_f = layers.iterator();
                            Preconditions.checkNotNull(layerIterator_f, "iterator(...)");
                            while(layerIterator_f.hasNext()) {
                                Object obj_f = layerIterator_f.next();
                                Preconditions.checkNotNull(obj_f, "next(...)");
                                r4.d cb_f = (r4.d) obj_f;
                                Bitmap track_f = (Bitmap) cb_f.y;
                                Object origin_f2 = cb_f.x;
                                // The pixel is moved into the layer's local coordinates; for
                                // example, source (12, 22) with origin (9, 19) lands at (3, 3).
                                int localX_f = x_f - ((Point) origin_f2).x;
								 int localY_f = y_f - ((Point) origin_f2).y;
                                // Every layer is tested, so overlapping shapes each receive the
                                // pixel, and the work grows with the union area times the number
                                // of shapes.
                                if((((localX_f <= -1) || (localY_f <= -1))) || ((localX_f >= track_f.getWidth()) || (localY_f >= track_f.getHeight()))) continue;
                                    track_f.setPixel(localX_f, localY_f, px_f);
								 
                            }
                        }
                    }
                }
            }
        } catch (Throwable error) {
               // On an error the crash reporter's listener is told when one is set, and the layers
               // collected so far, possibly only part of them, are still posted.
               ErrorListener inst_f;
             try {
                 inst_f = CrashReporter.errorListener;
               if (inst_f != null) {
                  inst_f.onError(error);
               }
            } catch (Throwable th_f) { 
            // If reporting the error fails, the layers are posted before that reporting error is
            // rethrown.
            TaskExecutor.mainHandler.post(new PostRunnable(dispatcher, 16, layers));
			   throw th_f; }
                TaskExecutor.mainHandler.post(new PostRunnable(dispatcher, 16, layers));
         return ;
        }
                // On normal completion the full list of layers goes to the dispatcher through the
                // main handler with code 16.
                TaskExecutor.mainHandler.post(new PostRunnable(dispatcher, 16, layers));
         return ;
         case 6:
         final Bitmap bitmap2 = (Bitmap) this.first;
         final ColorProcessor processor = (ColorFilterProcessor) this.second;
         final ToolBinder binder_2 = (ToolBinder) third;
            final BitmapHolder holder_1 = new BitmapHolder();
            try {
               // The work is done on a mutable ARGB_8888 copy, so the input bitmap is left
               // unchanged.
               final Bitmap copy = bitmap2.copy(Bitmap.Config.ARGB_8888, true);
               holder_1.x = copy;
               ((Bitmap)copy).setHasAlpha(true);
               int W_1 = ((Bitmap)holder_1.x).getWidth();
               int H_1 = ((Bitmap)holder_1.x).getHeight();
               // Pixel count as an int; for example, a 4000 by 3000 image needs an array of
               // 12,000,000 ints.
               int S_1 = W_1 * H_1;
               int[] px_1 = new int[S_1];
                ((Bitmap)holder_1.x).getPixels(px_1, 0, W_1, 0, 0, W_1, H_1);
               // The array returned by the processor is written back, so it must hold at least W_1
               // times H_1 entries in row-major order with stride W_1.
               px_1 = processor.process(W_1, H_1, px_1);
                ((Bitmap)holder_1.x).setPixels(px_1, 0, W_1, 0, 0, W_1, H_1);
            }
            finally { PostRunnable write = new PostRunnable(binder_2, 17, holder_1);
         // This post sits in finally, so the binder is told even if copying or processing threw,
         // and the holder then has whatever was set before the failure.
         TaskExecutor.mainHandler.post(write);
            }
         return ;
         case 7:
         final ImageCache cache = (ImageCache) this.first;
        final String key = (String) this.second;
        final BitmapDrawable drawable = (BitmapDrawable) third;
            Preconditions.internalCheckNotNull(cache, "this$0");
        Preconditions.internalCheckNotNull(key, "$key");
        // The key's callbacks are read and removed while the cache lock is held, and the entries
        // are notified inside that same lock.
        synchronized (cache.lock) {
            if (cache.callbacks.containsKey(key)) {
                ArrayList list_1 = (ArrayList) cache.callbacks.get(key);
                if (list_1 != null) {
				  // The first entry of the list is taken out and gets no drawable; only the
				  // entries after it are notified.
				  CacheEntry head = (CacheEntry) list_1.remove(0);
				  }
                // When the drawable is null no entry is notified, but the key's list is still
                // removed below.
                if (drawable != null && list_1 != null) {
                    for (Object obj_2 : list_1) {
						DrawableEntry e = (DrawableEntry) obj_2;
                        e.onLoaded(drawable);
                    }
                }
                cache.callbacks.remove(key);
            }
       }
      return ;
          case 8:
         final ImageLayer layer = (ImageLayer) this.first;
         final BitmapHolder holder_2 = (BitmapHolder) this.second;
         final DispatchCallback callback = (DispatchCallback) third;
         
         // The layer gets its new bitmap before the callback runs, so the callback sees the new
         // image.
         layer.setCurrent((Bitmap) holder_2.x);
         callback.call();
      return ;
       case 9:
         final PhotoEditorMode mode = (PhotoEditorMode) this.first;
         Preconditions.internalCheckNotNull((Object)mode, "this$0");
         
         PhotoActivity activity = (PhotoActivity) mode.host;
         activity.setLoadingVisible(false);
         
         MaskLayer2 maskLayer = (MaskLayer2) mode.delegate;
       Bitmap layerBitmap  = (Bitmap) this.second;
       // A fresh transform is made only when a content bitmap is present; a null bitmap also
       // clears the placement.
       ImageTransform transform = layerBitmap != null ? new ImageTransform(null) : null;
       maskLayer.placement = transform;
       maskLayer.content = layerBitmap;
       maskLayer.mask = (Bitmap) third;
       View layerView = maskLayer.view;
       // A redraw is requested only when the mask layer is attached to a view.
       if(layerView != null) {
         layerView.invalidate();
      }
       
       View view_1 = mode.effectView;
       if(view_1 != null) {
         view_1.setVisibility(View.VISIBLE);
      }
       
       activity.getImgPhoto().setCropType(CropType.EXTRA);
       // The effect layer takes the mask layer's current bitmap after the new content and mask
       // have been set.
       mode.effectLayer.setCurrent(maskLayer.getBitmap(BitmapSource.CURRENT));
       EditMode mode_var = EditMode.PANEL_2;
       final EditState st = activity.editState;
         // getClass() serves as a null check and throws if editState is null.
         st.getClass();
         st.stage = mode_var;
         // The stage is set before updateMenus so that the menus are rebuilt for PANEL_2.
         activity.updateMenus();
           
        return ;
        case 10:
          final EditModeController controller = (EditModeController) this.first;
         Preconditions.internalCheckNotNull((Object)controller, "this$0");
          
         Callback cb = (Callback) this.second;
         PhotoActivity activity_1 = (PhotoActivity) controller.host; 
         activity_1.setLoadingVisible(false);
         // The callback runs after the loading indicator is hidden and before the slice layers
         // change.
         cb.execute();
        ImageLayer slice_state = controller.sliceState;
       Bitmap source_bitmap  = (Bitmap) third;
         slice_state.setCurrent(source_bitmap);
         ImageLayer original_state = controller.originalState;
           // The original layer is drawn at alpha 64 out of 255, about a quarter opacity, with the
           // source as both of its bitmaps.
           original_state.setAlpha(64);
           original_state.setBitmaps((Bitmap)source_bitmap, (Bitmap) source_bitmap);
           // Syncing happens only after both the slice layer and the original layer hold the new
           // bitmap.
           controller.syncSliceState();
           mode_var = EditMode.SLICE_7_1;
          final EditState stee = activity_1.editState;
          stee.getClass();
          stee.stage = mode_var;
          activity_1.updateMenus();
        return ;
       case 11:
         Uri uri = (Uri) third;
         final int defaultValue = ClipImageView.DEFAULT_VALUE;
         r4.d layer_st = (r4.d) this.first;
         ClipImageView cp = (ClipImageView) this.second;
         Preconditions.internalCheckNotNull((Object)cp, "this$0");
          
         BitmapHolder bh = new BitmapHolder();
         PointF pt = (PointF) layer_st.y;
         float px = pt.x;
         float py = pt.y;
         SizeF sz = (SizeF) layer_st.x;
         // Width and height are truncated toward zero, so 120.9 becomes 120, and the same values
         // go to both the loader and the update task.
         int wValue = (int) sz.getWidth();
         int hValue = (int) sz.getHeight();
         
         try {
            Context ctx = cp.getContext();
            Preconditions.checkNotNull((Object)ctx, "getContext(...)");
            bh.x = BitmapUtils.loadBitmapFromUriDefault(ctx, uri, wValue, hValue, false, 48);
         }finally {  ClipUpdateTask updateTask = new ClipUpdateTask(cp, bh, wValue, hValue, px, py, 0);
         // This post sits in finally, so the view gets an update task even if loading threw, and
         // in that case the holder has no newly loaded bitmap.
         TaskExecutor.mainHandler.post(updateTask);
         } return ;
         case 12:
       Uri uri_9 = (Uri) third;
       int defaultValue_9 = ClipShapeView.DEFAULT_VALUE;
       ClipShapeView cp2 = (ClipShapeView) this.second;
        Preconditions.internalCheckNotNull((Object)cp2, "this$0");
         
       BitmapHolder bh_9 = new BitmapHolder();
       r4.d bounds_9 = (r4.d) this.first;
       PointF pt_9 = (PointF) bounds_9.y;
       float px_9 = pt_9.x;
       float py_9 = pt_9.y;
       SizeF sz_9 = (SizeF) bounds_9.x;
       int wValue_9 = (int) sz_9.getWidth();
       int hValue_9 = (int) sz_9.getHeight();
      try {
         
         Context ctx_9 = cp2.getContext();
         Preconditions.checkNotNull((Object)ctx_9, "getContext(...)");
                   bh_9.x = BitmapUtils.loadBitmapFromUriDefault(ctx_9, uri_9, wValue_9, hValue_9, false, 48);
            }
            finally { ClipUpdateTask t = new ClipUpdateTask(cp2, bh_9, wValue_9, hValue_9, px_9, py_9, 1);
          // Same flow as kind 11, for a shape view, with 1 instead of 0 as the update task's last
          // argument.
          TaskExecutor.mainHandler.post(t);
            }
         return ;
          case 13:
         BitmapOverlayView ov = (BitmapOverlayView) this.second;
         BitmapHolder hm = (BitmapHolder) this.first;
         BitmapOverlayView.addLayer(hm, ov, (PhotoShadowCallback)third);
         return ;
           case 14:
		 Bitmap source_14 = (Bitmap) this.second;
         final int defaultValue_14 = PhotoView.DEFAULT_VALUE;
		 final ArrayList layers_14 = (ArrayList) this.first;
         final S3.b_2 attrs_14 = (S3.b_2) this.third;
         ArrayList r_14 = new ArrayList();
         try {
                 Iterator<LayerState> iterator_14 = layers_14.iterator();
                 Preconditions.checkNotNull(iterator_14, "iterator(...)");
                 while(true) {
                     if(!iterator_14.hasNext()) {
                         break;
                     }
                     Object obj_14 = iterator_14.next();
                     Preconditions.checkNotNull((Object)obj_14, "next(...)");
                     LayerState layer_14 = (LayerState)obj_14;
                     // Each strip spans the full source width and the rows from the state's width
                     // value up to its height value; for example, 100 and 160 give 60 rows.
                     int bW = source_14.getWidth();
                     int bH = layer_14.height - layer_14.width;
                     // A strip with no rows or no columns is skipped rather than passed to
                     // createBitmap, which rejects sizes below 1.
                     Bitmap mask = bW < 1 || bH < 1 ? null : Bitmap.createBitmap(bW, bH, Bitmap.Config.ARGB_8888);
                     if(mask == null) continue;
                     Bitmap bm = mask.copy(Bitmap.Config.ARGB_8888, true);
                     if(bm == null) continue;
                     Region region = layer_14.selection;
                     LayerState layer1 = new LayerState();
                     int minY = layer_14.width;
                     int maxY = layer_14.height;
                     for(int y = minY; y < maxY; y++) {
                         int localY = y - layer_14.width;
                         // Rows past the color row only copy pixels inside the selection.
                         boolean inRange = 1 <= layer_14.color && layer_14.color < y;
                         int w = source_14.getWidth();
                         for(int x = 0; x < w; x++) {
                             if(inRange) {
                                 // A null selection copies nothing on the restricted rows, which
                                 // stay transparent.
                                 if (region != null ? region.contains(x, y) : false) {
                                     mask.setPixel(x, localY, source_14.getPixel(x, y));
                                     // Both bitmaps receive the same pixels, so the layer bitmap
                                     // and the mask bitmap start out identical.
                                     bm.setPixel(x, localY, source_14.getPixel(x, y));
                                 }
                             } else {
                                 mask.setPixel(x, localY, source_14.getPixel(x, y));
                                 bm.setPixel(x, localY, source_14.getPixel(x, y));
                             }
                         }
                     }
                     layer1.bounds = layer_14.bounds;
                     layer1.opacity = layer_14.width;
                     layer1.layerBitmap = mask;
                     layer1.maskBitmap = bm;
                     r_14.add(layer1);
                 }
             }finally { DispatchTask task_14 = new DispatchTask(attrs_14, r_14, 1);
                 // This post sits in finally, so the states finished so far are dispatched even if
                 // a later layer threw.
                 TaskExecutor.mainHandler.post(task_14);
             } return ;
         case 15:
         final BitmapHolder holder_15 = (BitmapHolder) this.second;
         final ActionDispatcher dispatcher_15 = (ActionDispatcher) this.third;
         // Hands the decoded holder and the dispatcher to PhotoView's static handler.
         PhotoView.onBitmapDecoded((PhotoView) this.first, holder_15, dispatcher_15);
       return ;
        case 16:
      final int defaultValue_16 = PhotoView.DEFAULT_VALUE;
		 final PhotoView photoView = (PhotoView) this.second;
		 final DispatchCallback stee_16 = (DispatchCallback) this.third;
		 Bitmap source_16 = (Bitmap) this.first;
     int height_16 = ((Bitmap) source_16).getHeight();
     // Groups the positions of all pixels by their color value.
     for(int y_16 = 0; y_16 < height_16; y_16++) {
          int width_16 = ((Bitmap)source_16).getWidth();
          for(int x_16 = 0; x_16 < width_16; x_16++) {
              int pixel_16 = ((Bitmap) source_16).getPixel(x_16, y_16);
              // Points are added to the view's existing pointCache; the map is not cleared here.
              HashMap map_16 = photoView.pointCache;
              // Keys are boxed ARGB ints, so pixels that differ only in alpha go to different
              // lists.
              if(!map_16.containsKey(pixel_16)) {
                  map_16.put(pixel_16, new ArrayList());
              }

              ArrayList list_21 = (ArrayList) map_16.get(pixel_16);
              if(list_21 != null) {
                  list_21.add(new Point(x_16, y_16));
              }
          }
     }

      DispatchTask t_16 = new DispatchTask(stee_16, source_16, 0);
      // The callback task is posted only after the whole scan has finished, so it runs with every
      // pixel position already grouped.
      TaskExecutor.mainHandler.post(t_16);
         return ;
		 default:
         final PhotoView view = (PhotoView) this.first;
         final BitmapHolder holder = (BitmapHolder) this.second;
         final Action action = (Action) this.third;
         
         // Handles every kind not matched above by passing the view, holder and action to
         // PhotoView's static image-loaded handler.
         PhotoView.onImageLoaded(view, holder, action);
        }
   }
}
