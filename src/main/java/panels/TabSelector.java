package panels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import callback.ValueCallback;

/**
 * A row of tabs with one selected at a time. select marks the tab at a position and tells
 * selectAction; tapping a tab selects it.
 */
public final class TabSelector extends LinearLayout {
    public int selected = -1;
    public ValueCallback selectAction;

    public TabSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabSelector(Context context) {
        this(context, null);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(view -> select(indexOfChild(view)));
    }

    public final void setSelectAction(ValueCallback action) {
        selectAction = action;
    }

    // A position outside the tabs only clears the marks.
    public final void select(int position) {
        mark(position);
        if (selectAction != null && position >= 0 && position < getChildCount()) {
            selectAction.onValueChanged(position);
        }
    }

    // Marks the tab at a position without telling selectAction.
    public final void mark(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
