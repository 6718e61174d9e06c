// Stand-in for the measurement SDK's on-event listener.
package measurement;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(long timestampMillis, Bundle params, String origin, String name);
}
