/*
 * Exercises the collage editor end to end under Robolectric: each test starts CollageActivity from
 * an intent carrying solid-colour test photos, taps real views, and checks the pieces, panels and
 * saved output of the collage view. template(n) opens TEMPLATE mode with n photos, and shape()
 * opens SHAPE mode with one red photo; both go through start(), which builds the activity and
 * settles. Interaction helpers reset the shared click debounce and then settle before any
 * assertion. Colours are checked by drawing a view into a fresh bitmap, and a save is found by
 * diffing the MediaStore image ids taken before and after it.
 */
package dan.prod.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import app.collect.util.Analytics;
import app.collect.util.ClickDebounce;
import app.editor.EditMode;
import app.editor.ShapeLayout;
import app.imageedit.model.EditorSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import dan.prod.image.activity.CollageActivity;
import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.activity.StartActivity;
import executor.TaskExecutor;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import selection.EditorMode;
import selection.ItemType;

/** The collage editor's jobs, each through the real screen and its views. */
@RunWith(RobolectricTestRunner.class)
public class CollageActivityTest {
    /**
     * The three colours are far apart, so the pixel at a piece's centre tells which photo is drawn
     * there.
     */
    static final int RED = Color.rgb(220, 30, 30);
    static final int GREEN = Color.rgb(30, 200, 40);
    static final int BLUE = Color.rgb(30, 40, 220);

    @Before
    public void state() {
        // What StartActivity leaves behind for the editors.
        StartActivity.sharedState = new EditorSettings();
        Analytics.instance = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    }

    // Opening: the preset list for 2 to 5 photos places one photo per slot.
    @Test
    public void presetsPlaceEveryPhoto() throws Exception {
        // Each n builds a fresh activity from its own intent inside the same test.
        for (int n = 2; n <= 5; n++) {
            CollageActivity a = template(n);
            assertEquals(n, a.collageView.getChildCount());
            for (ShapeLayout piece : a.collageView.items) {
                // Every piece must already hold its decoded bitmap, so all loading has finished
                // before settle returns.
                assertNotNull(piece.clipView.bitmap);
            }
            assertEquals(View.GONE, a.loadingView.getVisibility());
            assertEquals(View.VISIBLE, a.txtLayout.getVisibility());
            // In TEMPLATE mode the layout button shows and add stays hidden; shape() mode is the
            // one where add is tapped.
            assertEquals(View.GONE, a.txtAdd.getVisibility());
        }
    }

    // Shape (SHAPE mode, one photo): the shape panel opens and a picked shape outlines the photo.
    @Test
    public void shapeChangesTheSelectedPiece() throws Exception {
        CollageActivity a = shape();
        assertEquals(1, a.collageView.getChildCount());
        assertEquals(View.VISIBLE, a.txtShape.getVisibility());
        // Bounds come from the piece's path, so a different shape shows up as a changed rectangle.
        RectF before = bounds(a.collageView.items.get(0));
        tap(a.txtShape);
        assertEquals(View.VISIBLE, a.shapeView.getVisibility());
        // Index 3 counts laid-out children of the recycler, so that row must already be on screen.
        tap(item(a.shapeView.recyclerView, 3));
        ShapeLayout piece = a.collageView.items.get(0);
        assertNotNull(piece.getModel());
        assertNotEquals(before, bounds(piece));
        assertNotNull(piece.clipView.bitmap);
    }

    // Layout (TEMPLATE): another preset moves every photo, and the count stays.
    @Test
    public void layoutMovesEveryPiece() throws Exception {
        CollageActivity a = template(2);
        RectF first = bounds(a.collageView.items.get(0));
        RectF second = bounds(a.collageView.items.get(1));
        tap(a.txtLayout);
        assertEquals(View.VISIBLE, a.shapeView.getVisibility());
        // Both pieces' bounds must change, so preset 1 has to differ from the layout the screen
        // opened with.
        tap(item(a.shapeView.recyclerView, 1));
        assertEquals(2, a.collageView.getChildCount());
        assertNotEquals(first, bounds(a.collageView.items.get(0)));
        assertNotEquals(second, bounds(a.collageView.items.get(1)));
        assertEquals(View.GONE, a.loadingView.getVisibility());
    }

