package dan.prod.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.collect.util.Analytics;
import app.collect.util.ClickDebounce;
import app.collect.util.ClickGuard;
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
import ui.dialog.BottomSheetDialog;
import ui.dialog.MessageDialog;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    static final int RED = Color.rgb(200, 40, 40);

    @Test
    public void opensPicture() throws Exception {
        PhotoActivity a = open(200, 100);
        assertEquals(0.5f, a.getPhotoView().ratio, 0.01f);
        Bitmap shown = a.getImgPhoto().getBitmap();
        assertNotNull(shown);
        assertEquals(RED, center(shown));
        assertEquals(RED, seen(a));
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
        MessageDialog d = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(a.getString(R.string.discard_changes_message), d.messageView.getText().toString());
        assertFalse(a.isFinishing());
        // Confirming leaves without saving.
        click(d.confirmButton);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void backClosesOpenPanelFirst() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_main_1);
        assertEquals(View.VISIBLE, a.filterPanel.getVisibility());
        a.onBackPressed();
        settle();
        assertNotEquals(View.VISIBLE, a.filterPanel.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(a.isFinishing());
    }

    @Test
    public void filterTintsPicture() throws Exception {
        PhotoActivity a = open(200, 100);
        int before = seen(a);
        tool(a, R.id.txt_main_1);
        assertEquals(View.VISIBLE, a.filterPanel.getVisibility());
        ViewGroup strip = a.filterPanel.findViewById(R.id.filter_list);
        // Item 3 is "Moon": luminance, so the red picture turns grey.
        click(strip.getChildAt(3));
        int after = seen(a);
        assertNotEquals(before, after);
        assertEquals(Color.red(after), Color.green(after), 2);
    }

    @Test
    public void repeatSwitchesTheCanvasAndLeavesTheEditorFree() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_main_1);
        View disc = a.repeatView;
        Bitmap b = Bitmap.createBitmap(disc.getWidth(), disc.getHeight(), Bitmap.Config.ARGB_8888);
        disc.draw(new Canvas(b));
        int light = center(b);
        click(disc);
        disc.draw(new Canvas(b));
        assertNotEquals(light, center(b));
        // Close still answers: the tap leaves nothing over the editor.
        click(a.imgClose);
        assertNotEquals(View.VISIBLE, a.filterPanel.getVisibility());
    }

    @Test
    public void checkAppliesTheEdit() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_main_1);
        click(((ViewGroup) a.filterPanel.findViewById(R.id.filter_list)).getChildAt(3));
        int grey = seen(a);
        // The first tap only closes the open panel; the second asks, and the answer applies.
        click(a.imgCheck);
        assertNotEquals(View.VISIBLE, a.filterPanel.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        click(a.imgCheck);
        click(((BottomSheetDialog) ShadowDialog.getLatestDialog()).cancelButton);
        assertEquals(EditMode.FINISHED, a.editState.stage);
        assertNull(a.editorController);
        assertEquals(View.VISIBLE, a.mainMenuView.getVisibility());
        assertEquals(grey, seen(a));
        assertEquals(grey, center(a.getImgPhoto().getOriginBitmap()));
    }

    @Test
    public void closeStepsBackToThePicture() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_main_1);
        click(((ViewGroup) a.filterPanel.findViewById(R.id.filter_list)).getChildAt(3));
        assertNotEquals(RED, seen(a));
        click(a.imgClose);
        click(a.imgClose);
        click(((BottomSheetDialog) ShadowDialog.getLatestDialog()).cancelButton);
        assertEquals(EditMode.FINISHED, a.editState.stage);
        assertNull(a.editorController);
        assertEquals(RED, seen(a));
    }

    @Test
    public void cutOutEraserWithUndoAndRedo() throws Exception {
        // A picture shaped like the editing area, so it fills it and the eraser sits over it: a red
        // subject inside a thin white edge.
        PhotoActivity probe = open(100, 100);
        int w = probe.getMainView().getWidth(), h = probe.getMainView().getHeight();
        Bitmap framed = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        framed.eraseColor(Color.WHITE);
        new Canvas(framed).drawRect(2, 2, w - 2, h - 2, paint(RED));
        PhotoActivity a = open(insert(framed));
        tool(a, R.id.txt_speed_left);
        // The auto cut-out clears the edge, keeps the subject and opens the eraser.
        click(a.getExtraMenu().applyButton);
        assertEquals(EditMode.ERASE, a.editState.stage);
        click(a.getExtraMenu().linesButton);
        Bitmap pic = a.getImgPhoto().getBitmap();
        Bitmap before = pic.copy(Bitmap.Config.ARGB_8888, false);
        int edge = clear(before);
        assertTrue(edge > 0 && edge < w * h / 10);
        drag(a.getMainView(), 20, 20, 80, 80);
        Bitmap stroked = pic.copy(Bitmap.Config.ARGB_8888, false);
        // The stroke erased pixels (now transparent) under the brush.
        assertTrue(clear(stroked) > edge);
        assertTrue(a.imgUndo.isEnabled());
        assertFalse(a.imgRedo.isEnabled());
        click(a.imgUndo);
        assertTrue(pic.sameAs(before));
        assertTrue(a.imgRedo.isEnabled());
        click(a.imgRedo);
        assertTrue(pic.sameAs(stroked));
        // The brush panel's size bar sets the eraser's width.
        click(a.getExtraMenu().cropButton);
        slide(a.brushPanel.sizeBar.seekBar, 0.9f);
        assertTrue(a.editState.brushWidth > 60);
    }

    @Test
    public void adjustSlidersChangePicture() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_value);
        // The tint button opens the adjust sliders; the first one is pushed up.
        click(a.getExtraMenu().tintView);
        assertEquals(View.VISIBLE, a.adjustPanel.getVisibility());
        // Contrast scales every channel alike: the red patch's green and blue stay equal.
        click(a.adjustPanel.contrastItem);
        slide(a.adjustPanel.seekBar, 0.8f);
        assertEquals(Color.green(seen(a)), Color.blue(seen(a)));
        click(a.adjustPanel.brightnessItem);
        slide(a.adjustPanel.seekBar, 0.9f);
        int after = seen(a);
        assertNotEquals(RED, after);
        // The fourth item's word is the word its bar's label shows.
        click(a.adjustPanel.brightnessItem);
        String word = ((TextView) a.adjustPanel.brightnessItem.findViewById(R.id.txt_label)).getText().toString();
        assertEquals("Brightness", word);
        assertTrue(a.adjustPanel.valueText.getText().toString().startsWith(word + " "));
        // Hue moves a value of its own: Tint still reads 0 after only Hue moved.
        click(a.adjustPanel.hueItem);
        slide(a.adjustPanel.seekBar, 0.8f);
        click(a.adjustPanel.tintItem);
        assertTrue(a.adjustPanel.valueText.getText().toString().endsWith(" 0"));
        // The colour button opens the colour panel: red's hue moves.
        click(a.getExtraMenu().cancelButton);
        assertEquals(View.VISIBLE, a.colorPanel.getVisibility());
        click(a.colorPanel.swatchRed);
        a.colorPanel.hueBar.seekBar.setProgress(90);
        settle();
        assertNotEquals(after, seen(a));
    }

    @Test
    public void effectBrightnessDarkens() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_main_11);
        assertEquals(View.VISIBLE, a.effectPanel.getVisibility());
        // Brightness is the first effect; sliding it low darkens the picture.
        slide(a.effectPanel.intensitySeekBar, 0.1f);
        int after = seen(a);
        assertTrue(Color.red(after) < Color.red(RED));
        // As with the other tools, the first tap closes the panel and the second applies.
        click(a.imgCheck);
        click(a.imgCheck);
        click(((BottomSheetDialog) ShadowDialog.getLatestDialog()).cancelButton);
        assertEquals(EditMode.FINISHED, a.editState.stage);
        assertEquals(after, center(a.getImgPhoto().getOriginBitmap()));
    }

    @Test
    public void effectPanelShowsItsListBelowThePicture() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_main_11);
        // The panel starts below the picture's middle, and its effects are on screen in full.
        int[] panel = new int[2], photo = new int[2];
        a.effectPanel.getLocationOnScreen(panel);
        a.getPhotoView().getLocationOnScreen(photo);
        assertTrue(panel[1] > photo[1] + a.getPhotoView().getHeight() / 2);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(a.effectPanel.brightnessItem.getGlobalVisibleRect(shown));
        assertEquals(a.effectPanel.brightnessItem.getHeight(), shown.height());
    }

    @Test
    public void shadowIsPickedFromItsButtonsPopup() throws Exception {
        PhotoActivity a = open(200, 100);
        Bitmap before = frame(a);
        // The fourth main-menu button opens a popup on itself: Photo or Shape.
        tool(a, R.id.txt_menu_sixth);
        CollageActivityTest.pick(R.id.menu_photo);
        assertEquals(EditMode.SHADOW, a.editState.stage);
        // The picture shrinks inside a margin, with its shadow behind it.
        assertTrue(PhotoEffectsTest.diff(before, frame(a)) > 100);
    }

    @Test
    public void ratioReshapesFrame() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_main_10);
        assertEquals(View.VISIBLE, a.editRatioView.getVisibility());
        click(a.editRatioView.ratio1x1View);
        assertEquals(1f, a.getPhotoView().ratio, 0.001f);
        assertEquals(a.getPhotoView().getWidth(), a.getPhotoView().getHeight());
        assertEquals(RED, seen(a));
    }

    @Test
    public void emojiAddsSticker() throws Exception {
        PhotoActivity a = open(200, 100);
        Bitmap before = frame(a);
        tool(a, R.id.txt_label);
        assertEquals(View.VISIBLE, a.emojiPanel.getVisibility());
        ViewGroup list = a.emojiPanel.findViewById(R.id.recycler_view);
        click(list.getChildAt(0));
        assertEquals(1, a.getContainView().holders.size());
        assertFalse(frame(a).sameAs(before));
    }

    @Test
    public void textAddsCaption() throws Exception {
        PhotoActivity a = open(200, 100);
        Bitmap before = frame(a);
        tool(a, R.id.txt_ratio);
        assertEquals(EditMode.INPUT, a.editState.stage);
        a.getInputTextView().editText.setText("Hello");
        click(a.imgCheck);
        assertEquals(EditMode.TEXT, a.editState.stage);
        assertEquals(1, a.getContainView().holders.size());
        assertFalse(frame(a).sameAs(before));
    }

    @Test
    public void backgroundFillsClearArea() throws Exception {
        // The left half of the picture is transparent.
        Bitmap bmp = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(bmp).drawRect(100, 0, 200, 100, paint(RED));
        PhotoActivity a = open(insert(bmp));
        tool(a, R.id.txt_main_4);
        click(a.getExtraMenu().cancelButton);
        assertEquals(View.VISIBLE, a.editBackgroundView.getVisibility());
        ViewGroup colours = a.editBackgroundView.paletteRecycler;
        click(((app.ui.adapter.FilterHolder) androidx.recyclerview.widget.RecyclerView.I(colours.getChildAt(2))).cellOne);
        Bitmap b = frame(a);
        // Row 2, cell 1 of the palette.
        int chosen = a.getResources().getColor(2131100527, null);
        assertEquals(chosen, b.getPixel(b.getWidth() / 4, b.getHeight() / 2));
        assertEquals(RED, b.getPixel(b.getWidth() * 3 / 4, b.getHeight() / 2));
    }

    @Test
    public void blurLaysASecondPictureThatItsSliderFades() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_main_7);
        assertEquals(View.VISIBLE, a.editPanel.getVisibility());
        // With no second picture yet, the panel's button asks the gallery for one.
        click(a.editPanel.clearButton);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertTrue(pick.getBooleanExtra("#selectPhoto", false));
        Bitmap blue = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("#uri", insert(blue)));
        settle();
        assertTrue(a.editPanel.hasImage);
        int laid = seen(a);
        assertEquals(Color.BLUE, near(laid));
        // The slider is the second picture's opacity: low lets the red show through.
        slide(a.editPanel.slider.seekBar, 0.2f);
        assertTrue(Color.red(seen(a)) > Color.red(laid) + 60);
    }

    @Test
    public void imageAdjustNarrowsAnEdge() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_main_12);
        // The tool's toolbar button opens the perspective panel.
        click(a.getExtraMenu().undoButton);
        assertEquals(View.VISIBLE, a.rectPanel.getVisibility());
        Bitmap before = frame(a);
        // The top edge is shortened to half its length.
        click(((ViewGroup) a.rectPanel.getChildAt(1)).getChildAt(1));
        assertEquals(View.VISIBLE, a.rectPanel.seekView.getVisibility());
        slide(a.rectPanel.seekView, 0f);
        Bitmap after = frame(a);
        // The picture's top corners now show the frame behind it; its middle stays.
        assertEquals(RED, before.getPixel(2, 2));
        assertNotEquals(RED, after.getPixel(2, 2));
        assertNotEquals(RED, after.getPixel(after.getWidth() - 3, 2));
        assertEquals(RED, center(after));
    }

    @Test
    public void blendLaysATextureBehindThePicture() throws Exception {
        // The left half of the picture is transparent, so the layer behind it shows there.
        Bitmap bmp = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(bmp).drawRect(100, 0, 200, 100, paint(RED));
        PhotoActivity a = open(insert(bmp));
        Bitmap before = frame(a);
        tool(a, R.id.txt_background);
        // The Blend tool's toolbar button opens the texture panel; its first texture is laid behind.
        click(a.getExtraMenu().flipButton);
        assertEquals(View.VISIBLE, a.texturePanel.getVisibility());
        click(((ViewGroup) a.texturePanel.findViewById(R.id.recycler_view)).getChildAt(1));
        Bitmap after = frame(a);
        int x = after.getWidth() / 4, y = after.getHeight() / 2;
        assertEquals(0, Color.alpha(before.getPixel(x, y)));
        assertNotEquals(0, Color.alpha(after.getPixel(x, y)));
        assertEquals(RED, after.getPixel(after.getWidth() * 3 / 4, y));
    }

    @Test
    public void blendLaysAnOverlayThatItsToggleMasks() throws Exception {
        PhotoActivity a = open(200, 100);
        tool(a, R.id.txt_background);
        // The Blend tool's other toolbar button opens the overlay picker.
        click(a.getExtraMenu().vignetteView);
        assertEquals(View.VISIBLE, a.imagePicker.getVisibility());
        Bitmap before = frame(a);
        click(((ViewGroup) a.imagePicker.findViewById(R.id.recycler_view)).getChildAt(1));
        settle();
        Bitmap laid = frame(a);
        assertTrue("the overlay covers part of the picture", PhotoEffectsTest.diff(before, laid) > 100);
        // The toggle masks the overlay by the picture.
        click(a.imagePicker.pickButton);
        assertTrue(PhotoEffectsTest.diff(laid, frame(a)) > 100);
    }

    // ---- helpers

    /** How many pixels are fully transparent. */
    static int clear(Bitmap b) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (Color.alpha(b.getPixel(x, y)) == 0) n++;
            }
        }
        return n;
    }

    /** One finger from (x0, y0) to (x1, y1) in small steps. */
    static void drag(View v, float x0, float y0, float x1, float y1) throws InterruptedException {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Moves within 80 ms (wall clock) of the press are ignored.
        Thread.sleep(100);
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y1, 0));
        settle();
    }

    /** Drags a seek bar's thumb from its start to the given fraction of its width. */
    static void slide(android.widget.SeekBar bar, float fraction) throws InterruptedException {
        long t = android.os.SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Opens a main-menu tool by its button. */
    static void tool(PhotoActivity a, int id) throws InterruptedException {
        click(a.mainMenuView.findViewById(id));
    }

    static int center(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** What the photo frame shows. */
    static Bitmap frame(PhotoActivity a) {
        View v = a.getPhotoView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** The centre pixel of what the photo frame shows. */
    static int seen(PhotoActivity a) {
        return center(frame(a));
    }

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
        return insert(bmp);
    }

    static Uri insert(Bitmap bmp) throws Exception {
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

    /**
     * Clicks and lets the tap animation end. The shared 700 ms debounce reads the wall clock, which
     * the paused looper does not move, so the last tap is pushed back before each click. The
     * Adjust panel's items keep their own last tap.
     */
    static void click(View v) throws InterruptedException {
        ClickDebounce.lastClickTime = 0;
        ClickGuard.lastClickMs = 0;
        assertTrue(v.performClick());
        settle();
    }

    static void settle() throws InterruptedException {
        Settle.settle(2000);
    }
}
