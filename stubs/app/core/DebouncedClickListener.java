// Stand-in for ML Kit's segmentation log records: the details of one event (options, error code)
// or the wrapper that carries a built event to the logger.
package app.core;

public final class DebouncedClickListener {
    public Object options;
    public Object errorCode;
    public final Object event;

    public DebouncedClickListener(int kind) {
        this.event = null;
    }

    public DebouncedClickListener(Object event) {
        this.event = event;
    }
}
