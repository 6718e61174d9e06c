// Stand-in for ML Kit's log event builder for vision input.
package event;

import app.collect.util.ImageInfo;

public final class EventBuilder {
    public ImageInfo imageInfo;

    public EventBuilder(int kind) {
    }
}
