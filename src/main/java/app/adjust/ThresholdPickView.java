/*
 * A closable overlay panel with delete and pick buttons, a threshold slider and a list of items.
 * Callers wire the buttons through setDeleteAction and setPickAction, which each wrap the action
 * in an ActionClickListener, and read the slider through getThreshold.
 */
package app.adjust;

import adjust.ActionClickListener;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import callback.Action;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.SeekBarView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ThresholdPickView extends OverlayPanel {
    public final AppCompatImageView deleteButton;
    public final AppCompatImageView pickButton;
    public final SeekBarView thresholdBar;
    public final ArrayList items = new ArrayList();

    public int getThreshold() {
        // Reads the slider on each call, so nothing is cached.
        return this.thresholdBar.getValue();
    }

    public void setDeleteAction(Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Each call replaces the button's earlier click listener, so only the last action
        // registered runs.
        this.deleteButton.setOnClickListener(new ActionClickListener(action, 3));
    }

    public void setPickAction(Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.pickButton.setOnClickListener(new ActionClickListener(action, 4));
    }

    public ThresholdPickView(PhotoActivity photoActivity) {
        super(photoActivity, (AttributeSet) null, 0);
        Intrinsics.checkNotNullParameter(photoActivity, "context");
        LayoutInflater.from(photoActivity).inflate(2131558559, this);
        this.deleteButton = (AppCompatImageView) findViewById(2131362065);
        this.pickButton = (AppCompatImageView) findViewById(2131362079);
        this.thresholdBar = (SeekBarView) findViewById(2131362332);
        View closeView = findViewById(2131362060);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        setClose(closeView);
        // The delete button starts out disabled and dimmed
        this.deleteButton.setEnabled(false);
        this.deleteButton.setAlpha(0.4f);
        // The slider value is set to 50 here, the starting point that getThreshold reads.
        this.thresholdBar.setValue(50);
        // The list was just created, so clearing it leaves it empty as before.
        this.items.clear();
    }
}
