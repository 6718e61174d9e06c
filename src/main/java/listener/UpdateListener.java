package listener;

import app.collage.layout.UpdateResultHandler;
import tasks.SuccessHandler;

/**
 * Kind 7: hands the in-app update check's result to the main screen's handler.
 */
public final class UpdateListener implements SuccessHandler {
    public final int kind;
    public final Object target;

    public UpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((UpdateResultHandler) this.target).onUpdateInfo(result);
    }
}
