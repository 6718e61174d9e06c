/*
 * Serves TextStyleView in two roles. As an Action, call flips the bold flag, reports the combined
 * style code and retints the bold icon. As a PairCallback, accept forwards a font id and a
 * Typeface to the owner's fontAction.
 */
package app.adjust;

import android.graphics.Typeface;

import callback.Action;
import callback.PairCallback;

public final class FontStyleAction implements Action,
        PairCallback {

    public final TextStyleView owner;

    public FontStyleAction(TextStyleView textStyleView) {
        this.owner = textStyleView;
    }

    @Override
    public void call() {
        TextStyleView textStyleView = this.owner;
        textStyleView.bold = !textStyleView.bold;
        TextStyleView.notifyStyleChanged(textStyleView);
        textStyleView.tintIcon(textStyleView.boldIcon, textStyleView.bold);
    }

    @Override
    public void accept(Object fontId, Object font) {
        Typeface font2 = (Typeface) font;
        int n = ((Number) fontId).intValue();
        PairCallback pairCallback = this.owner.fontAction;
        // Font picks are dropped while no fontAction is set.
        if (pairCallback != null) {
            pairCallback.accept(n, font2);
        }
    }
}
