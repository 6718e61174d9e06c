package callback;

/** Receives four transform values (a Kotlin four-argument function). */
public interface SphereCallback {

    void onTransform(Number first, Number second, Number third, Number fourth);
}
