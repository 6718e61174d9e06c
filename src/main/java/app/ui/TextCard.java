/*
 * Card for a text label with three buttons and a background frame. It keeps text style settings in
 * fields, applying the typeface at construction and stroke and line spacing through their setters.
 * Touches reach the ActionAdapter through TouchActionListener kind 2, and the buttons reach
 * onPrimaryClick, onSecondaryClick and menuListener through TextCardClickListener kinds 0 to 2.
 * Which buttons appear on highlight depends on the primary and secondary flags.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import dan.prod.image.R;

import app.adjust.ActionAdapter;
import app.adjust.DispatchCallback;

import callback.Action;

import checks.Preconditions;

public final class TextCard extends Card {
	public Action onPrimaryClick;
	public Action onSecondaryClick;
	public DispatchCallback menuListener;
	public final View topButton;
	public final View midButton;
	public final View bottomButton;
	public final TextView label;
	public final View background;
	public final boolean primary;
	public final boolean secondary;
	public int textColor;
	public int textSize;
	public int strokeWidth;
	public int letterSpacing;
	public int shadowOffset;
	public int alpha;
	public int padding;
	public int gravity;
	public int marginTop;
	public int marginBottom;
	public int lineHeight;
	public int lineSpacing;
	public int maxLines;
	public Typeface typeface;

	public TextCard(View $view, boolean $primary, boolean $secondary, ActionAdapter $action) {
		super($view);
		Preconditions.$checkNotNullParameter($action, "action");
		primary = $primary;
		secondary = $secondary;
		textSize = 24;
		maxLines = 1;
		padding = 12;
		textColor = R.color.white;
		gravity = 17;
		typeface = Typeface.SANS_SERIF;
		View $topButton = $view.findViewById(R.id.cardTopButton);
		Preconditions.$checkNotNullExpressionValue($topButton, "findViewById(...)");
		topButton = $topButton;

		View $midButton = $view.findViewById(R.id.cardMidButton);
		Preconditions.$checkNotNullExpressionValue($midButton, "findViewById(...)");
		midButton = $midButton;

		View $bottomButton = $view.findViewById(R.id.cardBottomButton);
		Preconditions.$checkNotNullExpressionValue($bottomButton, "findViewById(...)");
		bottomButton = $bottomButton;

		View $label = $view.findViewById(R.id.cardText);
		Preconditions.$checkNotNullExpressionValue($label, "findViewById(...)");
		label = (TextView) $label;

		View $background = $view.findViewById(R.id.frameLayout);
		Preconditions.$checkNotNullExpressionValue($background, "findViewById(...)");
		background = $background;

		// Only the typeface is applied to the label here; the other defaults above are only
		// stored.
		label.setTypeface(typeface);

		$view.setOnTouchListener(new TouchActionListener($action, this, 2));
		topButton.setOnClickListener(new TextCardClickListener(this, 0));
		midButton.setOnClickListener(new TextCardClickListener(this, 1));
		bottomButton.setOnClickListener(new TextCardClickListener(this, 2));

	}

	@Override
	public final void setHighlighted(boolean $active) {
		boolean $showBottom;
		View $top = topButton;
		// With 0 and 8 as View.VISIBLE and View.GONE, exactly one of the top and mid buttons shows
		// while active: top if primary, mid otherwise. The bottom one shows only when secondary is
		// also set, and inactive hides all three.
		boolean $showTop = $active && primary;
		if ($top != null) {
			$top.setVisibility($showTop ? 0 : 8);
		}

		
		View $mid = midButton;
		boolean $showMid = $active && !primary;
		if ($mid != null) {
			$mid.setVisibility($showMid ? 0 : 8);
		}

		View $bottom = bottomButton;
		if ($active && secondary) {
			$showBottom = true;
		} else {
			$showBottom = false;
		}
		if ($bottom != null) {
			$bottom.setVisibility($showBottom ? 0 : 8);
		}
		
		background.setBackgroundResource($active ? R.drawable.background : 0);
	}

	public final void setStroke(int $strokePx) {
		TextView $label = label;
		Paint paint = $label.getPaint();
		if (paint != null) {
			// Any positive width draws outlined text; zero or less goes back to filled glyphs.
			paint.setStyle($strokePx > 0 ? Paint.Style.STROKE : Paint.Style.FILL);
		}
		Paint paint2 = $label.getPaint();
		if (paint2 != null) {
			Resources $resources = view.getResources();
			Preconditions.$checkNotNullExpressionValue($resources, "getResources(...)");
			// The width is scaled by density and truncated: 3 at density 2.5 gives 7.5, which is
			// set on the paint as 7.
			paint2.setStrokeWidth((int) (((float) $strokePx) * $resources.getDisplayMetrics().density));
		}
		// The field keeps the unscaled value passed in.
		strokeWidth = $strokePx;
		$label.invalidate();
	}

	public final void setLineSpacing(int $spacingDp) {
		lineSpacing = $spacingDp;
		Resources $resources = view.getResources();
		Preconditions.$checkNotNullExpressionValue($resources, "getResources(...)");
		// Extra spacing is twice the given value in dp, converted to pixels.
		float px = $spacingDp * $resources.getDisplayMetrics().density * 2;
		// Multiplier 1.0 keeps the normal line height, so 4 dp at density 2 adds 16 px per line.
		label.setLineSpacing(px, 1.0f);
	}

}
