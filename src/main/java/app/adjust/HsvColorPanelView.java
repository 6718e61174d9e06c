/*
 * A closable overlay panel with an HSV color picker and two tabs that hold two separate colors,
 * each kept as a hue, saturation and value array. Through ToggleClickListener the left tab selects
 * the first color and the right tab the second. selectMode loads the chosen array into the picker
 * and highlights its tab. Picker changes go to an ActionDispatcher given this panel, and the
 * registered colorAction is a two-value callback.
 */
package app.adjust;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.dispatch2.ActionDispatcher;
import callback.PairCallback;
import dan.prod.image.ui.view.HSVColorView;
import kotlin.jvm.internal.Intrinsics;

public final class HsvColorPanelView extends OverlayPanel {
    public final HSVColorView colorView;
    public final TextView rightTab;
    public final TextView leftTab;
    public final TextView titleText;
    public PairCallback colorAction;
    public boolean selected = true;
    /**
     * Both colors start at hue 360, full saturation and full value.
     */
    public float[] selectedHsv = {360.0f, 1.0f, 1.0f};
    public float[] otherHsv = {360.0f, 1.0f, 1.0f};

    public void setColorAction(PairCallback pairCallback) {
        Intrinsics.checkNotNullParameter(pairCallback, "action");
        this.colorAction = pairCallback;
    }

    public HsvColorPanelView(Context context) {
        super(context, (AttributeSet) null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(2131558560, this);
        this.colorView = (HSVColorView) findViewById(2131362038);
        this.rightTab = (TextView) findViewById(2131362546);
        this.leftTab = (TextView) findViewById(2131362505);
        this.titleText = (TextView) findViewById(2131362561);
        View closeView = findViewById(2131362060);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        setClose(closeView);
        // The constructor does not call selectMode, so the tab highlights start as the layout
        // defines them, even though selected is already true.
        this.colorView.setHSVAction(new ActionDispatcher(24, this));
        this.leftTab.setOnClickListener(new ToggleClickListener(this, 0));
        this.rightTab.setOnClickListener(new ToggleClickListener(this, 1));
    }

    // Switches between the two stored colors and highlights the matching tab
    public final void selectMode(boolean first) {
        this.selected = first;
        float[] hsv = first ? this.selectedHsv : this.otherHsv;
        this.colorView.setHsv(hsv);
        int background = 0;
        // Exactly one tab gets the highlight background, and the other has it cleared.
        this.leftTab.setBackgroundResource(this.selected ? 2131230849 : 0);
        TextView textView = this.rightTab;
        if (!this.selected) {
            background = 2131230849;
        }
        textView.setBackgroundResource(background);
    }
}
