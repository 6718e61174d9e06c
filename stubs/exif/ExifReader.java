// Stand-in for AndroidX ExifInterface as the photo screen calls it: reads the EXIF tags of an
// open image file through the platform's ExifInterface. An unreadable file has no tags.
package exif;

import android.media.ExifInterface;
import android.system.Os;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.nio.ByteOrder;

public final class ExifReader {
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private ExifInterface exif;

    public ExifReader(FileDescriptor fileDescriptor) {
        try {
            // Read as a stream from the start: the descriptor stays the caller's to close.
            Os.lseek(fileDescriptor, 0, OsConstants.SEEK_SET);
            exif = new ExifInterface(new FileInputStream(fileDescriptor));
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
