package function;

/** Loads a value for a cache task; load may throw, and the task reports that as an error. */
public interface ValueSource {

    Object load() throws Exception;
}
