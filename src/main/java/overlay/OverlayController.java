package overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State of an ad overlay: its token, payload and whether it shows. Events sent for it are kept
 * in memory (name, then the parameters), newest last.
 */
public final class OverlayController {
    public String token;
    public Object payload;
    public boolean showing;
    public final List<String> events = new ArrayList<>();

    public final synchronized void sendEvent(String name, Map<String, String> params) {
        events.add(name + params);
    }
}
