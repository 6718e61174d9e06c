// Stand-in for AndroidX ExifInterface.ExifAttribute (obfuscated form): e(byteOrder) reads it as an
// int.
package Y;

import java.nio.ByteOrder;

public final class c_2 {
    public final String value;

    public c_2(String value) {
        this.value = value;
    }

    public int e(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
