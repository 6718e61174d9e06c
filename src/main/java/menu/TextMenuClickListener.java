package menu;

import android.view.View;

import app.adjust.SlidingPanelView;
import app.collage.layout.PhotoActionCallback;
import app.collage.layout.PhotoSeekCallback;
import app.collect.util.ClickDebounce;
import dan.prod.image.activity.PhotoActivity;

/**
 * Text menu item: opens one of the panels the text tool builds, by index 0 font, 1 colour, 2
 * spacing, 3 shadow, 4 size, 5 rotation, 6 border, 7 style, 8 background. Clicks share the app's
 * 700 ms debounce.
 */
public final class TextMenuClickListener implements View.OnClickListener {
    public final PhotoActivity activity;
    public final int index;

    public TextMenuClickListener(PhotoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (view == null || !view.isEnabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - ClickDebounce.lastClickTime <= 700L) {
            return;
        }
        ClickDebounce.lastClickTime = now;
        if (this.index == 6 || this.index == 8) {
            // Border (txt_border) and background (txt_background) run the first commit's own text
            // menu callbacks (DebouncedClickListener2 6 and 8): the stroke panel seeded from the
            // card, and the controller's text edit, which opens the background colours.
            this.activity.closePanels();
            (this.index == 6 ? new PhotoSeekCallback(this.activity, 1) : new PhotoActionCallback(this.activity, 2)).call();
            return;
        }
        SlidingPanelView panel = panel();
        if (panel != null) {
            // Only one panel is open at a time.
            this.activity.closePanels();
            panel.show();
        }
    }

    private SlidingPanelView panel() {
        PhotoActivity a = this.activity;
        switch (this.index) {
            case 0:
                return a.textStylePanel;
            case 1:
                // The colours picked there go to the text, as in the main callback's text colour.
                a.editState.layerType = selection.BackgroundMode.TEXT;
                return a.editBackgroundView;
            case 2:
                return a.strokePanel;
            case 3:
                return a.editShadowView;
            case 4:
                return a.sizeSliderView;
            case 5:
                return a.rotatePanel;
            case 7:
                return a.textStylePanel;
            default:
                return null;
        }
    }
}
