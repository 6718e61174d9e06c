package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.adjust.OverlayPanel;

/**
 * A panel whose controls sit in a content area under the title; the content folds away with
 * setExpanded.
 */
public class BasePanel extends OverlayPanel {
    public final LinearLayout content;
    public boolean expanded = true;

    public BasePanel(Context context, AttributeSet attrs, String title) {
        super(context, attrs, 0);
        titleView = addLabel(title);
        content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        addView(content);
    }

    @Override
    protected final LinearLayout controls() {
        return content;
    }

    // Brings the panel up: shown again with its current content.
    public void refresh() {
        show();
    }

    public final void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        content.animate().cancel();
        if (expanded) {
            content.setVisibility(VISIBLE);
            content.setAlpha(animate ? 0.0F : 1.0F);
            if (animate) {
                content.animate().alpha(1.0F);
            }
        } else if (animate) {
            content.animate().alpha(0.0F).withEndAction(() -> content.setVisibility(GONE));
        } else {
            content.setVisibility(GONE);
        }
    }
}
