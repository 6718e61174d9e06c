/*
 * A closable overlay panel holding border, rotate, height and width sliders, plus width and height
 * tabs that switch which sub-panel is visible. Each slider's change action is a dispatcher object
 * given this panel, and four callbacks can be registered through the setters. Tab clicks go
 * through TabClickListener to selectTab, which shows one sub-panel, hides the other and moves the
 * highlight background to the chosen tab.
 */
package app.adjust;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import editor.PhotoPageView;
import app.imageedit.listener.DispatchCallback;
import callback.ValueCallback;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.SeekBarView;
import kotlin.jvm.internal.Intrinsics;

public final class CropPanelView extends OverlayPanel {
    public final SeekBarView borderSlider;
    public final SeekBarView rotateSlider;
    public final SeekBarView heightSlider;
    public final SeekBarView widthSlider;
    public final View heightPanel;
    public final TextView heightTab;
    public final View widthPanel;
    public final TextView widthTab;
    public ValueCallback widthAction;
    public ValueCallback heightAction;
    public ValueCallback borderAction;
    public ValueCallback rotateAction;

    /**
     * Each setter rejects null and replaces any earlier callback of its kind. The callbacks stay
     * null until they are set.
     */
    public void setWidthAction(ValueCallback valueCallback) {
        Intrinsics.checkNotNullParameter(valueCallback, "action");
        this.widthAction = valueCallback;
    }

    public void setHeightAction(ValueCallback valueCallback) {
        Intrinsics.checkNotNullParameter(valueCallback, "action");
        this.heightAction = valueCallback;
    }

    public void setBorderAction(ValueCallback valueCallback) {
        Intrinsics.checkNotNullParameter(valueCallback, "action");
        this.borderAction = valueCallback;
    }

    public void setRotateAction(ValueCallback valueCallback) {
        Intrinsics.checkNotNullParameter(valueCallback, "action");
        this.rotateAction = valueCallback;
    }

    public CropPanelView(PhotoActivity photoActivity) {
        super(photoActivity, (AttributeSet) null, 0);
        Intrinsics.checkNotNullParameter(photoActivity, "context");
        LayoutInflater.from(photoActivity).inflate(2131558561, this);
        this.borderSlider = (SeekBarView) findViewById(2131362361);
        this.rotateSlider = (SeekBarView) findViewById(2131362368);
        this.heightSlider = (SeekBarView) findViewById(2131362365);
        this.widthSlider = (SeekBarView) findViewById(2131362370);
        this.heightPanel = findViewById(2131361862);
        this.heightTab = (TextView) findViewById(2131362476);
        this.widthPanel = findViewById(2131362387);
        this.widthTab = (TextView) findViewById(2131362554);
        this.borderSlider.setRange(2, 2);
        View closeView = findViewById(2131362060);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        setClose(closeView);
        // Tab listener kind 0 selects width and kind 1 selects height, matching the tab numbers
        // selectTab expects.
        this.widthTab.setOnClickListener(new TabClickListener(this, 0));
        this.heightTab.setOnClickListener(new TabClickListener(this, 1));
        // The four slider actions are built from different dispatcher classes with different kind
        // numbers, but every one of them is given this panel.
        this.widthSlider.setChangedAction(new PhotoPageView(22, this));
        this.heightSlider.setChangedAction(new DispatchCallback(22, this));
        this.borderSlider.setChangedAction(new app.editor.mode.ActionDispatcher(20, this));
        this.rotateSlider.setChangedAction(new app.dispatch2.ActionDispatcher(25, this));
    }

    // Tab 0 shows the width panel, tab 1 the height panel
    public final void selectTab(int tab) {
        int widthVisibility;
        int heightVisibility = 0;
        boolean selectedByDefault = false;
        // The visibility values are the View constants: 0 is VISIBLE and 4 is INVISIBLE. An
        // invisible panel still keeps its layout space.
        if (tab == 0) {
            widthVisibility = 1;
        } else {
            widthVisibility = 0;
        }
        // A missing panel is only skipped, and the remaining steps still run.
        View view = this.widthPanel;
        if (view != null) {
            if (widthVisibility != 0) {
                widthVisibility = 0;
            } else {
                widthVisibility = 4;
            }
            view.setVisibility(widthVisibility);
        }
        boolean heightSelected = selectedByDefault;
        if (tab == 1) {
            heightSelected = true;
        }
        View view2 = this.heightPanel;
        if (view2 != null) {
            if (!heightSelected) {
                heightVisibility = 4;
            }
            view2.setVisibility(heightVisibility);
        }
        // Example: selectTab(1) makes the width panel invisible and the height panel visible, and
        // highlights only the height tab. Any value other than 0 or 1 hides both panels and clears
        // both highlights.
        this.widthTab.setBackgroundResource(tab == 0 ? 2131230849 : 0);
        this.heightTab.setBackgroundResource(tab == 1 ? 2131230849 : 0);
    }
}
