/*
 * Builds a sliding panel with a horizontal list whose items are drawn by a ShapeAdapter. Item
 * clicks go through a PhotoPageView built with this view. The close button gets a ClickDispatcher
 * directly instead of being wired through setClose. The list is filled with ProjectState items
 * through setDataSource, and the host stores its ValueCallback through setSelectAction.
 */
package dan.prod.image.ui.edit;

import callback.ValueCallback;

import app.adjust.SlidingPanelView;
import editor.PhotoPageView;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.model.ProjectState;
import app.ui.adapter.ShapeAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dan.prod.image.R;

import java.util.List;

public final class EditLayoutView
        extends SlidingPanelView {
    public static final int DEFAULT_VALUE = 0;

    public final View closeButton;

    public final ShapeAdapter layoutAdapter;

    public ValueCallback selectAction;

    public EditLayoutView(final Context context,
                          final AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        LayoutInflater.from(context).inflate(R.layout.layout_template_view, this);

        // The close view is kept as a field because its click listener is set at the end of the
        // constructor.
        this.closeButton = findViewById(R.id.close);

        final RecyclerView layoutRecycler = findViewById(R.id.recycler);

        final PhotoPageView itemClickListener = new PhotoPageView(20, this);

        this.layoutAdapter = new ShapeAdapter(itemClickListener);

        layoutRecycler.setLayoutManager(new LinearLayoutManager(layoutRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With a cache size of zero, off-screen rows are not held aside, so they are rebound each
        // time they scroll back in.
        layoutRecycler.setItemViewCacheSize(0);
        layoutRecycler.setAdapter(layoutAdapter);

        this.closeButton.setOnClickListener(new ClickDispatcher(25, this));
    }

    public void setDataSource(final List<? extends ProjectState> list) {
        // The cast through List<?> only matches setItems' List<Object> parameter. The cast itself
        // creates no copy of the list.
        this.layoutAdapter.setItems((List<Object>) (List<?>) list);
    }

    public void setSelectAction(final ValueCallback action) {
        this.selectAction = action;
    }
}
