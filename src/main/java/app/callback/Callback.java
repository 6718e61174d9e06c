package app.callback;

/** Told of a request's outcome. */
public interface Callback {

    void call(Object result);
}
