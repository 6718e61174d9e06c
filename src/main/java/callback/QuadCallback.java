package callback;

/** Receives four inset values: left, top, right and bottom. */
public interface QuadCallback {

    void onInsetsChanged(float left, float top, float right, float bottom);
}
