// Stand-in for the User Messaging Platform's form manager: b holds the form that can be built,
// and there never is one, since no consent form is required.
package W1;

import java.util.concurrent.atomic.AtomicReference;

public final class i_2 {
    public final H_2 a;
    public final AtomicReference<j_2> b = new AtomicReference<>();

    public i_2(H_2 loaderFactory) {
        this.a = loaderFactory;
    }
}
