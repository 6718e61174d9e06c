/*
 * Binds a bitmap model to a card view: it sizes the view to the bitmap in pixels, places it at the
 * model's scale coordinates, shows the image and wires touch and click listeners. A down touch
 * reports the card to the ActionAdapter, the select control resets position and rotation, and the
 * remove control runs callback. Highlighting toggles those controls and the frame, and moves carry
 * the container along.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.editor.SquareBrushView;
import app.imageedit.model.ScaledBitmap;

import dan.prod.image.R;

import app.adjust.ActionAdapter;

import callback.Action;

import checks.Preconditions;

public final class ImageCard extends Card {
	public final SquareBrushView container;
	public final ScaledBitmap model;
	public Action callback;
	public final View selectView;
	public final View removeView;
	public final View frameView;

	public ImageCard(View $view, SquareBrushView $container, ScaledBitmap $model, ActionAdapter $action) {
		super($view);
		Preconditions.$checkNotNullParameter($model, "model");
		Preconditions.$checkNotNullParameter($action, "action");
		container = $container;
		model = $model;

		selectView = $view.findViewById(R.id.selectView);
		Preconditions.$checkNotNullExpressionValue(selectView, "findViewById(...)");
		removeView = $view.findViewById(R.id.removeView);
		Preconditions.$checkNotNullExpressionValue(removeView, "findViewById(...)");
		frameView = $view.findViewById(R.id.frameLayout);
		Preconditions.$checkNotNullExpressionValue(frameView, "findViewById(...)");
		View $imageView = $view.findViewById(R.id.imageView);
		Preconditions.$checkNotNullExpressionValue($imageView, "findViewById(...)");
		AppCompatImageView $imageView2 = (AppCompatImageView) $imageView;

		ViewGroup.LayoutParams $params = $view.getLayoutParams();
		Bitmap $bitmap = $model.bitmap;
		// Width and height are written into the view's existing layout params, so the view must
		// already have them.
		$params.width = $bitmap.getWidth();
		$params.height = $bitmap.getHeight();
		$view.setX($model.scaleX);
		$view.setY($model.scaleY);
		$imageView2.setImageBitmap($bitmap);

		// Kind numbers select the behaviour inside each shared listener class: 0 here for touch, 0
		// for select and 1 for remove clicks.
		$view.setOnTouchListener(new TouchActionListener($action, this, 0));
		selectView.setOnClickListener(new CardClickListener(this, 0));
		removeView.setOnClickListener(new CardClickListener(this, 1));

	}

	@Override
	public final void setHighlighted(boolean $active) {
		View $select = selectView;
		if ($select != null) {
			$select.setVisibility($active ? View.VISIBLE : View.GONE);
		}

		
		View $remove = removeView;
		if ($remove != null) {
			$remove.setVisibility($active ? View.VISIBLE : View.GONE);
		}

		
		// Resource 0 clears the frame background when not highlighted.
		frameView.setBackgroundResource($active ? R.drawable.background : 0);
	}

	@Override
	public final void translate(float $dx, float $dy) {
		super.translate($dx, $dy);
		// The container view moves together with the card.
		View $containerView = container;
		$containerView.setX($containerView.getX() + $dx);
		$containerView.setY($containerView.getY() + $dy);
	}
}
