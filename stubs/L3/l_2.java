// Stand-in for Firebase Crashlytics' serializable keys map (obfuscated form): y holds the keys and
// whether they changed since the last write, A the queued write, z the writer (app.widget.util.c1_2)
// and x whether the keys are the SDK's internal ones.
package L3;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
    public final AtomicMarkableReference y = new AtomicMarkableReference(new d3.d(), false);
    public final AtomicReference A = new AtomicReference();
    public Object z;
    public boolean x;
}
