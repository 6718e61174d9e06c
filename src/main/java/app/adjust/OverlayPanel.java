package app.adjust;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.function.IntConsumer;

/**
 * Base of the editor's bottom panels: a SlidingPanelView with an optional title, and helpers
 * that build the panels' rows of controls.
 */
public abstract class OverlayPanel extends SlidingPanelView {
    public TextView titleView;

    public OverlayPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OverlayPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** The group that addBar and addChoices fill. */
    protected LinearLayout controls() {
        return this;
    }

    /** Adds a title row at the panel's top level. */
    protected final TextView addLabel(String text) {
        setOrientation(VERTICAL);
        TextView label = new TextView(getContext());
        label.setText(text);
        addView(label);
        return label;
    }

    /** Adds a bar from 0 to max; only the user's moves reach onChange. */
    protected final SeekBar addBar(int max, int progress, IntConsumer onChange) {
        setOrientation(VERTICAL);
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (fromUser) {
                    onChange.accept(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        controls().addView(bar);
        return bar;
    }

    /** Adds a row of equal-width text choices; a click passes the choice's index to onPick. */
    protected final LinearLayout addChoices(String[] labels, IntConsumer onPick) {
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < labels.length; i++) {
            TextView choice = new TextView(getContext());
            choice.setText(labels[i]);
            int index = i;
            choice.setOnClickListener(view -> onPick.accept(index));
            row.addView(choice, new LinearLayout.LayoutParams(0, -2, 1.0f));
        }
        controls().addView(row);
        return row;
    }
}
