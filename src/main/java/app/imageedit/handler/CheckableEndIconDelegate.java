/*
 * End-icon delegate whose behaviour is fixed by a mode number given at construction. Only mode 0
 * does anything in setupAnimators: it strips the long-click listener and the accessibility
 * delegate from the host's end icon button.
 */
package app.imageedit.handler;

import util.ViewUtils;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableEndIconDelegate extends EndIconDelegate {
    public final int mode;

    public CheckableEndIconDelegate(InputLayout inputLayout, int mode) {
        super(inputLayout);
        this.mode = mode;
    }

    @Override
    public void setupAnimators() {
        switch (this.mode) {
            case 0:
                InputLayout inputLayout = this.host;
                // The host's stored listener is cleared as well as the button's, so the two stay
                // in step.
                inputLayout.endIconOnLongClickListener = null;
                CheckableImageButton button = inputLayout.endIconView;
                button.setOnLongClickListener(null);
                ViewUtils.setAccessibilityDelegate(button, null);
                return;
            default:
                return;
        }
    }
}
