/*
 * Debounces taps on an enabled view against a timestamp in ClickDebounce that both kinds share. It
 * then plays the popup_appear animation, with a CallbackAdapter handed to its end listener. Kind 0
 * treats the owner as a LayerHolder and builds adapter kind 1; any other kind treats it as a
 * SlidingPanelView with adapter kind 0. The owner must match the kind, or the cast fails.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;

import dan.prod.image.R;

import app.adjust.CallbackAdapter;
import app.adjust.SlidingPanelView;

import checks.Preconditions;

public final class DebouncedClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;

	public DebouncedClickListener(int $kind, Object $owner) {
		kind = $kind;
		owner = $owner;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0 -> {
				LayerHolder $owner = (LayerHolder) owner;
				Preconditions.$checkNotNullParameter($owner, "this$0");
				CallbackAdapter listener = new CallbackAdapter(1, $owner);
				// Null or disabled views do nothing and leave the timestamp untouched.
				if (view != null && view.isEnabled()) {
					long clickTime = System.currentTimeMillis();
					// Ignore clicks that follow the previous one within 700 ms.
					boolean canClick = clickTime - ClickDebounce.lastClickTime > 700L || clickTime < ClickDebounce.lastClickTime;
					// Example: a last tap at 1000 ms and a new tap at 1500 ms give 500, which is
					// not over 700, so the tap is dropped and the timestamp stays 1000; a tap at
					// 1800 then passes. A clock reading earlier than the stored time also passes.
					if (canClick) {
						ClickDebounce.lastClickTime = clickTime;
					}
					if (canClick) {
						Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.popup_appear);
						animation.setAnimationListener(new AnimationEndListener(animation, listener));
						view.startAnimation(animation);
					}
				}
			}
			default -> {
				SlidingPanelView $owner = (SlidingPanelView) owner;
				Preconditions.$checkNotNullParameter($owner, "this$0");
				CallbackAdapter listener = new CallbackAdapter(0, $owner);
				if (view != null && view.isEnabled()) {
					long clickTime = System.currentTimeMillis();
					boolean canClick = clickTime - ClickDebounce.lastClickTime > 700L || clickTime < ClickDebounce.lastClickTime;
					if (canClick) {
						ClickDebounce.lastClickTime = clickTime;
					}
					if (canClick) {
						Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.popup_appear);
						animation.setAnimationListener(new AnimationEndListener(animation, listener));
						view.startAnimation(animation);
					}
				}
			}
		}
	}
}
