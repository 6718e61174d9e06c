/*
 * Base for cards wrapping one view; translate shifts that view by a delta, and subclasses define
 * highlighting.
 */
package app.ui;

import android.view.View;

public abstract class Card {
	public final View view;

	public Card(View $view) {
		view = $view;
	}

	public abstract void setHighlighted(boolean active);

	public void translate(float $dx, float $dy){
		view.setX(view.getX() + $dx);
		view.setY(view.getY() + $dy);
	}
}
