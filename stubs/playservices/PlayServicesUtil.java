// Stand-in for Play services' availability utility.
package playservices;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayServicesUtil {
    public static final AtomicBoolean availabilityFlag = new AtomicBoolean();
}
