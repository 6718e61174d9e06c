// Stand-in for the User Messaging Platform's task that readies the form's page; no page here.
package consent;

public final class CoreTask implements Runnable {
    public final ConsentCore core;

    public CoreTask(ConsentCore core, int kind) {
        this.core = core;
    }

    @Override
    public void run() {
    }
}
