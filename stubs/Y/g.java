// Stand-in for AndroidX ExifInterface (obfuscated form) over the platform's: c(tag) is the tag's
// attribute or null, e the byte order its numbers are read in.
package Y;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteOrder;

public final class g {
    public final ExifInterface exif;
    public final ByteOrder e = ByteOrder.BIG_ENDIAN;

    public g(FileDescriptor fd) throws IOException {
        this.exif = new ExifInterface(fd);
    }

    public c_2 c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new c_2(value);
    }
}
