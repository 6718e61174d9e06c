// Stand-in for AndroidX ExifInterface as the photo screen calls it: reads the EXIF tags of an
// open image file through the platform's ExifInterface. An unreadable file has no tags.
package exif;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.nio.ByteOrder;

public final class ExifReader {
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private ExifInterface exif;

    public ExifReader(FileDescriptor fileDescriptor) {
        try {
            exif = new ExifInterface(fileDescriptor);
        } catch (Exception ignored) {
            exif = null;
        }
    }

    /** The tag's value, or null when the file has no such tag. */
    public ExifValue getAttribute(String tag) {
        String value = exif != null ? exif.getAttribute(tag) : null;
        return value != null ? new ExifValue(value) : null;
    }
}
