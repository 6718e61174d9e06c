package app.adjust;

import android.content.Context;
import android.graphics.BlendMode;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch2.ActionDispatcher;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.model.BlendOption;
import callback.Action;
import callback.ValueCallback;
import dan.prod.image.ui.view.SeekBarView;
import panels.TabSelector;

/**
 * The editor's main edit panel: a row of blend modes (adapter) and a group holding the strength
 * slider, the clear button and the adjust button. groupVisible shows the group and groupExpanded
 * the item row; refresh applies both. The slider's value goes to changeListener and the picked
 * blend mode to blendAction. The clear button drops the image (slider back to 100, current item
 * reselected, then onSetAction) or, with no image, runs onClearAction.
 */
public final class EditPanel extends OverlayPanel {
    public static final int DEFAULT_DURATION = 300;
    // Normal has resource 0 and no mode; the others blend the picture into what lies under it.
    public static final BlendOption[] BLEND_OPTIONS = {
            new BlendOption(0, "Normal", null, 0),
            new BlendOption(1, "Multiply", BlendMode.MULTIPLY, 0),
            new BlendOption(2, "Screen", BlendMode.SCREEN, 0),
            new BlendOption(3, "Overlay", BlendMode.OVERLAY, 0),
            new BlendOption(4, "Darken", BlendMode.DARKEN, 0),
            new BlendOption(5, "Lighten", BlendMode.LIGHTEN, 0),
            new BlendOption(6, "Difference", BlendMode.DIFFERENCE, 0)};
    public final TabSelector adapter;
    public final LinearLayout group;
    public final SeekBarView slider;
    public final TextView clearButton;
    public int currentItem;
    public boolean hasImage;
    public boolean groupVisible = true;
    public boolean groupExpanded = true;
    public boolean shown;
    public ValueCallback changeListener;
    public Action onSetAction;
    public Action onClearAction;
    public ValueCallback blendAction;
    public Action adjustAction;

    public EditPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        adapter = new TabSelector(context);
        adapter.setSelectAction(new ValueCallback() {
            @Override
            public void onValueChanged(Object position) {
                currentItem = ((Number) position).intValue();
                if (blendAction != null) {
                    blendAction.onValueChanged(BLEND_OPTIONS[currentItem]);
                }
            }
        });
        for (BlendOption option : BLEND_OPTIONS) {
            TextView tab = new TextView(context);
            tab.setText(option.label);
            tab.setPadding(16, 16, 16, 16);
            adapter.addView(tab);
        }
        addView(adapter);
        group = new LinearLayout(context);
        addView(group);
        slider = new SeekBarView(context, null);
        // Strength in percent, full at first.
        slider.setRange(0, 100);
        slider.setValue(100);
        // Kind 13 hands the slider's value to changeListener.
        slider.setChangedAction(new ActionDispatcher(13, this));
        group.addView(slider, new LinearLayout.LayoutParams(0, -2, 1.0F));
        clearButton = new TextView(context);
        clearButton.setText("Image");
        // Kind 19 runs DispatchCallback 13, which drops the image or clears.
        clearButton.setOnClickListener(new ClickDispatcher(19, this));
        group.addView(clearButton);
        TextView adjustButton = new TextView(context);
        adjustButton.setText("Adjust");
        adjustButton.setOnClickListener(view -> {
            if (adjustAction != null) {
                adjustAction.call();
            }
        });
        group.addView(adjustButton);
        setHasImage(false);
    }

    public EditPanel(Context context) {
        this(context, null);
    }

    @Override
    public void show() {
        shown = true;
        super.show();
    }

    @Override
    public void hide() {
        shown = false;
        super.hide();
    }

    public final void refresh() {
        group.setVisibility(groupVisible ? VISIBLE : GONE);
        adapter.setVisibility(groupExpanded ? VISIBLE : GONE);
    }

    // Sets both flags and applies them: first the slider group, then the item row.
    public final void updateState(boolean visible, boolean expanded) {
        groupVisible = visible;
        groupExpanded = expanded;
        refresh();
    }

    public final void refresh(boolean visible, boolean expanded) {
        updateState(visible, expanded);
    }

    public final void setExpanded(boolean visible, boolean expanded) {
        updateState(visible, expanded);
    }

    public final void setVisible(boolean visible, boolean expanded) {
        updateState(visible, expanded);
    }

    public final void setActive(boolean visible, boolean expanded) {
        updateState(visible, expanded);
    }

    public final void collapse() {
        groupExpanded = false;
        refresh();
    }

    // Marks Normal as the chosen blend again without reporting it.
    public final void clearSelection() {
        currentItem = 0;
        adapter.mark(0);
    }

    public final void setOpacity(int opacity) {
        slider.setValue(opacity);
    }

    // The slider reports the picture's opacity.
    public final void setOpacityAction(ValueCallback action) {
        changeListener = action;
    }

    // Without a picture, the button asks for one.
    public final void setImageAction(Action action) {
        onClearAction = action;
        setHasImage(hasImage);
    }

    public final void setBlendAction(ValueCallback action) {
        blendAction = action;
    }

    // Runs once the button has dropped the picture.
    public final void setDeleteAction(Action action) {
        onSetAction = action;
    }

    public final void setAdjustAction(Action action) {
        adjustAction = action;
    }

    public final void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
        clearButton.setEnabled(hasImage || onClearAction != null);
    }

    // Drops the image and puts the slider back to full strength.
    public final void clear() {
        setHasImage(false);
        slider.setValue(100);
    }

    public final void reset() {
        clear();
        currentItem = 0;
        adapter.select(0);
        updateState(true, true);
    }
}
