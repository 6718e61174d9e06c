// Stand-in for ML Kit's wrapper of a log event.
package support;

import logevent.LogEventBuilder;

public final class EventHolder {
    public final LogEventBuilder builder;

    public EventHolder(LogEventBuilder builder, int kind) {
        this.builder = builder;
    }
}
