// Stand-in for the profile installer's result dispatch: hands a result code and its payload to
// the diagnostics listener.
package result;

import java.io.Serializable;

public class ResultDispatcher {
    public interface Listener {
        void onResult(int code, Serializable data);
    }

    public final Listener listener;

    public ResultDispatcher(Listener listener) {
        this.listener = listener;
    }
}
