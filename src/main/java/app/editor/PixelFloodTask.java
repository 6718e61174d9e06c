/*
 * Scans every pixel of a source bitmap and marks in a mask bitmap those lying within a color
 * distance of a given color. Matching coordinates are collected as Points, and a shared found flag
 * is set when any pixel matches. The points and the flag are handed to a mode-0 PhotoCallbackTask
 * on the main thread, with the color as the cache index. The mask must be mutable and at least as
 * large as the source.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import D4.m_2;
import app.photo.action.ToolBinder;
import dan.prod.image.ui.view.PhotoView;
import executor.TaskExecutor;

import java.util.ArrayList;

public final class PixelFloodTask implements Runnable {
   public final int color;
   public final Bitmap source;
   public final Bitmap mask;
   public final double tolerance;
   public final PhotoView view;
   public final ToolBinder callback;
   
   public void run() {
      int defaultValue = PhotoView.DEFAULT_VALUE;
      Bitmap source = this.source;
      Bitmap mask = this.mask;
      PhotoView view = this.view;
      ToolBinder callback = this.callback;
      m_2 found = new m_2();
      int color = this.color;
      int red = Color.red(color);
      int blue = Color.blue(color);
      int green = Color.green(color);
      ArrayList points = new ArrayList();
      int height = source.getHeight();
      // A source with zero height skips the scan, and an empty point list is still posted.
      if (height > 0) {
         int row = 0;

         while(true) {
            int width = source.getWidth();

            for(int x = 0; x < width; ++x) {
               int pixel = source.getPixel(x, row);
               // only pixels not yet set in the mask are compared against the color
               if (mask.getPixel(x, row) == 0) {
                  double greenDistance = Math.pow((double)(Color.green(pixel) - green), (double)2.0F);
                  double blueDistance = Math.pow((double)(Color.blue(pixel) - blue), (double)2.0F);
                  double redDistance = Math.pow((double)(Color.red(pixel) - red), (double)2.0F);
                  // Euclidean distance in RGB, with alpha ignored. Example: target (255,0,0) and
                  // pixel (250,10,0) gives sqrt(25+100) ≈ 11.2, a match for tolerance 20. A
                  // negative tolerance matches nothing.
                  Boolean outside = Math.sqrt(greenDistance + blueDistance + redDistance) > tolerance;
                  if (!outside) {
                     found.value = true;
                     points.add(new Point(x, row));
                     // The mask stores the source pixel itself, which marks it for later scans.
                     mask.setPixel(x, row, pixel);
                  }
               }
            }

            // Ends after the last row; rows run 0 to height-1.
            if (row == height - 1) {
               break;
            }

            ++row;
         }
      }
      
      // The color is passed as the index, so the view's point cache is keyed by the picked color.
      TaskExecutor.mainHandler.post(new PhotoCallbackTask(view, color, points, callback, found));
}

   public PixelFloodTask(int color, Bitmap source, Bitmap mask, double tolerance, PhotoView view, ToolBinder callback) {
      this.color = color;
      this.source = source;
      this.mask = mask;
      this.tolerance = tolerance;
      this.view = view;
      this.callback = callback;
   }
}
