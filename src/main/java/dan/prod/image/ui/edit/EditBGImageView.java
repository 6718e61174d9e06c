/*
 * Builds a sliding panel that shows a horizontal strip of selectable items and a separate button.
 * Each item is a Dimensions that pairs an index with a drawable. Strip clicks go through a
 * DispatchCallback and button clicks go through a ClickDispatcher, and both are built with this
 * view. The host stores its colorAction and selectAction through the setters. The item list is
 * fixed in the constructor, so no later data call is needed before the panel is used.
 */
package dan.prod.image.ui.edit;

import app.ui.adapter.SwatchAdapter;
import app.adjust.SlidingPanelView;
import callback.Action;
import callback.ValueCallback;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.listener.DispatchCallback;
import app.imageedit.model.Dimensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dan.prod.image.R;

import java.util.ArrayList;
import java.util.List;

public final class EditBGImageView
        extends SlidingPanelView {
    public static final int DEFAULT_VALUE = 0;

    public Action colorAction;
    public ValueCallback selectAction;

    @SuppressWarnings("unchecked")
    public EditBGImageView(final Context context,
                           final AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Inflation must come before the findViewById calls, because the recycler and button only
        // exist once the layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.layout_bg_image_editor_view, this);

        final RecyclerView recycler = findViewById(R.id.recycler);
        final AppCompatImageView colorButton = findViewById(R.id.colorButton);

        final DispatchCallback itemClickListener = new DispatchCallback(12, this);

        final SwatchAdapter swatchAdapter = new SwatchAdapter(itemClickListener, 0);

        colorButton.setOnClickListener(new ClickDispatcher(18, this));

        setClose(findViewById(R.id.close));

        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With a cache size of zero, views scrolled off screen go straight to the recycled pool
        // and are rebound when they come back.
        recycler.setItemViewCacheSize(0);
        recycler.setAdapter(swatchAdapter);

        final List<Dimensions> items = new ArrayList<>();

        // The first entry has index 0 and drawable 0, so it carries no image resource. The other
        // eight are numbered 1 to 8 in list order, so each index equals its position in the list.
        items.add(new Dimensions(0, 0));
        items.add(new Dimensions(1, R.drawable.image_ratio1_1));
        items.add(new Dimensions(2, R.drawable.image_ratio5_4));
        items.add(new Dimensions(3, R.drawable.image_ratio16_9));
        items.add(new Dimensions(4, R.drawable.image_ratio3_2));
        items.add(new Dimensions(5, R.drawable.image_ratio4_3));
        items.add(new Dimensions(6, R.drawable.image_ratio3_4));
        items.add(new Dimensions(7, R.drawable.image_ratio1_2));
        items.add(new Dimensions(8, R.drawable.image_ratio4_5));

        // The double cast through List<?> is needed because a List<Dimensions> is not a
        // List<Object>. The unchecked warning it raises is the one suppressed on the constructor.
        swatchAdapter.setItems((List<Object>) (List<?>) items);
    }

    public void setColorAction(final Action action) {
        this.colorAction = action;
    }

    public void setSelectAction(final ValueCallback action) {
        this.selectAction = action;
    }
}
