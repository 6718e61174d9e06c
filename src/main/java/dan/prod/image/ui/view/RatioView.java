/*
 * Frame layout that sizes itself to a height-to-width ratio within the space it is given and
 * stretches every child over its whole area.
 */
package dan.prod.image.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class RatioView extends FrameLayout {
    public float ratio;

    public RatioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.ratio = 1.0f;
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        // Each child is placed at 0,0 and fills the full box, so its own measured size is not
        // used.
        int width = right - left;
        int height = bottom - top;
        for (int index = 0; index < childCount; index++) {
            getChildAt(index).layout(0, 0, width, height);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int layoutMode = View.MeasureSpec.getSize(widthMeasureSpec);
        int layoutMode2 = View.MeasureSpec.getSize(heightMeasureSpec);
        float width = layoutMode;
        // ratio is height over width. With 1000 by 600 available and ratio 0.75, height 750 is too
        // tall, so the width shrinks to 600/750 of 1000, giving 800 by 600.
        int ratioHeight = (int) (this.ratio * width);
        if (ratioHeight > layoutMode2) {
            layoutMode = (int) (((float) layoutMode2 / ratioHeight) * width);
            ratioHeight = layoutMode2;
        }
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(layoutMode, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(ratioHeight, View.MeasureSpec.EXACTLY));
    }

    public final void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
