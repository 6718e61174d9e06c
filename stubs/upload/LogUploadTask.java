// Stand-in for ML Kit's task that hands a vision event to its logger.
package upload;

import app.collect.util.ImageLogger;

public final class LogUploadTask implements Runnable {
    public final ImageLogger logger;
    public final Object event;
    public final String version;

    public LogUploadTask(ImageLogger logger, Object event, String version) {
        this.logger = logger;
        this.event = event;
        this.version = version;
    }

    @Override
    public void run() {
        logger.log(event, version);
    }
}
