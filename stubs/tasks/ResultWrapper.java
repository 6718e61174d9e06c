// Stand-in for a Play services listener record that holds the completion source it finishes.
package tasks;

public class ResultWrapper {
    public final Object source;

    public ResultWrapper(Object source) {
        this.source = source;
    }
}
