package app.imageedit.handler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The end part of a text field: the end icon button whose look and clicks an EndIconDelegate
 * provides.
 */
public class InputLayout extends LinearLayout {
    public final CheckableImageButton endIconView;
    public View.OnLongClickListener endIconOnLongClickListener;
    public ValueAnimator endIconAnimator;

    public InputLayout(Context context) {
        super(context);
        this.endIconView = new CheckableImageButton(context);
        addView(this.endIconView);
    }

    public boolean isEndIconVisible() {
        return this.endIconView.getVisibility() == View.VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        this.endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