    // Border: the size bar widens every piece's border, the colour palette paints it.
    @Test
    public void borderSizeAndColour() throws Exception {
        CollageActivity a = template(2);
        tap(a.txtBorder);
        assertEquals(View.VISIBLE, a.borderView.getVisibility());
        // setProgress runs the bar's listener directly; 3 becomes 3 dp, so at density 2.0 the
        // expected border is 6 px.
        a.borderView.sizeSeekBar.seekBar.setProgress(3);
        float density = a.getResources().getDisplayMetrics().density;
        for (ShapeLayout piece : a.collageView.items) {
            assertEquals(3 * density, piece.getBorder(), 0.01f);
        }
        // The border's button (border starts off) opens the palette for the border.
        tap(a.borderView.resetButton);
        assertEquals(View.VISIBLE, a.backgroundView.getVisibility());
        Drawable background = a.emptyView.getBackground();
        // Row 0, the view with id cell_3 in that row.
        View swatch = cell(a.backgroundView.paletteRecycler, 0, R.id.cell_3);
        // performClick would also work on a hidden view, so this check makes sure the palette
        // really shows.
        assertTrue("the swatch is on screen", swatch.isShown());
        tap(swatch);
        // colorB holds the colour resource the tap chose; it is resolved here to the int the
        // border paint should carry.
        int color = a.getResources().getColor(a.colorB, null);
        assertNotEquals(2131100586, a.colorB);
        for (ShapeLayout piece : a.collageView.items) {
            assertEquals(color, piece.clipView.borderPaint.getColor());
        }
        // assertSame on the drawable object shows that a border colour does not repaint the
        // background.
        assertSame("the background keeps its colour", background, a.emptyView.getBackground());
    }

    // Shadow: the shadow bar sets every piece's shadow, in dp.
    @Test
    public void shadowBarSetsShadow() throws Exception {
        CollageActivity a = template(2);
        tap(a.txtShadow);
        assertEquals(View.VISIBLE, a.shadowView.getVisibility());
        // 7 becomes a shadow radius of 7 dp on each piece's fill paint.
        a.shadowView.shadowSeekBar.seekBar.setProgress(7);
        float density = a.getResources().getDisplayMetrics().density;
        for (ShapeLayout piece : a.collageView.items) {
            assertEquals(7 * density, piece.shapeView.fillPaint.getShadowLayerRadius(), 0.01f);
        }
    }

    // Background: an image, then a colour, then a gradient behind the pieces.
    @Test
    public void backgroundImageColourGradient() throws Exception {
        CollageActivity a = template(2);
        tap(a.txtBackground);
        assertEquals(View.VISIBLE, a.bgImageView.getVisibility());
        RecyclerView images = a.bgImageView.findViewById(R.id.recycler);
        tap(item(images, 1));
        // shadowOf on the drawable reports the resource it was created from, so item 1 has to be
        // that ratio image.
        assertEquals(R.drawable.image_ratio1_1, shadowOf(a.emptyView.getBackground()).getCreatedFromResId());

        tap(a.bgImageView.findViewById(R.id.colorButton));
        assertEquals(View.VISIBLE, a.backgroundView.getVisibility());
        // Row 1, cell_1 sets colorA, the background colour.
        tap(cell(a.backgroundView.paletteRecycler, 1, R.id.cell_1));
        int color = a.getResources().getColor(a.colorA, null);
        assertEquals(color, ((ColorDrawable) a.emptyView.getBackground()).getColor());
        // Pixel (2, 2) of the drawn preview must be background, so no piece may cover that corner.
        assertEquals(color, pixel(a, 2, 2));

        tap(a.backgroundView.gradientTab);
        tap(item(a.backgroundView.gradientRecycler, 2));
        assertTrue(a.emptyView.getBackground() instanceof GradientDrawable);
        // selectedIndex records the chosen gradient, which must differ from index 0 after picking
        // row 2.
        assertNotEquals(0, a.selectedIndex);
        assertNotEquals(color, pixel(a, 2, 2));
    }

