// Stand-in for ML Kit's task that hands an event to its logger.
package logtask;

import segmentation.EventName;
import segmentation.SegmentationLogger;

import support.EventHolder;

public final class LogEventTask implements Runnable {
    public final SegmentationLogger logger;
    public final EventHolder event;
    public final EventName name;

    public LogEventTask(SegmentationLogger logger, EventHolder event, EventName name, String version) {
        this.logger = logger;
        this.event = event;
        this.name = name;
    }

    @Override
    public void run() {
        logger.log(event, name);
    }
}
