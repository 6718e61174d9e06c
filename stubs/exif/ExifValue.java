// Stand-in for AndroidX ExifInterface's tag value: the value as read, converted on request.
package exif;

import java.nio.ByteOrder;

public final class ExifValue {
    public final String value;

    public ExifValue(String value) {
        this.value = value;
    }

    /** Throws NumberFormatException when the value is not a whole number. */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