    // Ratio: 16:9 reshapes the preview and the pieces are placed again.
    @Test
    public void ratioReshapesThePreview() throws Exception {
        CollageActivity a = template(2);
        tap(a.txtRatio);
        assertEquals(View.VISIBLE, a.ratioView.getVisibility());
        tap(a.ratioView.ratio16x9View);
        assertEquals(ItemType.RECT_16_9, a.ratioType);
        // Height over width within 0.01 of 0.5625; for a width of 1080 that allows heights from
        // 597 to 618.
        assertEquals(9f / 16f, (float) a.ratioPreview.getHeight() / a.ratioPreview.getWidth(), 0.01f);
        assertEquals(View.GONE, a.loadingView.getVisibility());
        for (ShapeLayout piece : a.collageView.items) {
            // After re-placing, every clip view spans the full preview width.
            assertEquals(a.ratioPreview.getWidth(), piece.clipView.getWidth());
            assertNotNull(piece.clipView.bitmap);
        }
    }

    // Edit: the popup menu, then the shape (or the photo) in the crop panel; closing it ends the edit.
    @Test
    public void editShapeThenPhoto() throws Exception {
        CollageActivity a = template(2);
        tap(a.txtEdit);
        // pick() searches every window for the popup's list, since the menu does not live in the
        // activity's view tree.
        pick(R.id.menu_shape);
        assertEquals(EditMode.SHAPE, a.collageView.editType);
        assertEquals(View.VISIBLE, a.cropView.getVisibility());
        assertEquals(a.getString(R.string.crop_hint_shape), a.cropView.descriptionText.getText().toString());
        // The background is made INVISIBLE while a shape is edited, and closing the panel turns it
        // back to VISIBLE.
        assertEquals(View.INVISIBLE, a.emptyView.getVisibility());
        tap(a.cropView.findViewById(R.id.close));
        assertEquals(EditMode.SELECT, a.collageView.editType);
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        assertNotEquals(View.VISIBLE, a.cropView.getVisibility());

        tap(a.txtEdit);
        pick(R.id.menu_photo);
        assertEquals(EditMode.IMAGE, a.collageView.editType);
        assertEquals(View.VISIBLE, a.collageOverView.getVisibility());
        // The overlay must draw the selected piece's own Path object, not a copy.
        assertSame(a.collageView.selectedView.getPath(), a.collageOverView.path);
        assertEquals(a.getString(R.string.crop_hint_photo), a.cropView.descriptionText.getText().toString());
        // A drag moves the photo by as much as the finger.
        ShapeLayout piece = a.collageView.selectedView;
        float[] before = new float[9], after = new float[9];
        piece.getImageMatrix().getValues(before);
        // The finger starts at the piece's centre and moves by (-10, 6).
        touch(a, piece, -10, 6);
        piece.getImageMatrix().getValues(after);
        // The translation parts of the matrix must change by exactly the finger's travel.
        assertEquals(-10, after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.01f);
        assertEquals(6, after[Matrix.MTRANS_Y] - before[Matrix.MTRANS_Y], 0.01f);
    }

    // Bring to front: a tapped piece below the other comes on top, and the button dims.
    @Test
    public void frontBringsSelectionOnTop() throws Exception {
        CollageActivity a = template(2);
        ShapeLayout lower = a.collageView.items.get(0);
        // Front is disabled while nothing is selected.
        assertFalse(a.txtFront.isEnabled());
        // A touch with zero movement only selects the piece under the finger, the first one, which
        // starts below the other.
        touch(a, lower, 0, 0);
        assertSame(lower, a.collageView.selectedView);
        assertTrue(a.txtFront.isEnabled());
        tap(a.txtFront);
        // The last child is drawn on top, so the lower piece now ends the child list.
        assertSame(lower, a.collageView.getChildAt(a.collageView.getChildCount() - 1));
        assertFalse(a.txtFront.isEnabled());
    }

    // Add and replace go through the gallery: add puts a new piece, replace changes the photo in place.
    @Test
    public void addAndReplaceThroughGallery() throws Exception {
        CollageActivity a = shape();
        tap(a.txtAdd);
        // pickPhoto checks the gallery request and returns a green photo.
        pickPhoto(a, GREEN);
        assertEquals(2, a.collageView.getChildCount());
        // The new piece is selected and its centre shows the green photo.
        assertEquals(GREEN, centre(a.collageView.selectedView));

        tap(a.txtReplace);
        pickPhoto(a, BLUE);
        assertEquals(2, a.collageView.getChildCount());
        // Replace keeps two pieces and only swaps the selected piece's photo.
        assertEquals(BLUE, centre(a.collageView.selectedView));
    }

