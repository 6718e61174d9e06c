package callback;

/** Marks the receiver of a decoded bitmap; the task that posts it casts it to its real type. */
public interface LoadCallback {
}
