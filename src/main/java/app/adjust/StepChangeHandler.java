/*
 * Serves LineSelectorView in two roles: as an Action it steps the selection back by one line, and
 * as the width bar's change callback it records the new width for the selected line.
 */
package app.adjust;

import callback.Action;
import callback.PairCallback;
import callback.ValueCallback;

public final class StepChangeHandler implements Action, ValueCallback {
    public final LineSelectorView owner;

    public StepChangeHandler(LineSelectorView lineSelectorView) {
        this.owner = lineSelectorView;
    }

    @Override // Action
    public void call() {
        int i = this.owner.selectedIndex;
        // At index 0 nothing happens, and updateButtons is not called either.
        if (i > 0) {
            int i2 = i - 1;
            this.owner.selectedIndex = i2;
            LineSelectorView.updateButtons(this.owner);
        }
    }

    @Override // ValueCallback
    public void onValueChanged(Object obj) {
        int intValue = ((Number) obj).intValue();
        Integer numValueOf = Integer.valueOf(this.owner.heightBar.getValue());
        Integer numValueOf2 = Integer.valueOf(intValue);
        r4.d bitmapLayer = new r4.d(numValueOf, numValueOf2);
        PairCallback pairCallback = this.owner.lineAction;
        if (pairCallback != null) {
            // lineAction receives height then width before lineList is updated; set throws when
            // the selected index is outside the list, for example when the list is empty.
            pairCallback.accept(numValueOf, numValueOf2);
        }
        this.owner.lineList.set(this.owner.selectedIndex, bitmapLayer);
    }
}
