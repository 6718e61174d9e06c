/*
 * Sliding panel for a sphere effect with size and strength bars, a mode radio group and a reset
 * button. apply reads the current size, mode and strength and passes them to sphereAction. The
 * constructor sets the defaults, then wires the reset button, radio group, strength bar and size
 * bar to handlers that each receive this view.
 */
package app.adjust;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;

import callback.SphereCallback;
import callback.ValueCallback;
import checks.Preconditions;
import app.imageedit.handler.ClickDispatcher;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.SeekBarView;
import app.editor.mode.ActionDispatcher;

public final class SphereOptionsView extends SlidingPanelView {

    /**
     * Starts at 1 and is passed by apply as the second argument.
     */
    public int mode;
    public final AppCompatImageView resetButton;
    public final RadioGroup modeGroup;
    public final SeekBarView sizeBar;
    public SphereCallback sphereAction;
    public ValueCallback sizeAction;
    public final SeekBarView strengthBar;
    public boolean pending;

    public final void apply() {
        SphereCallback action = sphereAction;
        // With no sphere action set, apply does nothing.
        if (action != null) {
            int size = sizeBar.getValue();
            int currentMode = mode;
            int strength = strengthBar.getValue();
            // The sphere action is a handler bound to the photo activity that owns the renderer.
            action.onTransform(size, currentMode, strength, 0);
        }
    }

    public final void setSphereAction(SphereCallback action) {
        Preconditions.checkParameterIsNotNull(action, "action");
        sphereAction = action;
    }

    public final void setSizeAction(ValueCallback action) {
        Preconditions.checkParameterIsNotNull(action, "action");
        sizeAction = action;
    }

    public SphereOptionsView(PhotoActivity activity) {
        super(activity, null, 0);
        Preconditions.checkParameterIsNotNull(activity, "context");
        mode = 1;
        LayoutInflater.from(activity).inflate(2131558574, this);
        View strengthView = this.findViewById(2131362335);
        this.strengthBar = (SeekBarView) strengthView;
        View resetView = this.findViewById(2131362047);
        this.resetButton = (AppCompatImageView) resetView;
        View groupView = this.findViewById(2131362288);
        this.modeGroup = (RadioGroup) groupView;
        View sizeView = this.findViewById(2131362339);
        this.sizeBar = (SeekBarView) sizeView;
        // Defaults are size 50 and strength 5, set before any change listener is attached.
        this.sizeBar.setValue(50);
        this.strengthBar.setValue(5);
        this.resetButton.setOnClickListener(new ClickDispatcher(28, this));
        View closeView = this.findViewById(2131362060);
        Preconditions.checkExpressionValue(closeView, "findViewById(...)");
        this.setClose(closeView);
        this.modeGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
        // The strength bar is wired through setStopChangedAction and the size bar through
        // setChangedAction, so the two bars use different hooks.
        this.strengthBar.setStopChangedAction(new ActionDispatcher(25, this));
        this.sizeBar.setChangedAction(new DispatchCallback(2, this));
    }
}
