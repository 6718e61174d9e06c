package textmenu;

import android.view.View;
import android.widget.TextView;

import app.collect.util.ViewUtils;

/**
 * The photo editor's text menu: nine items, each opening one text panel.
 */
public final class TextMenuController {
    public final int kind;
    public TextView firstItem;
    public TextView secondItem;
    public TextView thirdItem;
    public TextView fourthItem;
    public TextView fifthItem;
    public TextView sixthItem;
    public TextView seventhItem;
    public TextView eighthItem;
    public TextView ninthItem;

    public TextMenuController(int kind) {
        this.kind = kind;
    }

    private TextView[] items() {
        return new TextView[]{firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem, seventhItem, eighthItem, ninthItem};
    }

    /**
     * Enables every item, or disables and dims them all.
     */
    public void refresh(boolean enabled) {
        for (TextView item : items()) {
            if (item != null) {
                ViewUtils.setEnabledWithAlpha(item, enabled);
            }
        }
    }

    public void setToolsVisible(boolean visible) {
        refresh(visible);
    }

    /**
     * Shows every item, or hides them all (GONE).
     */
    public void setMenuVisible(boolean visible) {
        for (TextView item : items()) {
            ViewUtils.setVisibleOrGone(item, visible);
        }
    }

    public void setShown(boolean shown) {
        setMenuVisible(shown);
    }
}
