// Stand-in for Material's drop-down end-icon delegate (obfuscated form): h is the text view whose
// popup it follows, m whether the popup shows, t(showing) turns the arrow.
package E2;

import android.widget.AutoCompleteTextView;

public class k_2 {
    public final AutoCompleteTextView h;
    public boolean m;
    public boolean arrowUp;

    public k_2(AutoCompleteTextView view) {
        this.h = view;
    }

    public void t(boolean showing) {
        arrowUp = showing;
    }
}
