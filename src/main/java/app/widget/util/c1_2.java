package app.widget.util;

/**
 * Writer of a crash session's custom keys: x is the metadata store that writes them and z the
 * session id they belong to.
 */
public final class c1_2 {
    public final Object x;
    public final String z;

    public c1_2(Object x, String z) {
        this.x = x;
        this.z = z;
    }
}
