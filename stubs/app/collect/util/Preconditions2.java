// Stand-in for AndroidX core's argument check (androidx.core.util.Preconditions.checkNotNull).
package app.collect.util;

public final class Preconditions2 {

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
