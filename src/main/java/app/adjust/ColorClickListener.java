/*
 * Routes a click on one of the color picker's controls to the owning ColorPickerView, and the int
 * type fixed at construction picks the branch. Swatch branches write a new r4.h into the panel's
 * rgbValue and then call selectSwatch, so the panel's callback sees the new value. The
 * image-button branch does not call its DispatchCallback directly; it passes it to a press
 * animation, gated by the static timestamp in ClickDebounce that every such listener shares.
 */
package app.adjust;

import app.animation.AnimationEndListener;
import checks.Preconditions;
import app.collect.util.ClickDebounce;
import app.imageedit.listener.DispatchCallback;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ColorClickListener implements View.OnClickListener {
    /**
     * Branch selector set by ColorPickerView: 0 red, 1 the image button, 2 green, 3 blue, 4 cyan,
     * 5 gray, 6 magenta, 7 yellow; any other value also lands on yellow through default.
     */
    public final int type;
    public final ColorPickerView panel;

    public ColorClickListener(ColorPickerView colorPickerView, int i) {
        this.type = i;
        this.panel = colorPickerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ColorPickerView colorPickerView = this.panel;
                Preconditions.checkParameter(colorPickerView, "this$0");
                // rgbValue is replaced even when red is already selected; selectSwatch then
                // returns early, so no callback reports the new value.
                colorPickerView.rgbValue = new r4.h(255, 0, 0);
                colorPickerView.selectSwatch(colorPickerView.swatchRed);
                return;
            case 1:
                ColorPickerView colorPickerView2 = this.panel;
                Preconditions.checkParameter(colorPickerView2, "this$0");
                DispatchCallback dispatchCallback = new DispatchCallback(18, colorPickerView2);
                if (view != null && view.isEnabled()) {
                    // Ignore clicks that come within 700 ms of the previous one
                    long currentTimeMillis = System.currentTimeMillis();
                    // The second test lets a click through when the clock reads earlier than the
                    // stored time, so a clock that was set back does not block clicks until it
                    // catches up. Example: stored 1000, now 1500 gives 500, so the click is
                    // ignored; now 1800 gives 800, so it is accepted and 1800 is stored.
                    if (currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        // The callback is not invoked here; it is handed to the animation's
                        // listener together with the animation.
                        animation.setAnimationListener(new AnimationEndListener(animation, dispatchCallback));
                        view.startAnimation(animation);
                    }
                }
                return;
            case 2:
                ColorPickerView colorPickerView3 = this.panel;
                Preconditions.checkParameter(colorPickerView3, "this$0");
                colorPickerView3.rgbValue = new r4.h(0, 255, 0);
                colorPickerView3.selectSwatch(colorPickerView3.swatchGreen);
                return;
            case 3:
                ColorPickerView colorPickerView4 = this.panel;
                Preconditions.checkParameter(colorPickerView4, "this$0");
                colorPickerView4.rgbValue = new r4.h(0, 0, 255);
                colorPickerView4.selectSwatch(colorPickerView4.swatchBlue);
                return;
            case 4:
                ColorPickerView colorPickerView5 = this.panel;
                Preconditions.checkParameter(colorPickerView5, "this$0");
                colorPickerView5.rgbValue = new r4.h(0, 255, 255);
                colorPickerView5.selectSwatch(colorPickerView5.swatchCyan);
                return;
            case 5:
                ColorPickerView colorPickerView6 = this.panel;
                Preconditions.checkParameter(colorPickerView6, "this$0");
                // Cleared before selectSwatch because selectSwatch returns without touching
                // isCustom when gray is already the selected swatch.
                colorPickerView6.isCustom = false;
                colorPickerView6.rgbValue = new r4.h(0, 0, 0);
                colorPickerView6.selectSwatch(colorPickerView6.swatchGray);
                return;
            case 6:
                ColorPickerView colorPickerView7 = this.panel;
                Preconditions.checkParameter(colorPickerView7, "this$0");
                colorPickerView7.rgbValue = new r4.h(255, 0, 255);
                colorPickerView7.selectSwatch(colorPickerView7.swatchMagenta);
                return;
            default:
                ColorPickerView colorPickerView8 = this.panel;
                Preconditions.checkParameter(colorPickerView8, "this$0");
                colorPickerView8.rgbValue = new r4.h(255, 255, 0);
                colorPickerView8.selectSwatch(colorPickerView8.swatchYellow);
                return;
        }
    }
}
