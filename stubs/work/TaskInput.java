// Stand-in for WorkManager's StartStopToken passed to the processor.
package work;

public final class TaskInput {
    public final Object id;

    public TaskInput(Object id) {
        this.id = id;
    }
}
