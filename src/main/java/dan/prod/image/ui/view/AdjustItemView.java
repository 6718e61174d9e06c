/*
 * Labelled icon item for an adjustment bar. The constructor reads the icon, rotation and label
 * from styled attributes, inflates its layout and shows them, starting dimmed. setActive switches
 * between dimmed and full opacity, and setIndicatorVisible shows or hides an indicator view.
 */
package dan.prod.image.ui.view;

import res.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class AdjustItemView extends LinearLayout {
    public AdjustItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, Styleable.ADJUST_ITEM_VIEW);
        // Index 1 is the rotation in degrees, index 0 is the icon resource and index 2 is the
        // label. Missing values fall back to 0, or to null for the label.
        int rotation = obtainStyledAttributes.getInteger(1, 0);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        String string = obtainStyledAttributes.getString(2);
        obtainStyledAttributes.recycle();
        LayoutInflater.from(context).inflate(2131558524, this);
        this.indicatorView = findViewById(2131362371);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(2131362074);
        ((TextView) findViewById(2131362560)).setText(string);
        appCompatImageView.setImageResource(resourceId);
        appCompatImageView.setRotation(rotation);
        setAlpha(0.4f);
    }

    public final void setActive(boolean active) {
        // The value 0.4 matches the constructor's starting alpha, so an inactive item looks the
        // same before and after a call.
        setAlpha(active ? 1.0f : 0.4f);
    }

    public final void setIndicatorVisible(boolean visible) {
        View view = this.indicatorView;
        if (view != null) {
            // 4 is INVISIBLE, so a hidden indicator still takes up its space in the layout.
            view.setVisibility(visible ? 0 : 4);
        }
    }

    public final View indicatorView;
}
