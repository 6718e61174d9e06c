package concurrent;

/** Told of a cache load's value, or of what went wrong while loading it. */
public interface CacheListener {

    void onLoaded(Object value);

    void onError(Throwable error);
}
