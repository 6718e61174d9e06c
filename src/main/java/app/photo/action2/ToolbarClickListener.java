/*
 * Turns toolbar clicks into editor actions. The index chosen at construction picks which action
 * object to build, and every branch then runs the same guard and animation steps. A click is
 * dropped when the view is null or disabled, or when it comes within 700 ms of the last accepted
 * click. That time is kept in ClickDebounce.lastClickTime, a static field shared by all instances.
 * An accepted click stores its time, loads one animation resource, attaches an
 * AnimationEndListener holding the built action, and starts the animation on the clicked view.
 */
package app.photo.action2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;

import callback.Action;

import com.google.android.gms.internal.measurement.K1_2;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Selects which action a click builds; 0 to 8 have their own case and any other value takes
     * the default.
     */
    public final int index;
    public final PhotoControls controls;

    public ToolbarClickListener(PhotoControls photoControls, int n) {
        this.index = n;
        this.controls = photoControls;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default: {
                // The default builds HistoryRunnable with 3, which shows the erase panel.
                Object object = this.controls;
                object = new HistoryRunnable((PhotoControls)object, 3);
                // A null or disabled view drops the click and leaves the debounce time unchanged.
                if (view == null || !view.isEnabled()) break;
                long l = System.currentTimeMillis();
                // clicks within 700 ms of the previous accepted click are ignored
                if (l - ClickDebounce.lastClickTime > 700L || l < ClickDebounce.lastClickTime) {
                    // Stored only when a click is accepted. Example: with 1000 stored, a click at
                    // 1500 is 500 ms later, not above 700, so it is dropped and 1000 stays; a
                    // click at 1701 passes. If the clock has gone back below the stored time, the
                    // second test lets the click through and resets the time.
                    ClickDebounce.lastClickTime = l;
                    // The same animation resource is loaded in every branch; only the action given
                    // to the listener differs.
                    Animation animation2 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    // The action is handed to AnimationEndListener with the animation it listens
                    // to; call() is not invoked here.
                    animation2.setAnimationListener(new AnimationEndListener(animation2, (Action)object));
                    view.startAnimation(animation2);
                }
                break;
            }
            case 8: {
                Object object = this.controls;
                // Only this branch also passes the clicked view, together with 15, to the object
                // it builds.
                object = new K1_2((PhotoControls)object, 15, view);
                if (view == null || !view.isEnabled()) break;
                long l = System.currentTimeMillis();
                // Because the time is shared across branches and instances, a click here right
                // after an accepted click on another toolbar button is dropped too.
                if (l - ClickDebounce.lastClickTime > 700L || l < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = l;
                    Animation animation1 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation1.setAnimationListener(new AnimationEndListener(animation1, (Action)object));
                    view.startAnimation(animation1);
                }
                break;
            }
            case 7: {
                Object object = this.controls;
                // ControlRunnable 3 calls onApply on the editor controller.
                object = new ControlRunnable((PhotoControls)object, 3);
                if (view == null || !view.isEnabled()) break;
                long l = System.currentTimeMillis();
                if (l - ClickDebounce.lastClickTime > 700L || l < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = l;
                    Animation animation3 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation3.setAnimationListener(new AnimationEndListener(animation3, (Action)object));
                    view.startAnimation(animation3);
                }
                break;
            }
            case 6: {
                Object object = this.controls;
                // ActionRunnable 3 adds a panel to the container view.
                object = new ActionRunnable((PhotoControls)object, 3);
                if (view == null || !view.isEnabled()) break;
                long l = System.currentTimeMillis();
                if (l - ClickDebounce.lastClickTime > 700L || l < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = l;
                    Animation animation4 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation4.setAnimationListener(new AnimationEndListener(animation4, (Action)object));
                    view.startAnimation(animation4);
                }
                break;
            }
            case 5: {
                Object object = this.controls;
                // HistoryRunnable 2 switches the erase type to SMART.
                object = new HistoryRunnable((PhotoControls)object, 2);
                if (view == null || !view.isEnabled()) break;
                long l = System.currentTimeMillis();
                if (l - ClickDebounce.lastClickTime > 700L || l < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = l;
                    Animation animation5 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation5.setAnimationListener(new AnimationEndListener(animation5, (Action)object));
                    view.startAnimation(animation5);
                }
                break;
            }
            case 4: {
                Object object = this.controls;
                // ControlRunnable 2 calls enterEraseMode on the controller.
                object = new ControlRunnable((PhotoControls)object, 2);
                if (view == null || !view.isEnabled()) break;
                long l = System.currentTimeMillis();
                if (l - ClickDebounce.lastClickTime > 700L || l < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = l;
                    Animation animation6 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation6.setAnimationListener(new AnimationEndListener(animation6, (Action)object));
                    view.startAnimation(animation6);
                }
                break;
            }
            case 3: {
                Object object = this.controls;
                // ActionRunnable 2 shows the layer panel view.
                object = new ActionRunnable((PhotoControls)object, 2);
                if (view == null || !view.isEnabled()) break;
                long l = System.currentTimeMillis();
                if (l - ClickDebounce.lastClickTime > 700L || l < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = l;
                    Animation animation7 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation7.setAnimationListener(new AnimationEndListener(animation7, (Action)object));
                    view.startAnimation(animation7);
                }
                break;
            }
            case 2: {
                Object object = this.controls;
                // ControlRunnable 1 calls resetEffect on the controller.
                object = new ControlRunnable((PhotoControls)object, 1);
                if (view == null || !view.isEnabled()) break;
                long l = System.currentTimeMillis();
                if (l - ClickDebounce.lastClickTime > 700L || l < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = l;
                    Animation animation8 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation8.setAnimationListener(new AnimationEndListener(animation8, (Action)object));
                    view.startAnimation(animation8);
                }
                break;
            }
            case 1: {
                Object object = this.controls;
                // ActionRunnable 1 opens the popup menu anchored on the redo button.
                object = new ActionRunnable((PhotoControls)object, 1);
                if (view == null || !view.isEnabled()) break;
                long l = System.currentTimeMillis();
                if (l - ClickDebounce.lastClickTime > 700L || l < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = l;
                    Animation animation9 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation9.setAnimationListener(new AnimationEndListener(animation9, (Action)object));
                    view.startAnimation(animation9);
                }
                break;
            }
            case 0: {
                Object object = this.controls;
                // Last case, so the switch ends without a break; the guard and animation steps
                // match the other branches.
                object = new PhotoToolAction((PhotoControls)object, 0);
                if (view == null || !view.isEnabled()) break;
                long l = System.currentTimeMillis();
                if (l - ClickDebounce.lastClickTime > 700L || l < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = l;
                    Animation animation10 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation10.setAnimationListener(new AnimationEndListener(animation10, (Action)object));
                    view.startAnimation(animation10);
                }
            }
        }
    }
}
