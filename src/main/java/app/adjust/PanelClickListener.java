/*
 * Handles clicks on LineSelectorView's three buttons, with type 0 for prevButton, 1 for moreButton
 * and 2 for nextButton, as the constructor wires them. Each branch builds its action object. Then,
 * if the view is enabled and the shared ClickDebounce timestamp allows it, the branch starts a
 * loaded animation whose listener carries that action. Disabled buttons, such as prevButton at
 * index 0 after updateButtons, therefore start no animation.
 */
package app.adjust;

import app.animation.AnimationEndListener;
import checks.Preconditions;
import app.collect.util.ClickDebounce;
import app.dispatch2.ActionDispatcher;
import editor.PhotoPageView;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class PanelClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 and 1 takes the default branch.
     */
    public final int type;
    public final LineSelectorView owner;

    public PanelClickListener(LineSelectorView lineSelectorView, int i) {
        this.type = i;
        this.owner = lineSelectorView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LineSelectorView lineSelectorView = this.owner;
                Preconditions.checkParameter(lineSelectorView, "this$0");
                // StepChangeHandler.call lowers selectedIndex by one when it is above 0 and then
                // runs updateButtons.
                StepChangeHandler stepChangeHandler = new StepChangeHandler(lineSelectorView);
                if (view != null && view.isEnabled()) {
                    // Ignore clicks that come within 700 ms of the previous one
                    long currentTimeMillis = System.currentTimeMillis();
                    // A click also passes when the clock reads earlier than the stored time, so a
                    // clock that was set back does not block the buttons.
                    if (currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, stepChangeHandler));
                        view.startAnimation(animation);
                    }
                }
                return;
            case 1:
                LineSelectorView lineSelectorView2 = this.owner;
                Preconditions.checkParameter(lineSelectorView2, "this$0");
                // The action objects are rebuilt on each click; nothing is kept between clicks
                // except the debounce time.
                ActionDispatcher actionDispatcher = new ActionDispatcher(23, lineSelectorView2);
                if (view != null && view.isEnabled()) {
                    // Ignore clicks that come within 700 ms of the previous one
                    long currentTimeMillis = System.currentTimeMillis();
                    // Taps on moreButton and prevButton less than 700 ms apart count as one,
                    // because both read and write the same timestamp.
                    if (currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, actionDispatcher));
                        view.startAnimation(animation);
                    }
                }
                return;
            default:
                LineSelectorView lineSelectorView3 = this.owner;
                Preconditions.checkParameter(lineSelectorView3, "this$0");
                PhotoPageView callbackRouter = new PhotoPageView(21, lineSelectorView3);
                if (view != null && view.isEnabled()) {
                    // Ignore clicks that come within 700 ms of the previous one
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, callbackRouter));
                        view.startAnimation(animation);
                    }
                }
                return;
        }
    }
}
