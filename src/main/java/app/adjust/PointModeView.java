/*
 * Sliding panel for choosing between two point options, with a toggle icon and a clear button.
 * colorFirst decides which option icon gets the active tint and flipped decides which image the
 * toggle shows; updateColors reads both flags and has to run after either changes for the panel to
 * match them. setPointType resets both flags, repaints, and shows or hides the option icons for a
 * shape type. The constructor wires option taps to OverlayClickListener and registers the close
 * view.
 */
package app.adjust;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.imageedit.binding.ControlClickListener;
import callback.Action;
import callback.ValueCallback;
import checks.Preconditions;
import app.imageedit.model.ShapeType;

public final class PointModeView extends SlidingPanelView {

    public final AppCompatImageView cubicView;
    public final AppCompatImageView otherView;
    public final AppCompatImageView toggleIcon;
    public final AppCompatImageView clearButton;
    /**
     * True tints cubicView with the active color and otherView with the inactive one; false swaps
     * them.
     */
    public boolean colorFirst;
    /**
     * Chooses which image the toggle icon shows; false at start and after setPointType.
     */
    public boolean flipped;

    public final void setPointType(ShapeType type) {
        Preconditions.checkParameterIsNotNull(type, "type");
        this.flipped = false;
        this.colorFirst = true;
        this.updateColors();
        // Both icons are tested against CUBIC, so they are shown or hidden together: visibility 0
        // (VISIBLE) for CUBIC, 8 (GONE) otherwise.
        boolean cubic = type == ShapeType.CUBIC;
        View cubicTarget = this.cubicView;
        if (cubicTarget != null) {
            cubicTarget.setVisibility(cubic ? 0 : 8);
        }

        View otherTarget = this.otherView;
        if (otherTarget != null) {
            boolean otherVisible = type == ShapeType.CUBIC;
            otherTarget.setVisibility(otherVisible ? 0 : 8);
        }

    }

    /**
     * Loads both colors fresh on each call and assigns them so exactly one option icon gets the
     * active color.
     */
    public final void updateColors() {
        Context context = this.getContext();
        Preconditions.checkExpressionValue(context, "getContext(...)");
        Resources resources = context.getResources();
        Preconditions.checkExpressionValue(resources, "getResources(...)");
        int inactiveColor = resources.getColor(2131100586, null);
        Context context1 = this.getContext();
        Preconditions.checkExpressionValue(context1, "getContext(...)");
        Resources resources1 = context1.getResources();
        Preconditions.checkExpressionValue(resources1, "getResources(...)");
        int activeColor = resources1.getColor(2131099701, null);
        int cubicColor;
        if (this.colorFirst) {
            cubicColor = activeColor;
        } else {
            cubicColor = inactiveColor;
        }

        this.cubicView.setColorFilter(cubicColor);
        // inactiveColor is reused as the second icon's tint; it becomes the active color only when
        // colorFirst is false.
        if (!this.colorFirst) {
            inactiveColor = activeColor;
        }

        this.otherView.setColorFilter(inactiveColor);
        int iconRes;
        if (this.flipped) {
            iconRes = 2131231032;
        } else {
            iconRes = 2131231033;
        }

        this.toggleIcon.setImageResource(iconRes);
    }

    public final void setClearAction(Action clearAction) {
        Preconditions.checkParameterIsNotNull(clearAction, "action");
        // Each press of the clear button goes to a ControlClickListener built with this view, 6
        // and the given action.
        this.clearButton.setOnClickListener(new ControlClickListener(this, 6, clearAction));
    }

    public final void setPointAction(ValueCallback action) {
        Preconditions.checkParameterIsNotNull(action, "action");
        // The toggle icon's listener carries the point callback with 5; replacing it discards the
        // previous one.
        this.toggleIcon.setOnClickListener(new ControlClickListener(this, 5, action));
    }

    public PointModeView(Context context) {
        super(context, null, 0);
        Preconditions.checkParameterIsNotNull(context, "context");
        this.colorFirst = true;
        LayoutInflater.from(context).inflate(2131558541, this);
        View cubicView = this.findViewById(2131362081);
        this.cubicView = (AppCompatImageView)cubicView;
        View otherView = this.findViewById(2131362082);
        this.otherView = (AppCompatImageView)otherView;
        View toggleIcon = this.findViewById(2131362080);
        this.toggleIcon = (AppCompatImageView)toggleIcon;
        View clearButton = this.findViewById(2131362059);
        this.clearButton = (AppCompatImageView)clearButton;
        // Option taps reach OverlayClickListener with this view, 0 for cubicView and 1 for
        // otherView.
        this.cubicView.setOnClickListener(new OverlayClickListener(this, 0));
        this.otherView.setOnClickListener(new OverlayClickListener(this, 1));
        View closeView = this.findViewById(2131362060);
        Preconditions.checkExpressionValue(closeView, "findViewById(...)");
        this.setClose(closeView);
    }
}
