/*
 * Overlay panel with a horizontal strip of 27 swatches and a pick button. The strip's adapter gets
 * an ActionDispatcher with 14 and the pick button a ClickDispatcher with 22, both built with this
 * view. selectAction and imageAction are stored for those handlers and stay null until the owner
 * sets them. The constructor inflates the layout, attaches the list, registers the close view, and
 * fills the list last.
 */
package app.adjust;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.SwatchAdapter;
import callback.ValueCallback;
import checks.Preconditions;
import app.imageedit.handler.ClickDispatcher;
import dan.prod.image.activity.PhotoActivity;
import app.editor.mode.ActionDispatcher;
import app.imageedit.model.Dimensions;

import java.util.ArrayList;

public final class ImagePickerView extends OverlayPanel {

    public final AppCompatImageView pickButton;
    /**
     * Both callbacks stay null until their setters run, and each setter rejects a null action.
     */
    public ValueCallback selectAction;
    public ValueCallback imageAction;
    public boolean loaded;

    public final void setSelectAction(ValueCallback action) {
        Preconditions.checkParameterIsNotNull(action, "action");
        selectAction = action;
    }

    public final void setImageAction(ValueCallback action) {
        Preconditions.checkParameterIsNotNull(action, "action");
        imageAction = action;
    }

    public ImagePickerView(PhotoActivity context) {
        super(context, null, 0);
        Preconditions.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(2131558544, this);
        View pickButtonView = this.findViewById(2131362075);
        this.pickButton = (AppCompatImageView)pickButtonView;
        RecyclerView recyclerView = (RecyclerView) this.findViewById(2131362303);
        ActionDispatcher dispatcher = new ActionDispatcher(14, this);
        BaseListAdapter listAdapter = new SwatchAdapter(dispatcher, 4);

        Preconditions.checkParameterIsNotNull(recyclerView, "view");
        recyclerView.getContext();

        // Orientation 0 is horizontal, and false keeps items in list order rather than reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        recyclerView.setLayoutManager(layoutManager);

        // With a view cache size of 0, rows that scroll off go straight to the recycled pool, so
        // every row coming back is rebound by the adapter.
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setAdapter(listAdapter);

        this.pickButton.setOnClickListener(new ClickDispatcher(22, this));

        View closeView = this.findViewById(2131362060);
        Preconditions.checkExpressionValue(closeView, "findViewById(...)");
        this.setClose(closeView);

        // Entry 0 carries resource 0; entries 1 to 26 pair an index with a drawable id. The ids
        // are not ascending by index (index 10 has a lower id than index 2), so display order
        // comes from this list.
        ArrayList<Dimensions> items = new ArrayList<>();

        items.add(new Dimensions(0, 0));
        items.add(new Dimensions(1, 2131231063));
        items.add(new Dimensions(2, 2131231074));
        items.add(new Dimensions(3, 2131231082));
        items.add(new Dimensions(4, 2131231083));
        items.add(new Dimensions(5, 2131231084));
        items.add(new Dimensions(6, 2131231085));
        items.add(new Dimensions(7, 2131231086));
        items.add(new Dimensions(8, 2131231087));
        items.add(new Dimensions(9, 2131231088));
        items.add(new Dimensions(10, 2131231064));
        items.add(new Dimensions(11, 2131231065));
        items.add(new Dimensions(12, 2131231066));
        items.add(new Dimensions(13, 2131231067));
        items.add(new Dimensions(14, 2131231068));
        items.add(new Dimensions(15, 2131231069));
        items.add(new Dimensions(16, 2131231070));
        items.add(new Dimensions(17, 2131231071));
        items.add(new Dimensions(18, 2131231072));
        items.add(new Dimensions(19, 2131231073));
        items.add(new Dimensions(20, 2131231075));
        items.add(new Dimensions(21, 2131231076));
        items.add(new Dimensions(22, 2131231077));
        items.add(new Dimensions(23, 2131231078));
        items.add(new Dimensions(24, 2131231079));
        items.add(new Dimensions(25, 2131231080));
        items.add(new Dimensions(26, 2131231081));

        // Items are set after the adapter is attached, so the strip fills as soon as this runs.
        listAdapter.setItems(items);
    }
}
