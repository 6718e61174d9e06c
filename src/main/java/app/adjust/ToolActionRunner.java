/*
 * Action that applies one alignment for TextStyleView. It resets all three alignment icon colours,
 * sends the alignment to alignAction when one is set, and then tints the chosen icon. Kind 0 sends
 * 17 with the centre icon, and any other kind sends GravityCompat.END with the right icon.
 * ToolbarClickListener builds kind 0 in its default branch and kind 1 for its kind 3.
 */
package app.adjust;

import androidx.core.view.GravityCompat;

import callback.Action;
import callback.ValueCallback;

public final class ToolActionRunner implements Action {

    public final int kind;

    public final TextStyleView owner;

    public ToolActionRunner(TextStyleView owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void call() {
        switch (this.kind) {
            case 0: {
                TextStyleView owner = this.owner;
                owner.resetColors();
                ValueCallback alignAction = owner.alignAction;
                if (alignAction != null) {
                    alignAction.accept(17);
                }
                // The icon is tinted even when alignAction is null.
                owner.tintIcon(owner.alignCenterIcon, true);
                return;
            }
            default: {
                TextStyleView owner2 = this.owner;
                owner2.resetColors();
                ValueCallback alignAction2 = owner2.alignAction;
                if (alignAction2 != null) {
                    alignAction2.accept(GravityCompat.END);
                }
                owner2.tintIcon(owner2.alignRightIcon, true);
                return;
            }
        }
    }
}
