package app.adjust;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.PairCallback;
import callback.ValueCallback;
import dan.prod.image.R;
import dan.prod.image.ui.view.SeekBarView;
import panels.TabSelector;

/**
 * Selection edit panel with two pages picked by tabs. Page 0 holds the flip buttons (their
 * horizontal and vertical state goes to directAction), brightness and border bars and the
 * auto-save box (pickAction). Page 1 holds the edge buttons and the size slider: the chosen edge
 * (a Gravity value, 0 for none) is what getRectDirection returns, and resizing moves that edge.
 */
public final class EditPanelView extends OverlayPanel {
    public final TabSelector tabs;
    public final LinearLayout transformPage;
    public final LinearLayout resizePage;
    public final LinearLayout edges;
    public final SeekBarView sizeSlider;
    public int direction;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public PairCallback directAction;
    public ValueCallback pickAction;
    public ValueCallback brightnessAction;
    public ValueCallback borderAction;

    public EditPanelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        tabs = new TabSelector(context);
        tabs.addView(label("Transform"));
        tabs.addView(label("Resize"));
        tabs.setSelectAction(new ValueCallback() {
            @Override
            public void onValueChanged(Object position) {
                setPanel(((Number) position).intValue());
            }
        });
        addView(tabs);
        transformPage = page();
        addChoices(new String[]{"Flip H", "Flip V"}, flip -> {
            if (flip == 0) {
                flipHorizontal = !flipHorizontal;
            } else {
                flipVertical = !flipVertical;
            }
            if (directAction != null) {
                directAction.onValuesChanged(flipHorizontal, flipVertical);
            }
        });
        // Both bars run 0..100 from the middle: below 50 darkens a colour, above 50 lightens it.
        transformPage.addView(label(context.getString(R.string.brightness)));
        addBar(100, 50, value -> {
            if (brightnessAction != null) {
                brightnessAction.onValueChanged(value);
            }
        });
        transformPage.addView(label(context.getString(R.string.label_border)));
        addBar(100, 50, value -> {
            if (borderAction != null) {
                borderAction.onValueChanged(value);
                // As a pair the same shade is a lighting: below 50 the colours are multiplied
                // darker, above 50 light is added.
                int mul = Math.min(255, value * 255 / 50), add = Math.max(0, (value - 50) * 255 / 50);
                ((PairCallback) borderAction).applyPair(0xFF000000 | mul * 0x010101, add * 0x010101);
            }
        });
        CheckBox autoSave = new CheckBox(context);
        autoSave.setText("Auto save");
        autoSave.setOnCheckedChangeListener((box, checked) -> {
            if (pickAction != null) {
                pickAction.onValueChanged(checked);
            }
        });
        transformPage.addView(autoSave);
        resizePage = page();
        // The edge buttons' kinds: 0 top, 1 start, 2 end, 3 bottom, 4 none.
        edges = new LinearLayout(context);
        String[] names = {"Top", "Left", "Right", "Bottom", "All"};
        for (int i = 0; i < names.length; i++) {
            TextView edge = label(names[i]);
            edge.setOnClickListener(new PanelClickListener2(this, i));
            edges.addView(edge, new LinearLayout.LayoutParams(0, -2, 1.0F));
        }
        resizePage.addView(edges);
        sizeSlider = new SeekBarView(context, null);
        resizePage.addView(sizeSlider);
        setPanel(0);
    }

    public EditPanelView(Context context) {
        this(context, null);
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        // 8 dp either side, so the tabs stand apart.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private LinearLayout page() {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(VERTICAL);
        addView(page);
        return page;
    }

    @Override
    protected LinearLayout controls() {
        return resizePage != null ? resizePage : transformPage;
    }

    // Shows page 0 (transform) or 1 (resize).
    public final void setPanel(int panel) {
        transformPage.setVisibility(panel == 0 ? VISIBLE : GONE);
        resizePage.setVisibility(panel == 1 ? VISIBLE : GONE);
    }

    public final void setPosition(int gravity) {
        direction = gravity;
        int[] order = {48, 8388611, 8388613, 80, 0};
        for (int i = 0; i < order.length; i++) {
            edges.getChildAt(i).setSelected(order[i] == gravity);
        }
    }

    public final void setPanelGravity(int gravity) {
        setPosition(gravity);
    }

    public final void close(int gravity) {
        setPosition(gravity);
    }

    public final Integer getRectDirection() {
        return direction;
    }

    public final void setDirectAction(PairCallback action) {
        directAction = action;
    }

    public final void setPickAction(ValueCallback action) {
        pickAction = action;
    }

    public final void setBrightnessAction(ValueCallback action) {
        brightnessAction = action;
    }

    public final void setBorderAction(ValueCallback action) {
        borderAction = action;
    }
}
