// Stand-in for the Kotlin runtime's triple (kotlin.Triple) under its obfuscated name: first,
// second and third are x, y and z.
package r4;

import java.util.Objects;

public final class h implements java.io.Serializable {
    public final Object x;
    public final Object y;
    public final Object z;

    public h(Object x, Object y, Object z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && Objects.equals(x, ((h) other).x) && Objects.equals(y, ((h) other).y)
                && Objects.equals(z, ((h) other).z);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(x) * 31 + Objects.hashCode(y)) * 31 + Objects.hashCode(z);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
