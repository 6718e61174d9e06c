// Stand-in for DataStore's update step: the transform to apply to the stored data, with the
// continuation that waits for it.
package transform;

public final class UpdateStep {
    public final Object transform;
    public final Object continuation;

    public UpdateStep(Object transform, Object continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }
}
