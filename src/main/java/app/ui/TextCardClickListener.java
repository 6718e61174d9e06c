/*
 * Routes a TextCard button tap by kind: 0 runs onPrimaryClick, 1 runs onSecondaryClick, and any
 * other kind passes the card to menuListener; each is skipped while unset.
 */
package app.ui;

import android.view.View;

import callback.Action;

import app.adjust.DispatchCallback;

import checks.Preconditions;

public final class TextCardClickListener implements View.OnClickListener {
	public final int kind;
	public final TextCard owner;

	public TextCardClickListener(TextCard $owner, int $kind) {
		kind = $kind;
		owner = $owner;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0 -> {
				TextCard $owner = owner;
				Preconditions.$checkNotNullParameter($owner, "this$0");
				// Read at click time, so callbacks set after construction are used.
				Action action = $owner.onPrimaryClick;
				if (action != null) action.call();
			}
			case 1 -> {
				TextCard $owner = owner;
				Preconditions.$checkNotNullParameter($owner, "this$0");
				Action action = $owner.onSecondaryClick;
				if (action != null) action.call();
			}
			default -> {
				TextCard $owner = owner;
				Preconditions.$checkNotNullParameter($owner, "this$0");
				DispatchCallback listener = $owner.menuListener;
				if (listener != null) listener.accept($owner);
			}
		}
	}
}
