package app.adjust;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ValueCallback;
import dan.prod.image.ui.view.SeekBarView;
import panels.TabSelector;

/**
 * Glow and line controls, one page per tab: page 0 holds the strength slider and the value
 * bar, page 1 the colour list. Both bars run 0 to 100: the binder hands the slider's blur strength
 * to the editor's setEffectStrength and the bar's opacity, as a percentage, to its onSeekChanged.
 */
public final class EditController extends OverlayPanel {
    public final TabSelector tabs;
    public final SeekBarView slider;
    public final SeekBarView valueBar;
    public final TabSelector colorList;
    public final LinearLayout barsPage;

    public EditController(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        tabs = new TabSelector(context);
        String[] names = {"Glow", "Color"};
        for (String name : names) {
            TextView tab = new TextView(context);
            tab.setText(name);
            tabs.addView(tab, new LinearLayout.LayoutParams(0, -2, 1.0F));
        }
        addView(tabs);
        barsPage = new LinearLayout(context);
        barsPage.setOrientation(VERTICAL);
        slider = new SeekBarView(context, null);
        slider.setRange(0, 100);
        valueBar = new SeekBarView(context, null);
        valueBar.setRange(0, 100);
        valueBar.setValue(100);
        barsPage.addView(slider);
        barsPage.addView(valueBar);
        addView(barsPage);
        colorList = new TabSelector(context);
        addView(colorList);
        tabs.setSelectAction(new ValueCallback() {
            @Override
            public void onValueChanged(Object position) {
                boolean bars = ((Number) position).intValue() == 0;
                barsPage.setVisibility(bars ? VISIBLE : GONE);
                colorList.setVisibility(bars ? GONE : VISIBLE);
            }
        });
        tabs.select(0);
    }

    public EditController(Context context) {
        this(context, null);
    }
}
