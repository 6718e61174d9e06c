/*
 * Title-less message dialog with confirm and dismiss buttons, each wired to an
 * AnimatedClickListener that debounces and animates the tap. The confirm and cancel actions are
 * held as public Action fields.
 */
package ui.dialog;

import callback.Action;

import app.collage.layout.AdBaseActivity;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

public final class MessageDialog extends Dialog {
    public Action cancelListener;
    public final TextView confirmButton;
    public Action confirmListener;
    public final TextView dismissButton;
    public final TextView messageView;
    public final TextView titleView;

    public MessageDialog(AdBaseActivity activity) {
        super(activity);
        requestWindowFeature(1);
        setContentView(2131558457);
        Window window = getWindow();
        // Clears the window's default background.
        if (window != null) {
            window.setBackgroundDrawable(null);
        }
        // These lookups must follow setContentView; a missing confirm or dismiss view would throw
        // at the setOnClickListener calls below.
        this.titleView = (TextView) findViewById(2131362561);
        this.dismissButton = (TextView) findViewById(2131362483);
        this.confirmButton = (TextView) findViewById(2131362474);
        this.messageView = (TextView) findViewById(2131362493);
        this.confirmButton.setOnClickListener(new AnimatedClickListener(this, 0));
        this.dismissButton.setOnClickListener(new AnimatedClickListener(this, 1));
        Window window2 = getWindow();
        if (window2 != null) {
            // Sets full width (MATCH_PARENT) and a height that fits the content (WRAP_CONTENT),
            // applied after the content is set.
            window2.setLayout(-1, -2);
        }
    }
}
