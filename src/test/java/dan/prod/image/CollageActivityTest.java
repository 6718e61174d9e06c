package dan.prod.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import app.imageedit.model.EditorSettings;
import dan.prod.image.activity.CollageActivity;
import dan.prod.image.activity.StartActivity;
import executor.TaskExecutor;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import selection.EditorMode;

@RunWith(RobolectricTestRunner.class)
public class CollageActivityTest {

    @Before
    public void state() {
        StartActivity.sharedState = new EditorSettings();
    }

    @Test
    public void placesPhotos() throws Exception {
        CollageActivity a = template(2);
        assertEquals(2, a.collageView.getChildCount());
        assertNotNull(a.collageView.items.get(0).clipView.bitmap);
        shot(a, "open");
    }

    static void shot(android.app.Activity a, String name) throws Exception {
        android.view.View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new android.graphics.Canvas(b));
        try (OutputStream o = new java.io.FileOutputStream("/tmp/t13_" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }

    static CollageActivity template(int n) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < n; i++) uris.add(image(Color.rgb(200, 40 * i, 40)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class);
        intent.putParcelableArrayListExtra("#uris", uris);
        intent.putExtra("#templateType", EditorMode.TEMPLATE);
        CollageActivity a = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        settle();
        return a;
    }

    static Uri image(int color) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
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