    // Delete: a dialog asks, the piece goes; the last piece always stays.
    @Test
    public void deleteKeepsOnePiece() throws Exception {
        CollageActivity a = shape();
        // With a single piece delete is disabled.
        assertFalse(a.txtDelete.isEnabled());
        tap(a.txtAdd);
        pickPhoto(a, GREEN);
        assertTrue(a.txtDelete.isEnabled());
        tap(a.txtDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // In this dialog txt_dismiss is the button that carries out the delete.
        tap(dialog.findViewById(R.id.txt_dismiss));
        assertEquals(1, a.collageView.getChildCount());
        // The remaining piece is the red original, so the selected green one was removed.
        assertEquals(RED, centre(a.collageView.items.get(0)));
        assertFalse(a.txtDelete.isEnabled());
        // Clicked without tap(), so its return value is not asserted; whatever happens, one piece
        // must remain.
        a.txtDelete.performClick();
        settle();
        assertEquals(1, a.collageView.getChildCount());
    }

    // Back: the first press closes an open panel, the next asks, and Discard closes the screen.
    @Test
    public void backClosesPanelThenAsks() throws Exception {
        CollageActivity a = template(2);
        tap(a.txtRatio);
        tap(a.imgBack);
        assertNotEquals(View.VISIBLE, a.ratioView.getVisibility());
        // No dialog shows on the first back, only the panel closes.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(a.isFinishing());
        tap(a.imgBack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Here txt_dismiss discards the collage and closes the screen.
        tap(dialog.findViewById(R.id.txt_dismiss));
        assertTrue(a.isFinishing());
    }

    // Save: the collage (background and pieces) goes to MediaStore, the event is logged, RESULT_OK.
    @Test
    public void saveWritesTheCollage() throws Exception {
        CollageActivity a = template(2);
        tap(a.txtBackground);
        tap(a.bgImageView.findViewById(R.id.colorButton));
        tap(cell(a.backgroundView.paletteRecycler, 0, R.id.cell_3));
        int background = a.getResources().getColor(a.colorA, null);
        // Ids present before saving, so the save's own row can be isolated.
        java.util.Set<Long> before = ids();
        tap(a.imgSave);
        java.util.Set<Long> added = ids();
        added.removeAll(before);
        // Exactly one image row is added by the save.
        assertEquals(1, added.size());
        Bitmap saved = saved(added.iterator().next());
        // The saved width equals the preview width in pixels, so preview coordinates can be used
        // on the saved bitmap.
        assertEquals(a.ratioPreview.getWidth(), saved.getWidth());
        // Pixel (1, 1) must be the background colour chosen from row 0, cell_3.
        assertEquals(background, saved.getPixel(1, 1));
        ShapeLayout piece = a.collageView.items.get(0);
        RectF r = bounds(piece);
        // The centre of the first piece's path must show its red photo in the saved file.
        assertEquals(RED, saved.getPixel((int) r.centerX(), (int) r.centerY()));
        assertTrue(FirebaseAnalytics.getInstance(a).events.contains("SHAPE"));
        ShadowActivity shadow = shadowOf(a);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(a.isFinishing());
    }

    // ---- helpers ----

    static CollageActivity template(int n) throws Exception {
        // The colours cycle per photo, so at most five photos are supported.
        int[] colors = {RED, GREEN, BLUE, RED, GREEN};
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < n; i++) uris.add(image(colors[i]));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class);
        // The photo list and the editor mode travel as the "#uris" and "#templateType" extras.
        intent.putParcelableArrayListExtra("#uris", uris);
        intent.putExtra("#templateType", EditorMode.TEMPLATE);
        return start(intent);
    }

