package app.photo.task;

import java.util.ArrayList;
import java.util.List;

/** The work runner's logger: messages are kept in memory, newest last. */
public final class EffectPanel {
    private static final EffectPanel INSTANCE = new EffectPanel();
    public final List<String> messages = new ArrayList<>();

    public static EffectPanel logger() {
        return INSTANCE;
    }

    public synchronized void log(String tag, String message) {
        messages.add(tag + ": " + message);
    }
}
