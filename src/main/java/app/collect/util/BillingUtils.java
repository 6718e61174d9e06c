package app.collect.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the app's settings (EditorSettings.toJson: isPro, saveCount, resolution, versionCode,
 * timeVersion, openPurchase) as one JSON file in the app's files directory.
 */
public final class BillingUtils {
    public static final String SETTINGS_FILE = "settings.json";

    private BillingUtils() {
    }

    /** The stored JSON, or null when nothing has been stored yet or the file can't be read. */
    public static String readSettings(Context context) {
        File file = new File(context.getFilesDir(), SETTINGS_FILE);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Replaces the stored JSON; a write that fails is dropped. */
    public static void writeSettings(Context context, String json) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), SETTINGS_FILE))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
        }
    }
}
