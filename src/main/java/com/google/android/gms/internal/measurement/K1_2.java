package com.google.android.gms.internal.measurement;

import app.adjust.DualColorView;
import app.adjust.ImageEditPanelView;
import app.editor.ShapeLayout;

import callback.Action;
import callback.ValueCallback;

/**
 * One class for several small callbacks; x is the kind, y and z the objects it works on.
 * Kind 21: the first colour swatch of a DualColorView was tapped; it becomes the selected slot and
 * the colour action runs. Kind 22: the image panel's pick button toggles the highlight and reports
 * the new state. Kind 24: a collage shape finished loading; it is redrawn and the collage told.
 * As the emoji helper's implementation, y is the EditText and z its EmojiSpanState. Kind 7 is the
 * consent form factory's wrapper (y the scoped provider, z the form builder), which the app never
 * asks for a form.
 */
public final class K1_2 implements Action, ValueCallback {
    public final int x;
    public final Object y;
    public final Object z;

    public K1_2(Object y, int x, Object z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void call() {
        switch (x) {
            case 21: {
                DualColorView view = (DualColorView) y;
                view.firstSelected = true;
                ((Action) z).call();
                return;
            }
            case 22: {
                ImageEditPanelView panel = (ImageEditPanelView) y;
                panel.highlightEnabled = !panel.highlightEnabled;
                panel.updateVisibility();
                ((ValueCallback) z).onValue(Boolean.valueOf(panel.highlightEnabled));
                return;
            }
            case 24:
                ((ShapeLayout) y).refresh();
                ((Action) z).call();
                return;
            default:
                // Kinds 15 (photo_fill tap), 17 (main crop export) and 18 (effect export) are
                // not written yet.
                throw new UnsupportedOperationException("K1_2 kind " + x);
        }
    }

    @Override
    public void onValue(Object value) {
        call();
    }
}
