/*
 * Click listener for CropPanelView's two tabs. Kind 0 calls selectTab(0) for width, and any other
 * kind calls selectTab(1) for height, so the tab number is only ever 0 or 1.
 */
package app.adjust;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final CropPanelView panel;

    public TabClickListener(CropPanelView cropPanelView, int kind) {
        this.kind = kind;
        this.panel = cropPanelView;
    }

    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                CropPanelView cropPanelView = this.panel;
                // This throws only if the listener was created with a null panel.
                Intrinsics.checkNotNullParameter(cropPanelView, "this$0");
                cropPanelView.selectTab(0);
                return;
            default:
                CropPanelView cropPanelView2 = this.panel;
                Intrinsics.checkNotNullParameter(cropPanelView2, "this$0");
                cropPanelView2.selectTab(1);
                return;
        }
    }
}
