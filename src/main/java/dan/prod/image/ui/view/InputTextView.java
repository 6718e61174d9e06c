/*
 * Wraps one inflated EditText, exposing its text as a String and showing or hiding the soft
 * keyboard for it. A SelectionWatcher is attached once at construction and sees every text change,
 * including ones made through setText.
 */
package dan.prod.image.ui.view;

import post.PostRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.editor.SelectionWatcher;

public final class InputTextView extends FrameLayout {
    public final EditText editText;

    public InputTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(2131558590, this);
        editText = (EditText)findViewById(2131361977);
        editText.addTextChangedListener(new SelectionWatcher(this));
    }

    /**
     * Both branches look up the input method service. The show branch defers its work by 100 ms
     * through a posted runnable, while the hide branch acts at once using the field's window
     * token.
     */
    public final void setSoftKeyboardVisible(Context context, boolean visible) {
        EditText edt = editText;
        if (visible) {
            try {
                Object service = context.getSystemService("input_method");
                // When the service is not an InputMethodManager, null is passed on to the
                // runnable.
                InputMethodManager inputManager = service instanceof InputMethodManager
                        ? (InputMethodManager)service : null;
                edt.postDelayed(new PostRunnable(edt, 19, inputManager), 100L);
            } catch (Throwable ignored) {
                // keyboard failures are ignored
            }
        } else {
            try {
                Object service = context.getSystemService("input_method");
                InputMethodManager inputManager = null;
                if (service instanceof InputMethodManager) {
                    inputManager = (InputMethodManager)service;
                }

                // Hiding is skipped when no manager is available.
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                }
            } catch (Throwable ignored) {
                // keyboard failures are ignored
            }
        }

    }

    public final String getText() {
        return editText.getText().toString();
    }

    public final void setText(String value) {
        editText.setText(value);
    }
}
