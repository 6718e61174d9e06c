package dan.prod.image.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * An {@link android.widget.LinearLayout} that always returns a square measurement.
 */
public class SquareView extends LinearLayout {
	
	/* Constructor */
	
	/**
	 * Creates a new {@link SquareView} instance.
	 *
	 * @param context Application context—usually the current activity.
	 * @param attrs   The attributes of the XML tag that inflated the view.
	 */
	@SuppressWarnings("unused")
	public SquareView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	@SuppressWarnings("WeakerAccess")
	public SquareView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	/* Lifecycle (basics) */
	
	@Override
	public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// The width spec is passed for both dimensions, so the measured height follows the width
		// whatever the parent allows for height.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
