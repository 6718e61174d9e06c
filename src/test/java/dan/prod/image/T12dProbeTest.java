package dan.prod.image;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.photo.action2.PhotoControls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import selection.EditMode;

@RunWith(RobolectricTestRunner.class)
public class T12dProbeTest extends PhotoEffectsTest {
    void dump(String tag) {
        PhotoControls c = a.getExtraMenu();
        StringBuilder sb = new StringBuilder(tag + " stage=" + a.editState.stage + " tool=" + a.editState.tool + " drawing=" + a.editState.drawing + " shown:");
        for (java.lang.reflect.Field f : PhotoControls.class.getFields()) {
            try { Object o = f.get(c); if (o instanceof View && ((View) o).isShown()) sb.append(' ').append(f.getName()); } catch (Exception e) {}
        }
        sb.append(" lines=" + a.getSelectView().lineLists + " shapes=" + a.getSelectView().shapeLists + " start=" + a.getSelectView().startPoints);
        System.out.println(sb);
    }
    void tapAt(float x, float y) throws Exception {
        View v = a.getMainView();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        Thread.sleep(100);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + 1, y + 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + 1, y + 1, 0));
        settle();
    }
    void outline() throws Exception {
        View v = a.getMainView();
        float w = v.getWidth(), h = v.getHeight();
        System.out.println("main " + w + "x" + h + " cursor " + a.getCursorView().getX() + "," + a.getCursorView().getY());
        // Each drag moves the cursor by the finger's step; a down adds a vertex at the cursor.
        float[][] steps = {{0, 0}, {w * 0.3f, 0}, {0, h * 0.3f}, {-w * 0.3f, 0}, {0, -h * 0.3f}};
        for (float[] s : steps) {
            long t = SystemClock.uptimeMillis();
            float x = w / 2, y = h / 2;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            Thread.sleep(100);
            for (int k = 1; k <= 5; k++)
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, x + s[0] * k / 5, y + s[1] * k / 5, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + s[0], y + s[1], 0));
            settle();
        }
    }
    void run(int variant) throws Exception {
        a = open();
        before = picture(a);
        choose(EditMode.POP_SLICE, variant);
        dump("start" + variant);
        if (a.getExtraMenu().topIconView.isShown()) { click(a.getExtraMenu().topIconView); dump("after topIcon"); }
        if (a.getExtraMenu().shadowsView.isShown()) { click(a.getExtraMenu().shadowsView); dump("after shadows"); System.out.println("last=" + a.getSelectView().getLastLine() + " err=" + a.errorText.getText()); }
        outline();
        dump("after outline");
        for (int i = 0; i < 6 && a.editorController != null && a.editorController.isLoading(); i++) {
            click(a.imgCheck);
            dump("after check"); System.out.println("blocked=" + a.isBlocked() + " loading=" + a.editorController.isLoading() + " ord=" + a.editState.stage.ordinal() + " pool=" + ((java.util.concurrent.ThreadPoolExecutor) executor.TaskExecutor.executor).getCompletedTaskCount());
            System.out.println("err=" + a.errorText.getText() + " ovals=" + a.getSelectView().getLastLine());
            if (a.getExtraMenu().topIconView.isShown() && a.editState.tool == selection.ToolMode.LINE) { click(a.getExtraMenu().topIconView); outline(); dump("outlined again"); }
        }
        System.out.println("dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        try { apply(); System.out.println("applied diff=" + diff(before, picture(a))); } catch (Throwable e) { System.out.println("APPLY FAIL " + e); }
    }
    @Test public void probe() throws Exception {
        for (int v : new int[]{6}) { try { run(v); } catch (Throwable e) { System.out.println("FAIL " + v + " " + e); e.printStackTrace(System.out); } }
    }
}
