/*
 * Overlay panel with a horizontal strip of nine texture swatches and a color button. A swatch tap
 * goes to ActionAdapter kind 0, which casts its target back to this view and forwards the tapped
 * Dimensions to selectAction when that is set. The color button runs the action passed to
 * setColorAction, and the inflated close view is registered with the panel.
 */
package app.adjust;

import adjust.ActionClickListener;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.SwatchAdapter;
import callback.Action;
import callback.ValueCallback;
import checks.Preconditions;
import dan.prod.image.activity.PhotoActivity;
import app.imageedit.model.Dimensions;

import java.util.ArrayList;

public final class TexturePickerView extends OverlayPanel {
    /**
     * Read by ActionAdapter kind 0 on each swatch tap; taps before it is set are dropped.
     */
    public ValueCallback selectAction;
    public final AppCompatImageView colorButton;

    public final void setColorAction(Action clickAction) {
        Preconditions.checkParameterIsNotNull(clickAction, "action");
        colorButton.setOnClickListener(new ActionClickListener(clickAction, 6));
    }

    public final void setSelectAction(ValueCallback action) {
        Preconditions.checkParameterIsNotNull(action, "action");
        selectAction = action;
    }

    public TexturePickerView(PhotoActivity context) {
        super(context, null, 0);
        Preconditions.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(2131558575, this);
        View colorButtonView = this.findViewById(2131362062);
        this.colorButton = (AppCompatImageView) colorButtonView;

        RecyclerView recyclerView = (RecyclerView) this.findViewById(2131362303);
        // Kind 0 makes accept cast its target to TexturePickerView, so this view has to be the
        // target.
        ActionAdapter selectHandler = new ActionAdapter(0, this);
        BaseListAdapter listAdapter = new SwatchAdapter(selectHandler, 4);

        Preconditions.checkParameterIsNotNull(recyclerView, "view");
        recyclerView.getContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        recyclerView.setLayoutManager(layoutManager);

        // With a view cache size of 0, rows that scroll off go straight to the recycled pool and
        // are rebound on return.
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setAdapter(listAdapter);

        View closeView = this.findViewById(2131362060);
        Preconditions.checkExpressionValue(closeView, "findViewById(...)");
        this.setClose(closeView);

        ArrayList<Dimensions> items = new ArrayList<>();

        // Entry 0 carries resource 0; entries 1 to 8 use ascending drawable ids in index order.
        items.add(new Dimensions(0, 0));
        items.add(new Dimensions(1, 2131231100));
        items.add(new Dimensions(2, 2131231101));
        items.add(new Dimensions(3, 2131231102));
        items.add(new Dimensions(4, 2131231103));
        items.add(new Dimensions(5, 2131231104));
        items.add(new Dimensions(6, 2131231105));
        items.add(new Dimensions(7, 2131231106));
        items.add(new Dimensions(8, 2131231107));

        listAdapter.setItems(items);
    }
}
