/*
 * Click listener for HsvColorPanelView's two tabs. Kind 0 calls selectMode(true) to show the first
 * color, and any other kind calls selectMode(false) for the second.
 */
package app.adjust;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final HsvColorPanelView panel;

    public ToggleClickListener(HsvColorPanelView hsvColorPanelView, int kind) {
        this.kind = kind;
        this.panel = hsvColorPanelView;
    }

    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                HsvColorPanelView hsvColorPanelView = this.panel;
                // This throws only if the listener was built with a null panel. Otherwise each
                // click reloads the chosen color into the picker, even if that color is already
                // selected.
                Intrinsics.checkNotNullParameter(hsvColorPanelView, "this$0");
                hsvColorPanelView.selectMode(true);
                return;
            default:
                HsvColorPanelView hsvColorPanelView2 = this.panel;
                Intrinsics.checkNotNullParameter(hsvColorPanelView2, "this$0");
                hsvColorPanelView2.selectMode(false);
                return;
        }
    }
}
