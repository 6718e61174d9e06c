package dan.prod.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import app.collect.util.Analytics;
import app.collect.util.ClickDebounce;
import app.imageedit.model.EditorSettings;
import app.imageedit.model.ProjectState;
import com.google.firebase.analytics.FirebaseAnalytics;
import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.activity.StartActivity;
import dan.prod.image.ui.view.ClipImageView;
import dan.prod.image.ui.view.LayoutView;
import executor.TaskExecutor;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutActivityTest {
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, 0xFF804000, 0xFF008080};
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StartActivity.sharedState = new EditorSettings();
        Analytics.instance = FirebaseAnalytics.getInstance(app);
        ClickDebounce.lastClickTime = 0;
    }

    @Test
    public void explore() throws Exception {
        LayoutActivity a = open(3);
        LayoutView lv = a.shapeView;
        System.out.println("templates " + a.layoutView.layoutAdapter.items.size());
        Bitmap b = draw(lv);
        for (int i = 0; i < lv.clipViews.size(); i++) {
            ClipImageView c = (ClipImageView) lv.clipViews.get(i);
            Rect r = c.clipRegion.getBounds();
            System.out.println(i + " " + r + " " + Integer.toHexString(b.getPixel(r.centerX(), r.centerY())));
        }
        System.out.println("border pixels " + others(b, 3));
        click(a.layoutText);
        System.out.println("layout panel " + a.layoutView.getVisibility() + " " + a.layoutView.getHeight());
        ViewGroup rv = a.layoutView.findViewById(R.id.recycler);
        System.out.println("strip children " + rv.getChildCount() + " " + rv.getWidth());
        click(a.ratioText);
        System.out.println("ratio panel " + a.ratioView.getVisibility() + " layout " + a.layoutView.getVisibility());
    }

    static int others(Bitmap b, int n) {
        int count = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                boolean photo = false;
                for (int i = 0; i < n; i++) photo |= p == COLORS[i];
                if (!photo) count++;
            }
        return count;
    }

    private LayoutActivity open(int count) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < count; i++) uris.add(photo(i, COLORS[i]));
        Intent intent = new Intent(app, LayoutActivity.class).putParcelableArrayListExtra("#uris", uris);
        LayoutActivity a = Robolectric.buildActivity(LayoutActivity.class, intent).setup().get();
        settle();
        return a;
    }

    private Uri photo(int n, int color) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        File f = new File(app.getCacheDir(), "p" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    static Bitmap draw(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    // A click, then the press animation's end, where the action runs.
    // The debounce reads the real clock: the user waited past it.
    static void click(View v) throws InterruptedException {
        ClickDebounce.lastClickTime = 0;
        assertTrue(v.performClick());
        settle();
    }

    static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) TaskExecutor.executor;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 1000 : 0));
            if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle();
                if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) return;
            }
            Thread.sleep(10);
        }
    }
}
