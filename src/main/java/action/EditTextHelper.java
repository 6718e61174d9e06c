package action;

import app.collage.layout.BillingState;
import app.imageedit.model.IntPoint;
import app.imageedit.model.LabeledCode;
import app.imageedit.model.ToolEntry;
import app.ui.adapter.DripImageViewHolder;
import app.ui.adapter.FontViewHolder;
import app.ui.adapter.MultiAdapter;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.SwatchAdapter;
import callback.Action;
import callback.PairCallback;
import callback.ValueCallback;
import dan.prod.image.activity.BillingActivity;
import store.ProductDetails;
import ui.dialog.MessageDialog;

/**
 * Callback chosen by kind: 9 takes the pro product's details for the billing screen, 10 a style
 * pick, 11 a drip image pick, 12 a font pick, 16 the message dialog's dismiss button. Kinds 15
 * and 27 carry no work of their own.
 */
public final class EditTextHelper implements Action, ValueCallback, PairCallback {
    public final int kind;
    public final Object target;
    public Object delegate;

    public EditTextHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public EditTextHelper(int kind, boolean unused) {
        this(kind, null);
    }

    public EditTextHelper(int kind) {
        this(kind, null);
    }

    @Override
    public void call() {
        // Kind 16: the dialog closes, then its cancel listener runs.
        if (this.kind == 16) {
            MessageDialog dialog = (MessageDialog) this.target;
            dialog.dismiss();
            if (dialog.cancelListener != null) {
                dialog.cancelListener.call();
            }
        }
    }

    /**
     * Kind 10: a style was tapped; the adapter's owner gets it.
     */
    @Override
    public void accept(Object value) {
        if (this.kind == 10) {
            ((ValueCallback) ((MultiAdapter) this.target).source).onValue((ToolEntry) value);
        }
    }

    /**
     * Kind 12: a font was tapped. Picking the selected one again does nothing; otherwise the
     * highlight moves and the owner gets the font id and its typeface.
     */
    @Override
    public void invoke(Object item, Object holder) {
        if (this.kind != 12) {
            return;
        }
        MultiTypeAdapter adapter = (MultiTypeAdapter) this.target;
        LabeledCode font = (LabeledCode) item;
        FontViewHolder clicked = (FontViewHolder) holder;
        if (adapter.selectedIndex == font.code) {
            return;
        }
        if (adapter.selectedHolder instanceof FontViewHolder) {
            ((FontViewHolder) adapter.selectedHolder).setSelectedState(false);
        }
        clicked.setSelectedState(true);
        adapter.selectedHolder = clicked;
        adapter.selectedIndex = font.code;
        ((PairCallback) adapter.listener).accept(Integer.valueOf(font.code), clicked.labelView.getTypeface());
    }

    /**
     * Kind 11: a drip image was tapped. Picking the selected one again does nothing; otherwise the
     * highlight moves and the listener gets the item.
     */
    public void onItemClick(IntPoint item, DripImageViewHolder holder) {
        SwatchAdapter adapter = (SwatchAdapter) this.target;
        if (adapter.selectedId == item.x) {
            return;
        }
        if (adapter.selectedHolder instanceof DripImageViewHolder) {
            ((DripImageViewHolder) adapter.selectedHolder).setSelectedState(false, true);
        }
        holder.setSelectedState(true, true);
        adapter.selectedHolder = holder;
        adapter.selectedId = item.x;
        adapter.listener.onValue(item);
    }

    /**
     * Kind 15: a provider standing in for one built later; hands out what delegate provides.
     */
    public Object get() {
        return ((W1.H_2) this.delegate).a_3();
    }

    /**
     * Kind 9: the pro product is known, so the billing screen can offer it.
     */
    public void onProductDetails(ProductDetails details) {
        BillingActivity activity = (BillingActivity) this.target;
        activity.productDetails = details;
        activity.updateViewState(BillingState.PURCHASE);
    }
}
