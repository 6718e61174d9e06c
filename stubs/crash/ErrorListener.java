// Stand-in for Firebase Crashlytics' crash listener: keeps every reported error in memory.
package crash;

import java.util.ArrayList;
import java.util.List;

public class ErrorListener {
    public final List<Throwable> errors = new ArrayList<>();

    public synchronized void onError(Throwable error) {
        errors.add(error);
    }
}
