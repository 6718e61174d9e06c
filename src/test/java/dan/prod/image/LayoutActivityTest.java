package dan.prod.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import app.collect.util.Analytics;
import app.collect.util.ClickDebounce;
import app.imageedit.model.EditorSettings;
import app.imageedit.model.ProjectState;
import com.google.firebase.analytics.FirebaseAnalytics;
import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.activity.StartActivity;
import dan.prod.image.ui.view.ClipImageView;
import dan.prod.image.ui.view.LayoutView;
import executor.TaskExecutor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import selection.ItemType;
import ui.dialog.MessageDialog;

/** The layout editor: LayoutActivity with 2 to 8 photos in a template. */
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
        // The host's native graphics set up their NIO class references on first use; done here on
        // the test thread, not raced by the parallel photo loads.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
    }

    @Test
    public void eachPhotoCountGetsItsTemplatesAndEachTemplateShowsEveryPhoto() throws Exception {
        for (int n = 2; n <= 8; n++) {
            LayoutActivity a = open(n);
            List strip = a.layoutView.layoutAdapter.items;
            assertFalse("templates for " + n, strip.isEmpty());
            assertSame(strip.get(0), a.shapeView.shapeModel);
            assertEquals(View.GONE, a.loadingView.getVisibility());
            assertEquals(n, a.shapeView.clipViews.size());
            assertCellsShowPhotos(a, draw(a.shapeView));
            // Every template of the strip has a cell per photo, and each photo shows in its own.
            click(a.layoutText);
            ViewGroup list = a.layoutView.findViewById(R.id.recycler);
            for (int t = 1; t < strip.size(); t++) {
                assertEquals("cells of template " + t + " for " + n, n, ((ProjectState) strip.get(t)).itemMap.size());
                click(list.getChildAt(t).findViewById(R.id.shape_preview));
                assertSame(strip.get(t), a.shapeView.shapeModel);
                assertCellsShowPhotos(a, draw(a.shapeView));
            }
        }
    }

    @Test
    public void layoutStripAppliesAnotherTemplate() throws Exception {
        LayoutActivity a = open(3);
        Rect before = cell(a, 0).clipRegion.getBounds();
        click(a.layoutText);
        assertEquals(View.VISIBLE, a.layoutView.getVisibility());
        ViewGroup strip = a.layoutView.findViewById(R.id.recycler);
        View first = strip.getChildAt(0).findViewById(R.id.shape_preview);
        View second = strip.getChildAt(1).findViewById(R.id.shape_preview);
        int marked = app.getColor(2131099701);
        assertTrue(count(draw(first), marked) > 0);
        click(second);
        assertSame(a.layoutView.layoutAdapter.items.get(1), a.shapeView.shapeModel);
        assertNotEquals(before, cell(a, 0).clipRegion.getBounds());
        assertCellsShowPhotos(a, draw(a.shapeView));
        // The strip marks the template in use.
        assertEquals(0, count(draw(first), marked));
        assertTrue(count(draw(second), marked) > 0);
    }

    @Test
    public void borderSizeWidensAndRemovesTheLines() throws Exception {
        LayoutActivity a = open(2);
        click(a.borderText);
        assertEquals(View.VISIBLE, a.borderView.getVisibility());
        SeekBar bar = a.borderView.sizeSeekBar.seekBar;
        bar.setProgress(1);
        int thin = lines(draw(a.shapeView), 2);
        bar.setProgress(4);
        int wide = lines(draw(a.shapeView), 2);
        assertTrue(thin + " < " + wide, thin > 0 && wide > 2 * thin);
        // Size 0: no border at all, the photos meet, and a new colour brings no line back.
        bar.setProgress(0);
        assertEquals(0, lines(draw(a.shapeView), 2));
        click(a.backgroundText);
        click(a.backgroundView.paletteRecycler.getChildAt(1).findViewById(2131362004));
        assertEquals(0, lines(draw(a.shapeView), 2));
    }

    @Test
    public void backgroundColourPaintsTheBorder() throws Exception {
        LayoutActivity a = open(2);
        click(a.backgroundText);
        assertEquals(View.VISIBLE, a.backgroundView.getVisibility());
        // The first colour of the palette's second row.
        View swatch = a.backgroundView.paletteRecycler.getChildAt(1).findViewById(2131362004);
        assertTrue("the swatch is on screen", swatch.isShown());
        click(swatch);
        int chosen = app.getColor(2131100553);
        Bitmap b = draw(a.shapeView);
        int w = b.getWidth(), h = b.getHeight();
        // The outer frame and the seam between the two photos take the colour.
        assertEquals(chosen, b.getPixel(1, h / 2));
        assertEquals(chosen, b.getPixel(w / 2, h / 2));
        assertTrue(count(b, chosen) > h);
        assertCellsShowPhotos(a, b);
    }

    @Test
    public void ratioReshapesTheLayoutAndReloadsThePhotos() throws Exception {
        LayoutActivity a = open(2);
        assertEquals(a.shapeView.getWidth(), a.shapeView.getHeight());
        click(a.ratioText);
        assertEquals(View.VISIBLE, a.ratioView.getVisibility());
        // The ratio already in effect: the size stays, and the photos still come back.
        click(a.ratioView.ratio1x1View);
        assertEquals(View.GONE, a.loadingView.getVisibility());
        assertCellsShowPhotos(a, draw(a.shapeView));
        click(a.ratioView.ratio2x1View);
        assertEquals(ItemType.RECT_2_1, a.mode);
        assertEquals(a.shapeView.getWidth() / 2, a.shapeView.getHeight());
        assertEquals(View.GONE, a.loadingView.getVisibility());
        assertCellsShowPhotos(a, draw(a.shapeView));
    }

    @Test
    public void editPansAndZoomsTheSelectedCell() throws Exception {
        LayoutActivity a = open(2);
        click(a.editText);
        assertEquals(View.VISIBLE, a.cropView.getVisibility());
        // While editing, only the selected photo shows, whole.
        assertEquals(View.INVISIBLE, cell(a, 1).getVisibility());
        Rect start = extent(draw(a.shapeView), COLORS[0]);
        Point p = inside(cell(a, 0));
        touch(a.shapeView, MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(a.shapeView, MotionEvent.ACTION_MOVE, p.x + 30, p.y + 10);
        touch(a.shapeView, MotionEvent.ACTION_UP, p.x + 30, p.y + 10);
        Rect moved = extent(draw(a.shapeView), COLORS[0]);
        assertEquals(start.right + 30, moved.right, 1);
        assertEquals(start.top + 10, moved.top, 1);
        // Two fingers closing to half their span halve the photo (as tall as the view before).
        pinch(a.shapeView, p.x, p.y, 80, 40);
        Rect zoomed = extent(draw(a.shapeView), COLORS[0]);
        assertEquals(start.height() / 2f, zoomed.width(), 2);
        assertEquals(start.height() / 2f, zoomed.height(), 2);
        // Closing the panel clips the photo to its cell again and shows the others.
        click(a.cropView.findViewById(R.id.close));
        assertEquals(View.VISIBLE, cell(a, 1).getVisibility());
        assertCellsShowPhotos(a, draw(a.shapeView));
    }

    @Test
    public void replaceTakesThePhotoPickedInTheGallery() throws Exception {
        LayoutActivity a = open(2);
        Point p = inside(cell(a, 1));
        touch(a.shapeView, MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(a.shapeView, MotionEvent.ACTION_UP, p.x, p.y);
        assertEquals(1, a.shapeView.getSelectedIndex());
        click(a.replaceText);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(GalleryActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("#selectPhoto", false));
        // Coming back without a photo changes nothing.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(COLORS[1], pixel(a, 1));
        Uri blue = photo(9, Color.BLUE);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("#uri", blue));
        settle();
        assertEquals(Color.BLUE, pixel(a, 1));
        assertEquals(COLORS[0], pixel(a, 0));
        // Another layout keeps the replacement.
        click(a.layoutText);
        click(((ViewGroup) a.layoutView.findViewById(R.id.recycler)).getChildAt(1).findViewById(R.id.shape_preview));
        assertEquals(Color.BLUE, pixel(a, 1));
    }

    @Test
    public void backClosesAPanelFirstThenAsksBeforeDiscarding() throws Exception {
        LayoutActivity a = open(2);
        click(a.ratioText);
        a.onBackPressed();
        settle();
        assertEquals(View.GONE, a.ratioView.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(2131951743), dialog.dismissButton.getText().toString());
        // Continue: the dialog closes and editing goes on.
        click(dialog.confirmButton);
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        // The back button asks again, and Discard leaves.
        click(a.backView);
        dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.dismissButton);
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveStoresTheCollageLogsAndReturnsOk() throws Exception {
        LayoutActivity a = open(2);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // While the photos reload for a new ratio, save does nothing.
        click(a.ratioText);
        a.ratioView.ratio2x1View.performClick();
        assertTrue(a.isLoading());
        click(a.saveView);
        assertFalse(a.isLoading());
        assertFalse(a.isFinishing());
        assertTrue(resolver.getInsertStatements().isEmpty());
        // A tap too soon after another is not taken, and leaves no loading that would block save.
        ClickDebounce.lastClickTime = System.currentTimeMillis();
        a.saveView.performClick();
        assertFalse(a.isLoading());
        Bitmap shown = draw(a.shapeView);
        click(a.saveView);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(Analytics.instance.events.contains("COLLAGE"));
        assertEquals(1, resolver.getInsertStatements().size());
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        // The file is named after the ratio (2:1).
        assertTrue(insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("dan07_7_"));
        // The row, written and then released from pending, holds the collage as shown.
        ShadowContentResolver.UpdateStatement done = resolver.getUpdateStatements().get(0);
        assertFalse(done.getContentValues().getAsBoolean(MediaStore.MediaColumns.IS_PENDING));
        Bitmap png;
        try (InputStream in = app.getContentResolver().openInputStream(done.getUri())) {
            png = BitmapFactory.decodeStream(in);
        }
        assertEquals(shown.getWidth(), png.getWidth());
        assertEquals(shown.getHeight(), png.getHeight());
        for (int i = 0; i < 2; i++) {
            Point p = inside(cell(a, i));
            assertEquals(COLORS[i], png.getPixel(p.x, p.y));
        }
    }

    // ---- helpers

    // The screen as the gallery opens it, with one plain-coloured photo per cell, loaded.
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

    static ClipImageView cell(LayoutActivity a, int i) {
        return (ClipImageView) a.shapeView.clipViews.get(i);
    }

    static int pixel(LayoutActivity a, int i) {
        Point p = inside(cell(a, i));
        return draw(a.shapeView).getPixel(p.x, p.y);
    }

    static void assertCellsShowPhotos(LayoutActivity a, Bitmap b) {
        for (int i = 0; i < a.shapeView.clipViews.size(); i++) {
            Point p = inside(cell(a, i));
            assertEquals("cell " + i + " of " + a.shapeView.shapeModel.id + "/" + a.shapeView.clipViews.size() + " at " + p,
                    Integer.toHexString(COLORS[i]), Integer.toHexString(b.getPixel(p.x, p.y)));
        }
    }

    // A point of the cell's region at least 6 px from its edge, nearest the middle of its bounds.
    static Point inside(ClipImageView c) {
        Rect r = c.clipRegion.getBounds();
        Point best = null;
        long bestD = Long.MAX_VALUE;
        for (int y = r.top + 6; y < r.bottom - 6; y += 2) {
            for (int x = r.left + 6; x < r.right - 6; x += 2) {
                if (!c.clipRegion.contains(x - 6, y - 6) || !c.clipRegion.contains(x + 6, y + 6)
                        || !c.clipRegion.contains(x - 6, y + 6) || !c.clipRegion.contains(x + 6, y - 6)
                        || !c.clipRegion.contains(x, y)) continue;
                long d = (long) (x - r.centerX()) * (x - r.centerX()) + (long) (y - r.centerY()) * (y - r.centerY());
                if (d < bestD) {
                    bestD = d;
                    best = new Point(x, y);
                }
            }
        }
        assertNotNull("no inner point in " + r, best);
        return best;
    }

    // Pixels across the middle row that show none of the first n photos: the border lines.
    static int lines(Bitmap b, int n) {
        int count = 0;
        for (int y = b.getHeight() / 2; y == b.getHeight() / 2; y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                boolean photo = false;
                for (int i = 0; i < n; i++) photo |= p == COLORS[i];
                if (!photo) count++;
            }
        }
        return count;
    }

    static int count(Bitmap b, int color) {
        int count = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == color) count++;
        return count;
    }

    // The bounds of the pixels of one colour.
    static Rect extent(Bitmap b, int color) {
        Rect r = null;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (b.getPixel(x, y) == color) {
                    if (r == null) r = new Rect(x, y, x + 1, y + 1);
                    else r.union(x, y);
                }
        assertNotNull(r);
        return r;
    }

    static Bitmap draw(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    static void touch(View v, int action, float x, float y) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        settle();
    }

    // Two fingers about (x, y), from span `from` to span `to` along x.
    static void pinch(View v, float x, float y, float from, float to) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        touch(v, MotionEvent.ACTION_DOWN, x - from / 2, y);
        MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        int[] actions = {MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)};
        float[] spans = {from, to, to};
        for (int i = 0; i < 3; i++) {
            c[0].x = x - spans[i] / 2;
            c[0].y = y;
            c[1].x = x + spans[i] / 2;
            c[1].y = y;
            MotionEvent e = MotionEvent.obtain(now, now, actions[i], 2, props, c, 0, 0, 1, 1, 0, 0, 0, 0);
            v.dispatchTouchEvent(e);
        }
        touch(v, MotionEvent.ACTION_UP, x - to / 2, y);
    }

    // The debounce reads the real clock: the user waited past it. The action runs when the
    // press animation ends.
    static void click(View v) throws InterruptedException {
        ClickDebounce.lastClickTime = 0;
        assertTrue(v.performClick());
        settle();
    }

    // Runs the main looper a second ahead (frames, press animations), then until the photo loads
    // and saves on the app's executor are done. Idle must hold three checks running: a worker
    // that has just taken a task from the queue is not yet counted as active.
    static void settle() throws InterruptedException {
        Settle.settle(1000);
    }
}
