// Stand-in for Material's MaterialBackOrchestrator: while listening, a back press goes to its
// handler.
package backpress;

import android.view.View;

public class BackController {
    public BackHandler handler;
    public View view;

    public void startListening(BackHandler handler, View view, boolean priority) {
        this.handler = handler;
        this.view = view;
    }

    public void stopListening(View view) {
        this.handler = null;
        this.view = null;
    }

    // Delivers a back press; false when nothing listens.
    public boolean onBackPressed() {
        if (handler == null) {
            return false;
        }
        handler.handleBackInvoked();
        return true;
    }
}
