/*
 * Lets the user pick two colors and an angle for a gradient. Clicks on the icon and on each swatch
 * route through PanelClickListener3, and the slider reports through an ActionDispatcher that holds
 * this panel. applyColor stores a picked color for the end that firstColorSelected names and
 * builds the drawable. A color of 0 marks an empty end and is shown with the transparent
 * background.
 */
package app.adjust;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.animation.BitmapUtils;
import app.editor.mode.ActionDispatcher;
import callback.Action;
import callback.ValueCallback;
import dan.prod.image.R;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.RepeatView;
import dan.prod.image.ui.view.SeekBarView;
import formatters.ValueFormatter;

public final class GradientPanel extends SlidingPanelView {

    public final View colorSwatch1;
    public final View colorSwatch2;
    public final RepeatView preview1;
    public final RepeatView preview2;
    public final SeekBarView gradientBar;
    public ValueCallback gradientAction;
    public Action colorAction;
    public int color1;
    public int color2;
    /**
     * Chooses which end applyColor writes: true writes color1 and preview1, false writes color2
     * and preview2.
     */
    public boolean firstColorSelected = true;

    public GradientPanel(PhotoActivity context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.panel_gradient_effect, this);

        AppCompatImageView gradientIcon = (AppCompatImageView) findViewById(R.id.gradientIcon);
        gradientBar = (SeekBarView) findViewById(R.id.seekBarGradient);
        colorSwatch1 = findViewById(R.id.textDiffuseEnabled);
        colorSwatch2 = findViewById(R.id.gradientCloseButton);
        preview1 = (RepeatView) findViewById(R.id.diffuseColorPreview);
        preview2 = (RepeatView) findViewById(R.id.rgbColorPreview);

        // At construction both colors are still 0, so both previews start on the transparent
        // background.
        if (color1 != 0) {
            preview1.setColor(color1);
        } else {
            preview1.setImageResource(R.drawable.transparent_bg);
        }
        if (color2 != 0) {
            preview2.setColor(color2);
        } else {
            preview2.setImageResource(R.drawable.transparent_bg);
        }
        View findViewById = findViewById(R.id.btnClose);
        setClose(findViewById);
        gradientBar.setValueFunction(new ValueFormatter(7));
        gradientBar.setChangedAction(new ActionDispatcher(13, this));
        // Kinds 0, 1 and 2 of PanelClickListener3 go to the icon, the second swatch and the first
        // swatch, in that order.
        gradientIcon.setOnClickListener(new PanelClickListener3(this, 0));
        colorSwatch2.setOnClickListener(new PanelClickListener3(this, 1));
        colorSwatch1.setOnClickListener(new PanelClickListener3(this, 2));
    }

    // Stores the picked color for the active end and returns the resulting gradient, or null if both ends are empty.
    public final GradientDrawable applyColor(Integer num) {
        // A null color leaves both stored colors unchanged but still rebuilds the gradient from
        // the current pair.
        if (num != null) {
            int intValue = num.intValue();
            if (firstColorSelected) {
                color1 = intValue;
                if (intValue != 0) {
                    preview1.setColor(intValue);
                } else {
                    preview1.setImageResource(R.drawable.transparent_bg);
                }
            } else {
                color2 = intValue;
                if (intValue != 0) {
                    preview2.setColor(intValue);
                } else {
                    preview2.setImageResource(R.drawable.transparent_bg);
                }
            }
        }
        int i = color1;
        // A gradient is built when at least one end is set; the unset end stays 0, which is the
        // fully transparent color int.
        if (i == 0 && color2 == 0) {
            return null;
        }
        int[] iArr = {i, color2};
        // The angle is the slider value times 45, so a value of 2 gives 90.
        return BitmapUtils.createGradientDrawableDefault(gradientBar.getValue() * 45, 4, iArr);
    }

    public final void setColorAction(Action action) {
        colorAction = action;
    }

    public final void setGradientAction(ValueCallback callback) {
        gradientAction = callback;
    }
}
