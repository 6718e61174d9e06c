package dan.prod.image;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part in starting the app: mvn -q test -Dtest=Launch [-Dlaunch.activity=.activity.PhotoActivity
 * -Dlaunch.extras=#uri=content://...]. It starts the manifest's launcher (or the named screen), runs the
 * main looper and waits for the app's background executor, builds each activity that the app starts
 * in turn, hands results back to the caller, and writes target/screens/<Activity>.png of the last screen.
 * Not matched by surefire's default includes, so plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        stack.push(start(launcherIntent(ctx)));
        for (int step = 0; step < 20; step++) {
            settle();
            Activity top = stack.peek().get();
            ShadowActivity shadow = shadowOf(top);
            if (top.isFinishing() && stack.size() > 1) {
                // The screen closed: hand its result to the one that started it.
                ActivityController<? extends Activity> done = stack.pop();
                Activity caller = stack.peek().get();
                shadowOf(caller).receiveResult(done.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                done.pause().stop().destroy();
                stack.peek().resume();
                continue;
            }
            Intent next = shadow.peekNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            shadow.getNextStartedActivity();
            if (!top.isFinishing()) stack.peek().pause().stop();
            else stack.pop();
            stack.push(start(next));
        }
        settle();
        screenshot(ctx, stack.peek().get());
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        String cls = intent.getComponent().getClassName();
        System.out.println("Starting " + cls);
        Class<? extends Activity> type = Class.forName(cls).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Runs the main looper's tasks that fall due within the next two seconds (a splash delay, an
     * animation), not the far ones (an ad retry), and waits until the background executor is idle.
     */
    private static void settle() throws InterruptedException {
        Settle.settle(2000);
    }

    private static void screenshot(Context ctx, Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = ctx.getResources().getDisplayMetrics().widthPixels;
        int h = ctx.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File dir = new File(System.getProperty("basedir", "."), "target/screens");
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + w + "x" + h + " -> " + png.getAbsolutePath());
    }

    /**
     * An extra as the screens read it: true/false a boolean, a uri (several joined by |) a Uri or a
     * list of them, Class.CONSTANT an enum constant (#templateType=selection.EditorMode.PHOTO),
     * anything else a string.
     */
    private static void putExtra(Intent intent, String key, String value) throws Exception {
        if (value.equals("true") || value.equals("false")) {
            intent.putExtra(key, Boolean.parseBoolean(value));
        } else if (value.contains(":/") && value.contains("|")) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String one : value.split("\\|")) uris.add(Uri.parse(one));
            intent.putParcelableArrayListExtra(key, uris);
        } else if (value.contains(":/")) {
            intent.putExtra(key, Uri.parse(value));
        } else if (value.matches("[\\w.]+\\.[A-Z_]+")) {
            int dot = value.lastIndexOf('.');
            Class<? extends Enum> type = Class.forName(value.substring(0, dot)).asSubclass(Enum.class);
            intent.putExtra(key, (Serializable) Enum.valueOf(type, value.substring(dot + 1)));
        } else {
            intent.putExtra(key, value);
        }
    }

    /** -Dlaunch.activity (with -Dlaunch.extras=key=value,...) wins; else the manifest's launcher. */
    private static Intent launcherIntent(Context ctx) throws Exception {
        String wanted = System.getProperty("launch.activity");
        if (wanted != null && !wanted.isEmpty()) {
            if (wanted.startsWith(".")) wanted = ctx.getPackageName() + wanted;
            Intent intent = new Intent().setClassName(ctx, wanted);
            String extras = System.getProperty("launch.extras", "");
            for (String pair : extras.split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) putExtra(intent, pair.substring(0, eq), pair.substring(eq + 1));
            }
            return intent;
        }
        PackageManager pm = ctx.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", launch);
        return launch;
    }
}
