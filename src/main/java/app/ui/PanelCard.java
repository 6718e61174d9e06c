/*
 * Card for a panel view with three buttons, a background frame and a PanelView. A down touch
 * reports the card to the ActionAdapter through TouchActionListener kind 1. The top, mid and
 * bottom buttons run primaryAction, secondaryAction and menuListener through PanelClickListener
 * kinds 0, 1 and 2. Highlighting shows all three buttons and the frame background together.
 */
package app.ui;

import android.content.res.Resources;
import android.view.View;

import dan.prod.image.R;
import dan.prod.image.ui.view.PanelView;

import app.adjust.ActionAdapter;
import app.adjust.DispatchCallback;

import callback.Action;

import checks.Preconditions;

public final class PanelCard extends Card {
	public final View topButton;
	public final View midButton;
	public final View bottomButton;
	public final View background;
	public final PanelView panel;
	public Action primaryAction;
	public Action secondaryAction;
	public DispatchCallback menuListener;

	public PanelCard(View $view, ActionAdapter $action) {
		super($view);
		Preconditions.$checkNotNullParameter($action, "action");
		View $topButton = $view.findViewById(R.id.cardTopButton);
		Preconditions.$checkNotNullExpressionValue($topButton, "findViewById(...)");
		topButton = $topButton;

		View $midButton = $view.findViewById(R.id.cardMidButton);
		Preconditions.$checkNotNullExpressionValue($midButton, "findViewById(...)");
		midButton = $midButton;

		View $bottomButton = $view.findViewById(R.id.cardBottomButton);
		Preconditions.$checkNotNullExpressionValue($bottomButton, "findViewById(...)");
		bottomButton = $bottomButton;

		View $background = $view.findViewById(R.id.frameLayout);
		Preconditions.$checkNotNullExpressionValue($background, "findViewById(...)");
		background = $background;

		View $panel = $view.findViewById(R.id.CardPanelView);
		Preconditions.$checkNotNullExpressionValue($panel, "findViewById(...)");
		panel = (PanelView) $panel;

		$view.setOnTouchListener(new TouchActionListener($action, this, 1));
		topButton.setOnClickListener(new PanelClickListener(this, 0));
		midButton.setOnClickListener(new PanelClickListener(this, 1));
		bottomButton.setOnClickListener(new PanelClickListener(this, 2));
	}

	@Override
	public final void setHighlighted(boolean $active) {
		View $top = topButton;
		if ($top != null) {
			// 0 and 8 are View.VISIBLE and View.GONE, so all three buttons are shown or hidden
			// together.
			$top.setVisibility($active ? 0 : 8);
		}

		
		View $mid = midButton;
		if ($mid != null) {
			$mid.setVisibility($active ? 0 : 8);
		}

		
		View $bottom = bottomButton;
		if ($bottom != null) {
			$bottom.setVisibility($active ? 0 : 8);
		}

		
		// Resource 0 clears the background when not highlighted.
		background.setBackgroundResource($active ? R.drawable.background : 0);
	}

	// Panel border converted from pixels to dp.
	public final float getBorderDp() {
		Resources $resources = view.getResources();
		Preconditions.$checkNotNullExpressionValue($resources, "getResources(...)");
		float f = panel.getBorder();
		float f2 = $resources.getDisplayMetrics().density;
		// A zero density is treated as 1, so the result is the raw border rather than infinity; a
		// border of 6 px at density 2 gives 3.0.
		return f / (f2 == 0.0f ? 1.0f : f2);
	}
}
