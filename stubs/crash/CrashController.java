// Stand-in for Firebase Crashlytics' core: cached reports are "sent" by keeping a count.
package crash;

public final class CrashController {
    public final ReportManager reportManager = new ReportManager();
    public final AppData appData = new AppData();
    public final Signal unsentReports = new Signal();

    // Readies the controller before reports are sent; nothing to ready here.
    public static void prepare(CrashController controller) {
    }

    public static final class ReportManager {
        public int sends;

        public synchronized void sendReports(Object executor, String appId) {
            sends++;
        }
    }

    public static final class AppData {
        public String appId = "";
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
