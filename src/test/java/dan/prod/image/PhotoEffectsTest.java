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
import android.view.View;
import android.view.ViewGroup;
import app.adjust.EffectClickListener;
import app.collect.util.ClickDebounce;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.activity.StartActivity;
import executor.TaskExecutor;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import selection.EditMode;

@RunWith(RobolectricTestRunner.class)
public class PhotoEffectsTest {
    static final EditMode[] MORE = {EditMode.FOLD, EditMode.CUT_EXPOSURE, EditMode.DRIP, EditMode.BLEND_COLOR,
            EditMode.CHANGE_OBJECT, EditMode.CHANGE_BACKGROUND, EditMode.TRANSPARENT_OBJECT, EditMode.GLOW,
            EditMode.SHAPE, EditMode.PANEL, EditMode.WEAVE, EditMode.TEXT_3D, EditMode.SMOOTH, EditMode.SPHERE,
            EditMode.MOTION, EditMode.POP_OUT, EditMode.COLLAGE, EditMode.RETOUCH, EditMode.POP_SLICE,
            EditMode.LIGHTING, EditMode.GLOW_LINE, EditMode.NEON_GLOW, EditMode.SELECTIVE, EditMode.DUAL_LIGHT};

    PhotoActivity a;

    @Before
    public void open() throws Exception {
        ClickDebounce.lastClickTime = 0;
        if (StartActivity.sharedState == null) {
            // The splash screen reads the settings that every editor screen needs.
            Robolectric.buildActivity(StartActivity.class).setup();
            settle();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class);
        intent.putExtra("#uri", image(200, 160));
        a = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        settle();
    }

    @Test
    public void explore() throws Exception {
        System.out.println("IDS " + R.id.txt_main_0 + " " + a.findViewById(R.id.main_menu) + " " + a.findViewById(2131362525) + " " + a.isFinishing()+ " "+a.getWindow().getDecorView().findViewById(R.id.txt_main_0));
        for (EditMode m : MORE) {
            try {
                effect(m);
                System.out.println("EFFECT " + m + " -> " + a.editorController + " stage " + a.editState.stage);
            } catch (Throwable t) {
                System.out.println("EFFECT " + m + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    /** Opens the More panel and presses the effect's button. */
    void effect(EditMode mode) throws Exception {
        click(a.findViewById(R.id.txt_main_0));
        assertNotNull(a.morePanelView);
        int type = java.util.Arrays.asList(MORE).indexOf(mode);
        View button = find(a.morePanelView, type);
        System.out.println("PANEL vis " + a.morePanelView.getVisibility() + " shown " + button.isShown() + " anim " + a.morePanelView.getAnimation()+" w "+button.getWidth()+" attached "+button.isAttachedToWindow());
        click(button);
    }

    static View find(View v, int type) {
        View.OnClickListener l = shadowOf(v).getOnClickListener();
        if (l instanceof EffectClickListener && ((EffectClickListener) l).type == type) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A tap: the debounce window passes, the press animation plays out and its action runs. */
    static void click(View v) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(v.performClick());
        settle();
    }

    static Uri image(int w, int h) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(200, 40, 40));
        for (int x = 0; x < w / 2; x++) for (int y = 0; y < h; y++) bmp.setPixel(x, y, Color.rgb(30, 90, 220));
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
