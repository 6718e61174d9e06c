package popup;

import callback.ValueCallback;

/**
 * Holds which of a popup's two options was chosen (PhotoPageView.d, task kind 23) and passes it
 * to listener.
 */
public final class OptionPopup {
    public int selected = -1;
    public ValueCallback listener;

    public final void selectOption(int option) {
        selected = option;
        if (listener != null) {
            listener.onValueChanged(option);
        }
    }
}
