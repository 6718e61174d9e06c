/*
 * Routes clicks from the effect-adjust panel's controls according to an integer kind fixed at
 * construction. For every kind except 11 and 12 it builds an Action on the owning panel: one of
 * the Tint, Color, Duotone or Reset callbacks, each with its own sub-kind. When the view is
 * non-null and enabled and the debounce window has passed, it starts a press animation that
 * carries that action. The debounce time is the static ClickDebounce.lastClickTime, so an accepted
 * press through any code that reads it blocks the others for 700 ms. Kinds 11 and 12 call
 * setHsvMode directly.
 */
package app.adjust;

import app.collect.util.ClickDebounce;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import callback.Action;

public final class AnimatedClickListener3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 13 have their own cases, and any other value, negatives
     * included, takes the default branch.
     */
    public final int kind;
    /**
     * Panel handed to every callback built here, and whose HSV mode kinds 11 and 12 set.
     */
    public final EffectAdjustPanel owner;

    public AnimatedClickListener3(EffectAdjustPanel panel, int kind) {
        this.kind = kind;
        this.owner = panel;
    }

    // Most kinds run their action after a debounced press animation; kinds 11 and 12 switch the mode directly.
    @Override
    public final void onClick(View view) {
        // Traced through the callbacks, the kinds select: 0 tint, 1 sharpen, 2 auto fix, 3
        // duotone, 4 vignette, 5 contrast, 6 saturate, 7 fill light, 8 black and white, 9
        // brightness, 10 temperature and 13 grain; the default removes the current effect's
        // settings.
        switch (kind) {
            case 0: {
                EffectAdjustPanel panel = owner;
                // The action is built before the checks, so a rejected click creates it and then
                // drops it; it is only ever handed to the animation listener.
                Action action = new TintEffectCallback(panel, 0);
                // A null or disabled view returns before the debounce time is read, so it never
                // uses up the 700 ms window.
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                // Accepts a press more than 700 ms after the last accepted one, or whenever the
                // clock reads earlier than the stored time. Example: with 10000 stored, now 10500
                // gives 500 and is rejected; now 10700 gives exactly 700 and is still rejected;
                // now 10701 is accepted; now 9000 is accepted because the clock went back.
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                // Only accepted presses move the stored time, so rapid rejected taps do not extend
                // the window.
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    // Every animated kind loads the same animation resource, and a fresh Animation
                    // is loaded per press, so each one carries its own listener and action.
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    // The listener is set before startAnimation so that it is attached when the
                    // animation begins.
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 1: {
                EffectAdjustPanel panel = owner;
                // Sub-kind 3 has no case in TintEffectCallback, so its default branch selects the
                // sharpen effect.
                Action action = new TintEffectCallback(panel, 3);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 2: {
                EffectAdjustPanel panel = owner;
                // ColorEffectCallback is used here only as an Action; its colour callback plays no
                // part in this path.
                Action action = new ColorEffectCallback(panel, 0);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 3: {
                EffectAdjustPanel panel = owner;
                // Duotone selection also loads the picker with the HSV of the colour that hsvMode
                // currently points at.
                Action action = new DuotoneEffectCallback(panel, 0);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 4: {
                EffectAdjustPanel panel = owner;
                // ResetEffectCallback sub-kind 0 selects the vignette effect; only the default
                // branch below resets anything.
                Action action = new ResetEffectCallback(panel, 0);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 5: {
                EffectAdjustPanel panel = owner;
                Action action = new TintEffectCallback(panel, 1);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 6: {
                EffectAdjustPanel panel = owner;
                Action action = new ColorEffectCallback(panel, 1);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 7: {
                EffectAdjustPanel panel = owner;
                // Sub-kind 1 selects fill light, using the panel's effectToggle as its item.
                Action action = new DuotoneEffectCallback(panel, 1);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 8: {
                EffectAdjustPanel panel = owner;
                Action action = new ResetEffectCallback(panel, 1);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 9: {
                EffectAdjustPanel panel = owner;
                Action action = new TintEffectCallback(panel, 2);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 10: {
                EffectAdjustPanel panel = owner;
                Action action = new ColorEffectCallback(panel, 2);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            case 11: {
                EffectAdjustPanel panel = owner;
                // Unlike the other kinds, there is no null, enabled or debounce check and no
                // animation, so every repeated tap reaches the panel.
                panel.setHsvMode(true);
                return;
            }
            case 12: {
                EffectAdjustPanel panel = owner;
                // In ColorEffectCallback, true routes duotone colour picks to the primary colour
                // and false routes them to the secondary.
                panel.setHsvMode(false);
                return;
            }
            case 13: {
                EffectAdjustPanel panel = owner;
                // Kind 13 sits after the mode kinds but is handled like the others, selecting
                // grain through the Duotone callback's default branch.
                Action action = new DuotoneEffectCallback(panel, 2);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
            default: {
                EffectAdjustPanel panel = owner;
                // Any unlisted kind ends here; ResetEffectCallback's default branch removes the
                // current effect's settings and resets its controls, and does nothing if it has
                // none.
                Action action = new ResetEffectCallback(panel, 2);
                if (view == null || !view.isEnabled()) return;
                long now = System.currentTimeMillis();
                boolean allow = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;
                if (allow) ClickDebounce.lastClickTime = now;
                if (allow) {
                    Animation anim = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    anim.setAnimationListener(new AnimationEndListener(anim, action));
                    view.startAnimation(anim);
                }
                return;
            }
        }
    }
}
