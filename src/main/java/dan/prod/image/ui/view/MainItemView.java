/*
 * Inflates an icon-and-label item whose icon and text come from MainItemView styled attributes in
 * XML, and measures itself square.
 */
package dan.prod.image.ui.view;

import res.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class MainItemView extends LinearLayout {
    public MainItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(2131558594, this);
        AppCompatImageView iconView = (AppCompatImageView)findViewById(2131362074);
        TextView textView = (TextView)findViewById(2131362560);
        // Without XML attributes the inflated views keep their layout defaults. Index 0 gives the
        // icon resource, or 0 if unset, and index 1 gives the label; the TypedArray is recycled
        // once both are read.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.MainItemView);
            int icon = ta.getResourceId(0, 0);
            String text = ta.getString(1);
            iconView.setImageResource(icon);
            textView.setText(text);
            ta.recycle();
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the width spec is used for both sides, keeping the item square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
