/*
 * Handles the two click targets of an ImageCard: kind 0 resets its container and view, and any
 * other kind runs its callback.
 */
package app.ui;

import android.view.View;

import callback.Action;

import checks.Preconditions;

public final class CardClickListener implements View.OnClickListener {
	public final int kind;
	public final ImageCard card;

	public CardClickListener(ImageCard $card, int $kind) {
		kind = $kind;
		card = $card;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0 -> {
				ImageCard $card = card;
				Preconditions.$checkNotNullParameter($card, "this$0");
				// The container returns to its stored offsets and the card view to the model's
				// scale coordinates, the same place the ImageCard constructor puts it; both lose
				// their rotation.
				$card.container.setX($card.container.offsetX);
				$card.container.setY($card.container.offsetY);
				$card.container.setRotation(0f);
				$card.view.setX($card.model.scaleX);
				$card.view.setY($card.model.scaleY);
				$card.view.setRotation(0f);
			}
			default -> {
				ImageCard $card = card;
				Preconditions.$checkNotNullParameter($card, "this$0");
				Action action = $card.callback;
				if (action != null) action.call();
			}
		}
	}
}
