package files;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Temporary files in the app's cache directory, used to load a font from bytes.
 */
public final class TempFiles {

    /**
     * A new empty file named after this process and thread, or null when none can be made.
     */
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Try the next name.
            }
        }
        return null;
    }

    /**
     * Copies the stream into the file; false when writing fails.
     */
    public static boolean copyFromStream(File file, InputStream in) {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies the raw resource into the file; false when it cannot be read or written.
     */
    public static boolean copyFromResource(File file, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id)) {
            return copyFromStream(file, in);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