    static CollageActivity shape() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class);
        // A single photo travels as "#uri" instead of a list.
        intent.putExtra("#uri", image(RED));
        intent.putExtra("#templateType", EditorMode.SHAPE);
        return start(intent);
    }

    static CollageActivity start(Intent intent) throws Exception {
        CollageActivity a = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        settle();
        return a;
    }

    static Uri image(int color) throws Exception {
        // A 120 by 90 ARGB bitmap filled with one colour, handed to PhotoActivityTest.insert for
        // its uri.
        Bitmap bmp = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        return PhotoActivityTest.insert(bmp);
    }

    /** The gallery was asked for one photo; it hands back a new one. */
    static void pickPhoto(CollageActivity a, int color) throws Exception {
        // Consumes the last result request the activity started; if nothing was started, sent is
        // null and the next line fails.
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), sent.intent.getComponent().getClassName());
        // "#selectPhoto" set to true marks a single-photo pick.
        assertTrue(sent.intent.getBooleanExtra("#selectPhoto", false));
        // Delivers RESULT_OK with a fresh "#uri" to the activity as if the gallery had returned
        // it.
        shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().putExtra("#uri", image(color)));
        settle();
    }

    /** A click on a real view: past the shared 700 ms debounce, then its animation runs out. */
    static void tap(View v) throws Exception {
        assertNotNull(v);
        ClickDebounce.lastClickTime = 0;
        assertTrue(v.performClick());
        settle();
    }

    static View item(RecyclerView list, int position) {
        // getChildAt counts only laid-out children, so the position is counted from the first row
        // on screen.
        View child = list.getChildAt(position);
        assertNotNull("no item " + position, child);
        return child;
    }

    static View cell(RecyclerView list, int row, int id) {
        return item(list, row).findViewById(id);
    }

    /** Chooses an item of the popup menu on screen. */
    static void pick(int itemId) throws Exception {
        ListView list = null;
        for (View root : roots()) {
            ListView found = findList(root);
            // The last list found wins, which is taken as the most recent window, the popup.
            if (found != null) list = found;
        }
        assertNotNull("no popup menu shown", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                // Clicks the row with its view, position and id, as a real tap on the menu would.
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                settle();
                return;
            }
        }
        fail("no menu item " + itemId);
    }

    @SuppressWarnings("unchecked")
    static java.util.List<View> roots() throws Exception {
        // No public call lists the windows, so the list of roots is read from
        // WindowManagerGlobal's private mViews field by reflection.
        Class<?> c = Class.forName("android.view.WindowManagerGlobal");
        Object global = c.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = c.getDeclaredField("mViews");
        f.setAccessible(true);
        // Copied, so windows opened or closed later do not change the list being walked.
        return new ArrayList<>((java.util.List<View>) f.get(global));
    }

    /**
     * Depth-first search returning the first ListView found, or null.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** A finger down on the middle of a piece, moved by (dx, dy), and up. */
    static void touch(CollageActivity a, ShapeLayout piece, float dx, float dy) throws Exception {
        RectF r = bounds(piece);
        long t = SystemClock.uptimeMillis();
        // A single pointer with meta state 0; the move follows 30 ms later and the up 50 ms after
        // the down.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0);
        MotionEvent move = MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, r.centerX() + dx, r.centerY() + dy, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX() + dx, r.centerY() + dy, 0);
        // Sent to the collage view itself, so its own touch handling decides which piece is hit.
        a.collageView.dispatchTouchEvent(down);
        a.collageView.dispatchTouchEvent(move);
        a.collageView.dispatchTouchEvent(up);
        settle();
    }

    static RectF bounds(ShapeLayout piece) {
        RectF r = new RectF();
        // true asks for exact bounds of the path rather than of its control points.
        piece.getPath().computeBounds(r, true);
        return r;
    }

    /** The colour drawn at the middle of a piece. */
    static int centre(ShapeLayout piece) {
        RectF r = bounds(piece);
        Bitmap b = Bitmap.createBitmap(piece.getWidth(), piece.getHeight(), Bitmap.Config.ARGB_8888);
        // The piece draws itself, children included, into a bitmap of its own size; the pixel is
        // read at the path's centre.
        piece.draw(new Canvas(b));
        return b.getPixel((int) r.centerX(), (int) r.centerY());
    }

    static int pixel(CollageActivity a, int x, int y) {
        View v = a.ratioPreview;
        // The whole preview, background and pieces, is drawn into a bitmap of its own size.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    static java.util.Set<Long> ids() {
        java.util.Set<Long> ids = new java.util.HashSet<>();
        // Only the _ID column is queried; a null cursor leaves the set empty, and
        // try-with-resources closes the cursor.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            while (c != null && c.moveToNext()) ids.add(c.getLong(0));
        }
        return ids;
    }

    static Bitmap saved(long id) throws Exception {
        // The content uri of one image row, built from its id.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * The same wait the billing tests use.
     */
    static void settle() throws InterruptedException {
        Settle.settle(2000);
    }
}
