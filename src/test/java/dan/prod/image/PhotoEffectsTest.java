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
        Object[][] all = {{EditMode.GLOW, 0}, {EditMode.GLOW, 1}, {EditMode.POP_OUT, 0}, {EditMode.POP_OUT, 1}, {EditMode.POP_OUT, 2},
            {EditMode.TEXT_3D, 0}, {EditMode.TEXT_3D, 1}, {EditMode.CUT_EXPOSURE, 0}, {EditMode.CUT_EXPOSURE, 1},
            {EditMode.POP_SLICE, 0}, {EditMode.POP_SLICE, 1}, {EditMode.POP_SLICE, 2}, {EditMode.POP_SLICE, 3}, {EditMode.POP_SLICE, 4}, {EditMode.POP_SLICE, 5}, {EditMode.POP_SLICE, 6},
            {EditMode.CHANGE_OBJECT, 0}, {EditMode.CHANGE_OBJECT, 1}};
        java.util.List<Object[]> list = new java.util.ArrayList<>(java.util.Arrays.asList(all));
        for (EditMode m : MORE) if (m != EditMode.GLOW && m != EditMode.POP_OUT && m != EditMode.TEXT_3D && m != EditMode.CUT_EXPOSURE && m != EditMode.POP_SLICE && m != EditMode.CHANGE_OBJECT) list.add(new Object[]{m, -1});
        list = list.stream().filter(e -> java.util.Arrays.asList("POP_OUT/1", "POP_SLICE/3", "POP_SLICE/4", "POP_SLICE/6", "SHAPE/-1", "PANEL/-1", "WEAVE/-1", "COLLAGE/-1").contains(e[0] + "/" + e[1])).collect(java.util.stream.Collectors.toList());
        for (Object[] e : list) {
            StringBuilder log = new StringBuilder("FLOW " + e[0] + "/" + e[1] + ":");
            try {
                open();
                Bitmap before = snapshot();
                effect((EditMode) e[0]);
                if ((Integer) e[1] >= 0) variant((Integer) e[1]);
                log.append(" ").append(a.editorController == null ? null : a.editorController.getClass().getSimpleName()).append(" ").append(a.editState.stage);
                for (int i = 0; i < 5 && a.editorController != null && a.editorController.isLoading(); i++) {
                    if (a.editState.stage == EditMode.CUT_OUT) click(a.getExtraMenu().applyButton);
                    if (a.editState.stage == EditMode.ERASE) { click(a.getExtraMenu().linesButton); drag(a.getMainView()); }
                    click(a.imgCheck);
                    log.append(" > ").append(a.editState.stage).append(panels());
                }
                click(a.imgCheck);
                android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (d instanceof ui.dialog.BottomSheetDialog && d.isShowing()) {
                    click(((ui.dialog.BottomSheetDialog) d).cancelButton);
                    log.append(" applied ").append(a.editState.stage).append(" diff ").append(diff(before, snapshot()));
                } else log.append(" nosheet");
            } catch (Throwable t) {
                log.append(" FAILED ").append(t);
                StackTraceElement[] st = t.getStackTrace();
                for (int i = 0; i < Math.min(6, st.length); i++) log.append("\n    at ").append(st[i]);
            }
            System.out.println(log);
        }
    }

    String panels() {
        String r = "";
        for (int i = 0; i < a.contentView.getChildCount(); i++) {
            View c = a.contentView.getChildAt(i);
            if (c instanceof app.adjust.SlidingPanelView && c.getVisibility() == 0) r += " +" + c.getClass().getSimpleName();
        }
        if (a.errorText != null && a.errorText.getText().length() > 0) r += " err'" + a.errorText.getText() + "'";
        return r.isEmpty() ? "" : " [" + r + " ]";
    }

    /** Picks a row of the variants dialog. */
    void variant(int row) throws Exception {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) d.findViewById(2131362303);
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 320, rv.getMeasuredHeight());
        click(rv.getChildAt(row));
    }

    static int count(Bitmap b) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (Color.alpha(b.getPixel(x, y)) > 0) n++;
        return n;
    }

    Bitmap snapshot() {
        View v = a.getPhotoView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        return b;
    }

    /** Pixels of the two pictures, both seen at 40x32, whose colour differs clearly. */
    static int diff(Bitmap x, Bitmap y) {
        Bitmap p = Bitmap.createScaledBitmap(x, 40, 32, true), q = Bitmap.createScaledBitmap(y, 40, 32, true);
        int n = 0;
        for (int i = 0; i < 40; i++)
            for (int j = 0; j < 32; j++) {
                int c = p.getPixel(i, j), d = q.getPixel(i, j);
                if (Math.abs(Color.red(c) - Color.red(d)) + Math.abs(Color.green(c) - Color.green(d))
                        + Math.abs(Color.blue(c) - Color.blue(d)) + Math.abs(Color.alpha(c) - Color.alpha(d)) > 60) n++;
            }
        return n;
    }

    static String target(View v, float x, float y) {
        String r = "";
        if (v instanceof ViewGroup) for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
            View c = ((ViewGroup) v).getChildAt(i);
            if (c.getVisibility() == 0 && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom())
                r += " " + c.getClass().getSimpleName() + "/" + c.getId() + (c.isClickable() ? "C" : "") + "[" + target(c, x - c.getLeft(), y - c.getTop()) + "]";
        }
        return r;
    }

    /** A finger held down, then drawn across the middle of the view. */
    static void drag(View v) throws Exception {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        boolean r = v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, x, y, 0));
        PhotoActivity pa = (PhotoActivity) v.getContext();
        if (false) System.out.println("DOWN " + r + " touch " + pa.editState.touchTime + " target " + target(v, x, y) + " region " + pa.editState.eraseRegion + " erase " + pa.getEraseView().getWidth() + "x" + pa.getEraseView().getHeight() + " vis " + pa.getEraseView().getVisibility()
            + " mutable " + pa.editorController.getPhotoView().getBitmap().isMutable() + " cache " + pa.editorController.getPhotoView().strokeCache.size() + " pv " + pa.editorController.getPhotoView());
        Thread.sleep(100); // moves in the first 80 ms after the touch are ignored
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, 2, x + i * 8, y + i * 2, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, 1, x + 80, y + 20, 0));
        settle();
    }

    void say(String what) {
        System.out.println("STEP " + what + ": " + a.editorController + " stage " + a.editState.stage + " tool " + a.editState.tool
                + " loading " + a.loadingView.getVisibility() + " hidden " + a.hiddenView.getVisibility());
    }

    /** Opens the More panel and presses the effect's button. */
    void effect(EditMode mode) throws Exception {
        click(a.findViewById(R.id.txt_main_0));
        assertNotNull(a.morePanelView);
        int type = java.util.Arrays.asList(MORE).indexOf(mode);
        View button = find(a.morePanelView, type);
        //System.out.println("PANEL vis " + a.morePanelView.getVisibility() + " shown " + button.isShown() + " anim " + a.morePanelView.getAnimation()+" w "+button.getWidth()+" attached "+button.isAttachedToWindow());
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
        // The buttons share a 700 ms wall-clock debounce: the user waits between taps.
        ClickDebounce.lastClickTime = 0;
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
