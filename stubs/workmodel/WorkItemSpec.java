// Stand-in for WorkManager's WorkSpec: its id, generation and constraints.
package workmodel;

public final class WorkItemSpec {
    public final String id;
    public final int generation;
    public final Object constraints;

    public WorkItemSpec(String id, int generation, Object constraints) {
        this.id = id;
        this.generation = generation;
        this.constraints = constraints;
    }
}
