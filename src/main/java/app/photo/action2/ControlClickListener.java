/*
 * Turns taps on the controls of a PhotoControls owner into deferred actions. Each listener
 * instance holds one fixed action id and its owner. onClick picks a runnable for that id and, for
 * some ids, first checks the owner's activity state. It then puts the tap through a debounce and
 * plays a click animation whose end listener runs the runnable. The debounce timestamp is a static
 * field of ClickDebounce, so every instance of this listener shares one 700 ms window: a tap
 * accepted on one control blocks taps on any other control for that time.
 */
package app.photo.action2;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;
import app.core.DispatchTask;
import selection.ToolMode;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * One instance is attached per control. actionId never changes after construction, so a given
 * listener always takes the same branch of onClick.
 */
public final class ControlClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 28 have their own case. Any other value,
     * negative ones included, falls to the default branch.
     */
    public final int actionId;
    /**
     * Passed to every runnable that onClick builds. The gated cases also read it directly, through
     * its activity's isBlocked() and editState.
     */
    public final PhotoControls owner;

    /**
     * Parameters arrive as (owner, id), while the fields are assigned id first, so callers must
     * pass the PhotoControls first. The owner is not checked here; a null owner only fails later,
     * inside onClick.
     */
    public ControlClickListener(PhotoControls photoControls, int i) {
        this.actionId = i;
        this.owner = photoControls;
    }

    // Accepts a click only if more than 700 ms passed since the last accepted one, and remembers its time.
    private static boolean acceptClick(long now) {
        // There are two ways to pass: the gap is strictly over 700 ms, or the clock reads earlier
        // than the stored time. With lastClickTime 1000, a click at 1700 has a gap of exactly 700
        // and is rejected, while 1701 passes. If the wall clock moved back, say stored 5000 and
        // now 4000, the gap is negative. The second test then accepts the click and resets the
        // stored time, so clicks are not locked out until the clock catches up.
        if (now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime) {
            // Only accepted clicks update the timestamp, so a burst of rejected taps does not push
            // the window forward. Taps at 1000, 1400 and 1701 accept the first and the last.
            ClickDebounce.lastClickTime = now;
            return true;
        }
        return false;
    }

    // Each action id plays the click animation and runs its action when the animation ends.
    @Override
    public final void onClick(View view) {
        Animation animation;
        // Each id maps to one runnable class and one integer argument. That argument only has
        // meaning within its own class. For example, ids 3, 4 and 5 all pass 4, but to
        // ControlRunnable, ActionRunnable and HistoryRunnable, which are different actions. Ids 2,
        // 20, 21, 23, 24 and 25 check extra state before the click is considered.
        switch (this.actionId) {
            // ControlRunnable receives 0, 4, 6, 5, 7, 8 and 10 from ids 0, 3, 10, 14, 16, 19 and
            // 25. No two ids pass it the same argument.
            case 0:
                PhotoControls photoControls = this.owner;
                // Throws if the owner is null, before any runnable is built or the view is
                // touched. Every case repeats this check.
                Intrinsics.checkNotNullParameter(photoControls, "this$0");
                // Built before the view and debounce checks, so it is created even when the click
                // is then dropped. It only runs if the animation below starts.
                ControlRunnable controlRunnable = new ControlRunnable(photoControls, 0);
                // The null test comes first, so isEnabled() is never called on null. A disabled
                // view returns here without consuming the shared debounce window.
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    // Every branch loads this same animation resource, using the clicked view's
                    // context.
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    // The end listener holds both the animation and the action. The action does
                    // not run here but when the animation ends, after onClick has returned.
                    animation.setAnimationListener(new AnimationEndListener(animation, controlRunnable));
                    // startAnimation returns at once, so nothing later in this call sees the
                    // action's effects.
                    view.startAnimation(animation);
                    // Each branch returns directly, so no case falls through into the next one.
                    return;
                }
                return;
            case 1:
                PhotoControls photoControls2 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls2, "this$0");
                // PhotoToolAction receives 3, 2, 4, 6, 1 and 7 from ids 1, 2, 6, 15, 22 and 26,
                // each value once.
                PhotoToolAction toolAction = new PhotoToolAction(photoControls2, 3);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, toolAction));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 2:
                PhotoControls photoControls3 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls3, "this$0");
                // Only this id checks editState.active. While it is true, the click is dropped
                // before acceptClick runs, so the debounce time stays unchanged and another
                // control can respond at once.
                if (!photoControls3.activity.editState.active) {
                    PhotoToolAction toolAction2 = new PhotoToolAction(photoControls3, 2);
                    // In the gated cases the debounce check sits inside the gate, so a gated-out
                    // tap never records a click time.
                    if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                        animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, toolAction2));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                PhotoControls photoControls4 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls4, "this$0");
                ControlRunnable controlRunnable2 = new ControlRunnable(photoControls4, 4);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlRunnable2));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 4:
                PhotoControls photoControls5 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls5, "this$0");
                // ActionRunnable receives 4, 5, 6, 7, 8, 9, 10 and 0 from ids 4, 7, 12, 17, 20,
                // 23, 27 and 28. Each value is used by exactly one id.
                ActionRunnable controlAction = new ActionRunnable(photoControls5, 4);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlAction));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 5:
                PhotoControls photoControls6 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls6, "this$0");
                // HistoryRunnable receives 4, 5, 1, 6, 7, 8 and 9 from ids 5, 8, 11, 13, 18, 21
                // and 24. It receives 0 only through the default branch.
                HistoryRunnable historyRunnable = new HistoryRunnable(photoControls6, 4);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, historyRunnable));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 6:
                PhotoControls photoControls7 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls7, "this$0");
                PhotoToolAction toolAction3 = new PhotoToolAction(photoControls7, 4);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, toolAction3));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 7:
                PhotoControls photoControls8 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls8, "this$0");
                ActionRunnable controlAction2 = new ActionRunnable(photoControls8, 5);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlAction2));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 8:
                PhotoControls photoControls9 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls9, "this$0");
                HistoryRunnable historyRunnable2 = new HistoryRunnable(photoControls9, 5);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, historyRunnable2));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 9:
                PhotoControls photoControls10 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls10, "this$0");
                // Unlike every other case, this task also receives the clicked view, along with 16
                // and false. It is created before the null check, but it only runs when the view
                // was non-null and enabled.
                DispatchTask dispatchTask = new DispatchTask(photoControls10, view, 16, false);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, dispatchTask));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 10:
                PhotoControls photoControls11 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls11, "this$0");
                // The argument 6 here and the 6 passed by ids 12, 13 and 15 go to different
                // classes. They are not the same action.
                ControlRunnable controlRunnable3 = new ControlRunnable(photoControls11, 6);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlRunnable3));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 11:
                PhotoControls photoControls12 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls12, "this$0");
                HistoryRunnable historyRunnable3 = new HistoryRunnable(photoControls12, 1);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, historyRunnable3));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 12:
                PhotoControls photoControls13 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls13, "this$0");
                ActionRunnable controlAction3 = new ActionRunnable(photoControls13, 6);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlAction3));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 13:
                PhotoControls photoControls14 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls14, "this$0");
                HistoryRunnable historyRunnable4 = new HistoryRunnable(photoControls14, 6);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, historyRunnable4));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 14:
                PhotoControls photoControls15 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls15, "this$0");
                // Id 14 passes 5 and id 10 passes 6, so the argument order does not follow the id
                // order.
                ControlRunnable controlRunnable4 = new ControlRunnable(photoControls15, 5);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlRunnable4));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 15:
                PhotoControls photoControls16 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls16, "this$0");
                PhotoToolAction toolAction4 = new PhotoToolAction(photoControls16, 6);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, toolAction4));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 16:
                PhotoControls photoControls17 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls17, "this$0");
                ControlRunnable controlRunnable5 = new ControlRunnable(photoControls17, 7);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlRunnable5));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 17:
                PhotoControls photoControls18 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls18, "this$0");
                ActionRunnable controlAction4 = new ActionRunnable(photoControls18, 7);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlAction4));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 18:
                PhotoControls photoControls19 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls19, "this$0");
                HistoryRunnable historyRunnable5 = new HistoryRunnable(photoControls19, 7);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, historyRunnable5));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 19:
                PhotoControls photoControls20 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls20, "this$0");
                ControlRunnable controlRunnable6 = new ControlRunnable(photoControls20, 8);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlRunnable6));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 20:
                PhotoControls photoControls21 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls21, "this$0");
                // This gate checks only isBlocked(); the tool mode is not checked here, unlike ids
                // 21 and 23. The gate is evaluated at click time only; this method does not check
                // it again when the action later runs after the animation.
                if (!photoControls21.activity.isBlocked()) {
                    ActionRunnable controlAction5 = new ActionRunnable(photoControls21, 8);
                    if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                        animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, controlAction5));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            case 21:
                PhotoControls photoControls22 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls22, "this$0");
                // Both conditions must hold: the activity is not blocked, and a tool other than
                // ToolMode.NONE is selected. && stops at the first false, so editState.tool is
                // read only when the activity is not blocked.
                if (!photoControls22.activity.isBlocked() && photoControls22.activity.editState.tool != ToolMode.NONE) {
                    HistoryRunnable historyRunnable6 = new HistoryRunnable(photoControls22, 8);
                    if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                        animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, historyRunnable6));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                PhotoControls photoControls23 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls23, "this$0");
                PhotoToolAction toolAction5 = new PhotoToolAction(photoControls23, 1);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, toolAction5));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 23:
                PhotoControls photoControls24 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls24, "this$0");
                if (!photoControls24.activity.isBlocked() && photoControls24.activity.editState.tool != ToolMode.NONE) {
                    // Despite its local name, this builds an ActionRunnable with 9, not a
                    // ControlRunnable. Its gate is the same as the one for id 21.
                    ActionRunnable controlRunnable7 = new ActionRunnable(photoControls24, 9);
                    if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                        animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, controlRunnable7));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                PhotoControls photoControls25 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls25, "this$0");
                // Uses the same isBlocked()-only gate as ids 20 and 25. A blocked activity drops
                // the tap before the debounce, leaving the click time untouched.
                if (!photoControls25.activity.isBlocked()) {
                    HistoryRunnable historyRunnable7 = new HistoryRunnable(photoControls25, 9);
                    if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                        animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, historyRunnable7));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            case 25:
                PhotoControls photoControls26 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls26, "this$0");
                // This is the last gated id. It passes 10, the highest ControlRunnable argument in
                // this switch.
                if (!photoControls26.activity.isBlocked()) {
                    ControlRunnable controlRunnable8 = new ControlRunnable(photoControls26, 10);
                    if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                        animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, controlRunnable8));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            case 26:
                PhotoControls photoControls27 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls27, "this$0");
                PhotoToolAction toolAction6 = new PhotoToolAction(photoControls27, 7);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, toolAction6));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 27:
                PhotoControls photoControls28 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls28, "this$0");
                ActionRunnable controlAction6 = new ActionRunnable(photoControls28, 10);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlAction6));
                    view.startAnimation(animation);
                    return;
                }
                return;
            case 28:
                PhotoControls photoControls29 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls29, "this$0");
                // This is the only id that passes 0 to ActionRunnable.
                ActionRunnable controlAction7 = new ActionRunnable(photoControls29, 0);
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, controlAction7));
                    view.startAnimation(animation);
                    return;
                }
                return;
            // Reached by every id outside 0 to 28. Ids such as 29 or -1 therefore all run
            // HistoryRunnable with 0, with no error for an unknown id.
            default:
                PhotoControls photoControls31 = this.owner;
                Intrinsics.checkNotNullParameter(photoControls31, "this$0");

                HistoryRunnable historyRunnable8 = new HistoryRunnable(photoControls31, 0);
                // The default branch has no state gate, so it has only the null, enabled and
                // debounce checks shared by the ungated cases.
                if (!(view == null || !view.isEnabled() || !acceptClick(System.currentTimeMillis()))) {
                    animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    animation.setAnimationListener(new AnimationEndListener(animation, historyRunnable8));
                    view.startAnimation(animation);
                    return;
                }
                return;
        }
    }
}
