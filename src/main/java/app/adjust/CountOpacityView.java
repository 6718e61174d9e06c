/*
 * A closable overlay panel with two seek bars, one for a count and one for an opacity percentage.
 * Each bar gets an AdjustSeekListener that writes the count or the opacity, refreshes the matching
 * label and calls the callback set through setCountAction or setOpacityAction. Readers get the
 * count as it is and the opacity scaled to an alpha value.
 */
package app.adjust;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import callback.ValueCallback;
import dan.prod.image.activity.PhotoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CountOpacityView extends OverlayPanel {
    public final TextView opacityText;
    public final AppCompatSeekBar opacitySeek;
    public final TextView countText;
    public final AppCompatSeekBar countSeek;
    public int count = 4;
    public int opacity = 50;
    public ValueCallback countAction;
    public ValueCallback opacityAction;

    public int getCount() {
        return this.count;
    }

    // Opacity is kept as a percentage and returned as an alpha value (0-255)
    public int getOpacity() {
        // Example: the default 50 gives 50 / 100 * 255 = 127.5, truncated to 127. A value of 100
        // gives 255 and 0 gives 0.
        return (int) ((((float) this.opacity) / 100.0f) * ((float) 255));
    }

    public void setCountAction(ValueCallback valueCallback) {
        // A null action is rejected with an exception, and a later call replaces the earlier
        // callback.
        Intrinsics.checkNotNullParameter(valueCallback, "action");
        this.countAction = valueCallback;
    }

    public void setOpacityAction(ValueCallback valueCallback) {
        Intrinsics.checkNotNullParameter(valueCallback, "action");
        this.opacityAction = valueCallback;
    }

    public CountOpacityView(PhotoActivity photoActivity) {
        super(photoActivity, (AttributeSet) null, 0);
        Intrinsics.checkNotNullParameter(photoActivity, "context");
        LayoutInflater.from(photoActivity).inflate(2131558558, this);
        this.opacityText = (TextView) findViewById(2131362530);
        this.opacitySeek = (AppCompatSeekBar) findViewById(2131362333);
        this.countText = (TextView) findViewById(2131362489);
        AppCompatSeekBar seekBar = (AppCompatSeekBar) findViewById(2131362325);
        this.countSeek = seekBar;
        // The labels show the field defaults, 4 and 50. The bars' starting positions are not set
        // here and come from the inflated layout.
        this.countText.setText(String.valueOf(this.count));
        this.opacityText.setText(String.valueOf(this.opacity));
        View closeView = findViewById(2131362060);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        setClose(closeView);
        seekBar.setOnSeekBarChangeListener(new AdjustSeekListener(this, 0));
        this.opacitySeek.setOnSeekBarChangeListener(new AdjustSeekListener(this, 1));
    }
}
