/*
 * Reports a down touch on a card's view to an ActionAdapter, with kind choosing how the target is
 * cast: 0 as ImageCard, 1 as PanelCard, any other as TextCard. The target must match its kind, or
 * the cast fails.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import app.adjust.ActionAdapter;

import checks.Preconditions;

public final class TouchActionListener implements View.OnTouchListener {
	public final int kind;
	public final ActionAdapter action;
	public final Card target;

	public TouchActionListener(ActionAdapter $action, Card $owner, int $kind) {
		kind = $kind;
		action = $action;
		target = $owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (kind) {
			case 0 -> {
				ActionAdapter $action$1 = action;
				Preconditions.$checkNotNullParameter($action$1, "$action");
				ImageCard $owner$1 = (ImageCard) target;
				Preconditions.$checkNotNullParameter($owner$1, "this$0");
				// Only ACTION_DOWN is reported; moves and lifts are ignored.
				switch (motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN -> $action$1.accept($owner$1);	
					default -> {}
				}
				// Returning false leaves the touch unconsumed, so the view's own handling, such as
				// clicks, still runs.
				return false;
			}
			case 1 -> {
				ActionAdapter $action = action;
				Preconditions.$checkNotNullParameter($action, "$action");
				PanelCard $owner = (PanelCard) target;
				Preconditions.$checkNotNullParameter($owner, "this$0");
				switch (motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN -> $action.accept($owner);	
					default -> {}
				}
				return false;
			}
			default -> {
				ActionAdapter $action = action;
				Preconditions.$checkNotNullParameter($action, "$action");
				TextCard $owner = (TextCard) target;
				Preconditions.$checkNotNullParameter($owner, "this$0");
				switch (motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN -> $action.accept($owner);	
					default -> {}
				}
				return false;
			}
		}
	}
}
