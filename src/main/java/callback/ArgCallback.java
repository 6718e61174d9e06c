package callback;

/** Marks a callback that a panel takes as its argument action; it adds no method of its own. */
public interface ArgCallback {
}
