// Stand-in for WorkManager's StartStopToken: marks one generation of a work spec as started.
package work;

public final class WorkToken {
    public final Object id;

    public WorkToken(Object id) {
        this.id = id;
    }
}
