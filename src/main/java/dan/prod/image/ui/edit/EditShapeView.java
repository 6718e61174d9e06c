/*
 * Horizontal list panel of ColorGroup items with a title and a close control, built on
 * OverlayPanel. The constructor inflates the layout, finds the list, title and close views, and
 * attaches a MultiTypeAdapter, which setDataSource then fills with the groups. selectItem walks
 * the holders attached to the list at that moment, marks which one is selected, and records that
 * holder and the id on the adapter. selectAction is only stored here.
 */
package dan.prod.image.ui.edit;

import callback.ValueCallback;

import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.ShapeSetViewHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imageedit.model.ColorGroup;

import editor.PhotoPageView;

import java.util.List;

import n0.W_2;

import app.adjust.OverlayPanel;

public final class EditShapeView extends OverlayPanel {
    public final MultiTypeAdapter adapter;
    public final RecyclerView recyclerView;
    public ValueCallback selectAction;

    public EditShapeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(2131558569, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(2131362303);
        this.recyclerView = recyclerView;
        this.titleView = (TextView) findViewById(2131362561);
        View closeView = findViewById(2131362060);
        setClose(closeView);
        this.adapter = new MultiTypeAdapter(new PhotoPageView(28, this));
        recyclerView.getContext();
        // Orientation 0 is horizontal, and items are not laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        // A cache size of 0 keeps no detached views in the per-position cache, and selectItem only
        // reaches the views that are attached when it runs.
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setAdapter(this.adapter);
    }

    public final void selectItem(final int id) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        final RecyclerView recyclerView = this.recyclerView;
        try {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                W_2 holder = recyclerView.H(recyclerView.getChildAt(i));
                if (holder instanceof ShapeSetViewHolder) {
                    ShapeSetViewHolder shapeSetViewHolder = (ShapeSetViewHolder) holder;
                    // A holder counts as selected only when it has a model whose groupId equals
                    // id, so a null model is unselected. If several holders match, the last one
                    // becomes selectedHolder.
                    boolean selected = true;
                    if (((ColorGroup) shapeSetViewHolder.model) == null || ((ColorGroup) shapeSetViewHolder.model).groupId != id) {
                        selected = false;
                    }
                    shapeSetViewHolder.setSelected(selected);
                    if (selected) {
                        multiTypeAdapter.selectedHolder = (ShapeSetViewHolder) holder;
                    }
                }
            }
            // This stores the group id that was passed in. It is set after the loop even when no
            // attached holder matched.
            multiTypeAdapter.selectedIndex = id;
        } catch (Throwable unused) {
        }
    }

    public final void setDataSource(List<ColorGroup> list) {
        this.adapter.setItems(list);
    }

    public final void setSelectAction(ValueCallback action) {
        this.selectAction = action;
    }

    public final void setTitle(String text) {
        this.titleView.setText(text);
    }

    public final TextView titleView;
}
