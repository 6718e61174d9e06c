// Stand-in for the Kotlin runtime's pair (kotlin.Pair) under its obfuscated name: first is x,
// second is y.
package r4;

import java.util.Objects;

public final class d implements java.io.Serializable {
    public final Object x;
    public final Object y;

    public d(Object x, Object y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && Objects.equals(x, ((d) other).x) && Objects.equals(y, ((d) other).y);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(x) * 31 + Objects.hashCode(y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
