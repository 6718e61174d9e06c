// Stand-in for Firebase Crashlytics' core: cached reports are "sent" by keeping a count.
package crash;

import tasks.PendingResult;

import java.util.concurrent.Executor;

public final class CrashController {
    public final ReportManager reportManager = new ReportManager();
    public final AppData appData = new AppData();
    public final Signal unsentReports = new Signal();
    public final Worker worker = new Worker();

    // Readies the controller before reports are sent; nothing to ready here.
    public static void prepare(CrashController controller) {
    }

    // Logs the app exceptions recorded so far; there are none to log, so this completes at once.
    public static PendingResult logAppExceptionEvents(CrashController controller) {
        PendingResult done = new PendingResult();
        done.trySetResult(null);
        return done;
    }

    public static final class ReportManager {
        public int sends;

        public synchronized PendingResult sendReports(Object executor, Object appId) {
            sends++;
            PendingResult done = new PendingResult();
            done.trySetResult(null);
            return done;
        }
    }

    public static final class AppData {
        public String appId = "";
    }

    // Where background work runs: on the calling thread.
    public static final class Worker {
        public final Executor executor = Runnable::run;
    }

    // A one-shot completion signal.
    public static final class Signal {
        public boolean done;
        public Object result;

        public synchronized boolean trySetResult(Object value) {
            if (done) {
                return false;
            }
            done = true;
            result = value;
            return true;
        }
    }
}
