// Stand-in for AndroidX's TextView compat helper: the text view it serves.
package textcompat;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
