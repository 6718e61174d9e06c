package dan.prod.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import app.collect.util.Analytics;
import app.imageedit.model.EditorSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.activity.StartActivity;
import executor.TaskExecutor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import selection.EditMode;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    static final int RED = Color.rgb(200, 40, 40);

    @Test
    public void opensPicture() throws Exception {
        PhotoActivity a = open(200, 100);
        assertEquals(0.5f, a.getPhotoView().ratio, 0.01f);
        Bitmap shown = a.getImgPhoto().getBitmap();
        assertNotNull(shown);
        assertEquals(RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(View.GONE, a.loadingView.getVisibility());
    }

    @Test
    public void exifOrientationTurnsPicture() throws Exception {
        // A 200x100 JPEG, red on the left and blue on the right, tagged "rotate 90° clockwise".
        Bitmap bmp = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.BLUE);
        new Canvas(bmp).drawRect(0, 0, 100, 100, paint(Color.RED));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        PhotoActivity a = open(Uri.fromFile(file));
        // Width and height swap: the frame is twice as tall as wide, and the red half is on top.
        assertEquals(2f, a.getPhotoView().ratio, 0.01f);
        Bitmap shown = a.getImgPhoto().getOriginBitmap();
        assertTrue(shown.getHeight() > shown.getWidth());
        assertEquals(Color.RED, near(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 4)));
        assertEquals(Color.BLUE, near(shown.getPixel(shown.getWidth() / 2, shown.getHeight() * 3 / 4)));
    }

    @Test
    @Config(qualifiers = "w800dp-h1400dp-xhdpi")
    public void saveWritesPictureAtChosenResolution() throws Exception {
        // Regular resolution caps the long side at 1080 px; the view is 1600 px wide here.
        PhotoActivity a = open(200, 100);
        int before = count();
        click(a.imgSave);
        assertEquals(before + 1, count());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertTrue(FirebaseAnalytics.getInstance(a).events.contains("PHOTO"));
        Bitmap saved = lastSaved();
        assertEquals(1080, saved.getWidth());
        assertEquals(540, saved.getHeight());
        assertEquals(RED, saved.getPixel(540, 270));
        // High resolution keeps the view's full size.
        EditorSettings high = new EditorSettings();
        high.resolution = 1;
        PhotoActivity b = open(image(200, 100), high);
        before = count();
        click(b.imgSave);
        assertEquals(before + 1, count());
        saved = lastSaved();
        assertEquals(1600, saved.getWidth());
        assertEquals(800, saved.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
    }

    @Test
    public void backAsksBeforeDiscarding() throws Exception {
        PhotoActivity a = open(200, 100);
        click(a.imgBack);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void explore() throws Exception {
        int[] ids = {R.id.txt_main_1, R.id.txt_value, R.id.txt_main_4, R.id.txt_speed_left, R.id.txt_background, R.id.txt_main_7, R.id.txt_label, R.id.txt_ratio, R.id.txt_main_10, R.id.txt_main_11, R.id.txt_main_12};
        for (int id : ids) {
            PhotoActivity a = open(200, 100);
            View v = a.mainMenuView.findViewById(id);
            try {
                click(v);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < a.contentView.getChildCount(); i++) {
                    View c = a.contentView.getChildAt(i);
                    if (c.getVisibility() == View.VISIBLE) sb.append(c.getClass().getSimpleName()).append(' ');
                }
                System.out.println("EXP " + a.getResources().getResourceEntryName(id) + " stage=" + a.editState.stage + " ctrl=" + a.editorController + " visible: " + sb);
            } catch (Throwable t) {
                System.out.println("EXP " + a.getResources().getResourceEntryName(id) + " FAIL " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    // ---- helpers

    static Paint paint(int color) {
        Paint p = new Paint();
        p.setColor(color);
        return p;
    }

    /** Rounds a JPEG colour to the nearest pure one, for colours far apart. */
    static int near(int c) {
        return Color.rgb(Color.red(c) > 128 ? 255 : 0, Color.green(c) > 128 ? 255 : 0, Color.blue(c) > 128 ? 255 : 0);
    }

    static Uri image(int w, int h) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(RED);
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, "in.png");
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    static PhotoActivity open(int w, int h) throws Exception {
        return open(image(w, h));
    }

    static PhotoActivity open(Uri uri) throws Exception {
        return open(uri, new EditorSettings());
    }

    static PhotoActivity open(Uri uri, EditorSettings settings) throws Exception {
        // StartActivity leaves the settings and the analytics instance here before any editor opens.
        StartActivity.sharedState = settings;
        Analytics.instance = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class);
        intent.putExtra("#uri", uri);
        PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        settle();
        return a;
    }

    static int count() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    static Bitmap lastSaved() throws Exception {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME}, null, null, MediaStore.Images.Media._ID)) {
            assertTrue(c.moveToLast());
            assertTrue(c.getString(1).startsWith("dan07_0_"));
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(c.getLong(0)));
            try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** Clicks past the shared 700 ms debounce and lets the tap animation end. */
    static void click(View v) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(v.performClick());
        settle();
    }

    static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) TaskExecutor.executor;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 2000 : 0));
            if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle();
                if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) return;
            }
            Thread.sleep(25);
        }
    }
}
