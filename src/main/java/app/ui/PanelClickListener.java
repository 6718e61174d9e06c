/*
 * Routes a PanelCard button tap by kind: 0 runs primaryAction, 1 runs secondaryAction, and any
 * other kind passes the card to menuListener; each is skipped while unset.
 */
package app.ui;

import android.view.View;

import callback.Action;

import app.adjust.DispatchCallback;

import checks.Preconditions;

public final class PanelClickListener implements View.OnClickListener {
	public final int kind;
	public final PanelCard owner;

	public PanelClickListener(PanelCard $owner, int $kind) {
		kind = $kind;
		owner = $owner;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0 -> {
				PanelCard $owner = owner;
				Preconditions.$checkNotNullParameter($owner, "this$0");
				// Fields are read at click time, so actions assigned after construction still take
				// effect.
				Action action = $owner.primaryAction;
				if (action != null) action.call();
			}
			case 1 -> {
				PanelCard $owner = owner;
				Preconditions.$checkNotNullParameter($owner, "this$0");
				Action action = $owner.secondaryAction;
				if (action != null) action.call();
			}
			default -> {
				PanelCard $owner = owner;
				Preconditions.$checkNotNullParameter($owner, "this$0");
				DispatchCallback listener = $owner.menuListener;
				if (listener != null) listener.accept($owner);
			}
		}
	}
}
