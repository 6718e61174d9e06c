/*
 * Runs one of three actions for a PhotoActivity, picked by the mode passed in. Mode 0 handles
 * leaving the screen. Mode 1 opens the dual seek panel seeded from the selected text card's stroke
 * width. Every other mode opens the size slider seeded from the card's text size. The two panel
 * branches first read the selected card from the activity's ContainView and do nothing when there
 * is none.
 */
package app.collage.layout;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.SeekBarView;

import app.ui.TextCard;

import app.adjust.DualSeekPanel;
import app.adjust.SizeSliderView;
import app.adjust.SlidingPanelView;

import callback.Action;

public final class PhotoSeekCallback implements Action {
    public final int mode;
    public final PhotoActivity activity;

    public PhotoSeekCallback(PhotoActivity photoActivity, int n) {
        this.mode = n;
        this.activity = photoActivity;
    }

    @Override
    public final void call() {
        PhotoActivity photoActivity;
        TextCard textCard;
        switch (this.mode) {
            case 0:
                photoActivity = this.activity;
                // When closePanels() reports true the activity stays open; finish() runs only when
                // it returns false.
                if (photoActivity.closePanels()) return;
                photoActivity.finish();
                return;
            case 1:
                photoActivity = this.activity;
                textCard = photoActivity.getContainView().getTextHolder();
                if (textCard == null) return;
                DualSeekPanel dualSeekPanel = photoActivity.dualSeekPanel;
                if (dualSeekPanel != null) {
                    // The range is seeded only if the panel exists; the panel is then shown only
                    // if the field is still non-null.
                    dualSeekPanel.setRange(24, 0, textCard.strokeWidth);
                }
                dualSeekPanel = photoActivity.dualSeekPanel;
                if (dualSeekPanel == null) return;
                ((SlidingPanelView)dualSeekPanel).show();
                return;
            default:
                photoActivity = this.activity;
                textCard = photoActivity.getContainView().getTextHolder();
                if (textCard == null) return;
                SizeSliderView sizeSliderView = photoActivity.sizeSliderView;
                if (sizeSliderView != null) {
                    int n = textCard.textSize;
                    SeekBarView seekBarView = sizeSliderView.sizeBar;
                    ((android.widget.SeekBar)seekBarView.seekBar).setMax(84);
                    seekBarView.setBaseAndValue(16, n);
                }
                sizeSliderView = photoActivity.sizeSliderView;
                if (sizeSliderView == null) return;
                ((SlidingPanelView)sizeSliderView).show();
                return;
        }
    }
}
