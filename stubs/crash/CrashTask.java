// Stand-in for Firebase Crashlytics' crash-time task: the controller it reports through.
package crash;

public final class CrashTask {
    public final CrashController controller;

    public CrashTask(CrashController controller) {
        this.controller = controller;
    }
}
