package dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * A click on a dialog's list item goes to the params' click listener with the item's position.
 * A plain list closes the dialog; a single-choice list stays open.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController controller;

    public ItemClickHandler(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.clickListener.onClick(controller.dialog, position);
        if (!params.singleChoice) {
            controller.dialog.dismiss();
        }
    }
}
