package dan.prod.image;

import android.app.Application;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The tests' Application (robolectric.properties). Robolectric's native runtime fills its JNI class
 * cache on first use, from the calling thread, and is not safe when two threads come first at once:
 * two of the app's executor threads decoding pictures can abort the JVM ("JniConstants: Class not
 * found: java/nio/DoubleBuffer"). A device fills that cache at process start; here the main thread
 * fills it once, through a decode from a file descriptor, before any test runs.
 */
public class NativeWarmApp extends Application {
    private static boolean warm;

    @Override
    public void onCreate() {
        super.onCreate();
        if (warm) return;
        warm = true;
        try {
            File empty = File.createTempFile("warm", ".png");
            try (FileInputStream in = new FileInputStream(empty)) {
                BitmapFactory.decodeFileDescriptor(in.getFD());
            }
            empty.delete();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
