/*
 * Click listener bound to one HSVColorView and an index fixed at construction. Each click selects
 * one of the view's color swatches, chosen by that index, so a single class serves every swatch
 * button.
 */
package app.editor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import dan.prod.image.ui.view.HSVColorView;

public final class HsvClickListener implements View.OnClickListener {

   public final HSVColorView view;
   public final int index;

   /**
    * The mapping does not follow the swatch names: 0 selects the seventh hue, 1 the sixth, 2 the
    * fifth, 3 the fourth, 4 the white view and 5 the second hue. Index 6, any larger index and any
    * negative index fall to default and select the first hue.
    */
   @Override
   public final void onClick(View clicked) {
      HSVColorView colorView;
      int defaultIndex;
      switch (index) {
         case 0:
            defaultIndex = HSVColorView.defaultIndex;
            colorView = view;
            // Fails immediately with a null-pointer error if the listener was built with a null
            // view.
            Intrinsics.checkNotNullParameter(colorView, "this$0");
            colorView.selectColorView(colorView.seventhHueView);
            return;
         case 1:
            defaultIndex = HSVColorView.defaultIndex;
            colorView = view;
            Intrinsics.checkNotNullParameter(colorView, "this$0");
            colorView.selectColorView(colorView.sixthHueView);
            return;
         case 2:
            defaultIndex = HSVColorView.defaultIndex;
            colorView = view;
            Intrinsics.checkNotNullParameter(colorView, "this$0");
            colorView.selectColorView(colorView.fifthHueView);
            return;
         case 3:
            defaultIndex = HSVColorView.defaultIndex;
            colorView = view;
            Intrinsics.checkNotNullParameter(colorView, "this$0");
            colorView.selectColorView(colorView.fourthHueView);
            return;
         case 4:
            defaultIndex = HSVColorView.defaultIndex;
            colorView = view;
            Intrinsics.checkNotNullParameter(colorView, "this$0");
            colorView.selectColorView(colorView.whiteView);
            return;
         case 5:
            defaultIndex = HSVColorView.defaultIndex;
            colorView = view;
            Intrinsics.checkNotNullParameter(colorView, "this$0");
            colorView.selectColorView(colorView.secondHueView);
            return;
         default:
            defaultIndex = HSVColorView.defaultIndex;
            colorView = view;
            Intrinsics.checkNotNullParameter(colorView, "this$0");
            colorView.selectColorView(colorView.firstHueView);
      }
   }

   public HsvClickListener(HSVColorView view, int index) {
      this.index = index;
      this.view = view;
   }
}
