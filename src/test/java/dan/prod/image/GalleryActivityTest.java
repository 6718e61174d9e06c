/*
 * Exercises the real GalleryActivity under Robolectric through its own views, checking the intents
 * it starts, the result it returns, its selection strip and its message bar. Each test first seeds
 * the app's MediaStore with image(), then opens the gallery with open() in one EditorMode, so the
 * grid lists those rows as it starts. Taps then go through tapCell() for grid cells and click()
 * for buttons; both call settle() so posted work and animations finish before the asserts. Two
 * static values are shared with the app: StartActivity.sharedState is replaced before every test,
 * and ClickDebounce.lastClickTime is zeroed before each button tap.
 */
package dan.prod.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.collect.util.ClickDebounce;
import common.LoadableImageView;
import dan.prod.image.activity.CollageActivity;
import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.activity.StartActivity;
import app.imageedit.model.EditorSettings;
import app.imageedit.model.TimestampedUri;
import executor.TaskExecutor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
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

/** The gallery's jobs, through the real GalleryActivity and its views. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /**
     * The Robolectric application, whose content resolver is the MediaStore that both image() and
     * the gallery use, and whose getString() builds the expected texts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each gallery starts from a fresh default EditorSettings, not one
     * a previous test changed.
     */
    @Before
    public void state() {
        // The settings that StartActivity loads before any screen opens.
        StartActivity.sharedState = new EditorSettings();
    }

    @Test
    public void listsNewestFirstInFourColumns() throws Exception {
        // The dates are out of insertion order, so the check below proves the grid sorts by date
        // rather than by insert order.
        int[] added = {1000, 5000, 3000, 2000, 4000};
        // Image i gets red 40 * i, which tells the images apart; image 1, for example, is rgb(40,
        // 200, 10) with date 5000.
        for (int i = 0; i < 5; i++) image(Color.rgb(40 * i, 200, 10), added[i]);
        GalleryActivity g = open(EditorMode.PHOTO, false);

        ViewGroup grid = g.recyclerView;
        assertEquals(5, grid.getChildCount());
        // Newest first: by date added 5000, 4000, 3000, 2000, 1000.
        int[] order = {1, 4, 2, 3, 0};
        // order[i] is the insertion index expected in cell i: cell 0 holds image 1 (date 5000), so
        // its pixel must be rgb(40, 200, 10).
        for (int i = 0; i < 5; i++) {
            ImageView cell = grid.getChildAt(i).findViewById(R.id.img_loadable);
            // Pixel (2, 2) lies inside the 16x16 solid image, so any colour difference points to
            // the wrong image in that cell.
            Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
            assertEquals("cell " + i, Color.rgb(40 * order[i], 200, 10), shown.getPixel(2, 2));
        }
        // Four columns: the fifth image starts a second row under the first.
        View first = grid.getChildAt(0);
        View fifth = grid.getChildAt(4);
        // Cells 1 to 3 must share cell 0's top and each sit right of the one before, which makes
        // the first row four wide.
        for (int i = 1; i < 4; i++) {
            assertEquals(first.getTop(), grid.getChildAt(i).getTop());
            assertTrue(grid.getChildAt(i).getLeft() > grid.getChildAt(i - 1).getLeft());
        }
        assertEquals(first.getLeft(), fifth.getLeft());
        // Using >= accepts either no gap or a gap between the rows.
        assertTrue(fifth.getTop() >= first.getBottom());
        // Single-photo modes show neither the selection strip nor the confirm button.
        assertEquals(View.GONE, g.selectView.getVisibility());
        assertEquals(View.GONE, g.imgCheck.getVisibility());
        // A listed image can be saved and read back whole.
        TimestampedUri item = (TimestampedUri) g.adapter.items.get(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(item);
        TimestampedUri back = (TimestampedUri) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(item.uri, back.uri);
        assertEquals(5000, back.time);
    }

    @Test
    public void photoTapOpensPhotoEditorOnceAndClosesWhenItIsDone() throws Exception {
        image(Color.RED, 1000);
        // Blue is added later, so it is the newest image and fills cell 0.
        Uri newest = image(Color.BLUE, 2000);
        GalleryActivity g = open(EditorMode.PHOTO, false);

        tapCell(g, 0);
        ShadowActivity.IntentForResult started = shadowOf(g).getNextStartedActivityForResult();
        assertEquals(PhotoActivity.class.getName(), started.intent.getComponent().getClassName());
        // The editor gets the tapped image under the "#uri" extra.
        assertEquals(newest, started.intent.getParcelableExtra("#uri"));

        // A second tap while the editor is opening is dropped.
        tapCell(g, 1);
        // Cell 1 is the red image; a null here means no second editor started while the first was
        // still pending.
        assertNull(shadowOf(g).getNextStartedActivityForResult());

        // A cancelled editor leaves the gallery open and usable; a saved one closes it.
        shadowOf(g).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(g.isFinishing());
        // After the cancel, a tap starts an editor again, which shows the gallery did not stay
        // locked.
        tapCell(g, 1);
        started = shadowOf(g).getNextStartedActivityForResult();
        assertNotNull(started);
        shadowOf(g).receiveResult(started.intent, Activity.RESULT_OK, null);
        // Only RESULT_OK finishes the gallery; the cancel above left it open.
        assertTrue(g.isFinishing());
    }

    @Test
    public void tapOnAnUnreadableImageShowsTheMessage() throws Exception {
        // A MediaStore row whose bytes were never written.
        ContentValues v = new ContentValues();
        // The row is inserted with no bytes behind it, so decoding its image cannot succeed.
        v.put(MediaStore.Images.Media.DISPLAY_NAME, "broken.png");
        v.put(MediaStore.Images.Media.DATE_ADDED, 1000);
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        GalleryActivity g = open(EditorMode.PHOTO, false);

        // The cell shows its grey placeholder instead of a picture.
        View cell = g.recyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.img_placeholder).getVisibility());
        View error = g.findViewById(R.id.errorView);
        cell.findViewById(R.id.img_loadable).performClick();
        // Taken just after the tap, so the check below measures how long the bar stayed up.
        long shown = SystemClock.uptimeMillis();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertMessage(g, "Can't load photo");
        assertNull(shadowOf(g).getNextStartedActivityForResult());
        // The message stays long enough to be read, then slides away.
        settle(500);
        assertEquals(View.GONE, error.getVisibility());
        // Together with GONE, this requires that at least 2000 ms of uptime had passed since the
        // tap by the time the bar was hidden.
        assertTrue(SystemClock.uptimeMillis() - shown >= 2000);
    }

    @Test
    public void shapeTapOpensCollageWithTheUri() throws Exception {
        Uri uri = image(Color.GREEN, 1000);
        // SHAPE mode edits one photo, so a single tap goes straight to the collage screen.
        GalleryActivity g = open(EditorMode.SHAPE, false);

        tapCell(g, 0);
        Intent intent = shadowOf(g).getNextStartedActivityForResult().intent;
        assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(uri, intent.getParcelableExtra("#uri"));
        // The mode is passed on to the collage screen under "#templateType".
        assertEquals(EditorMode.SHAPE, intent.getSerializableExtra("#templateType"));
    }

    @Test
    public void layoutCollectsRemovesAndOpensLayout() throws Exception {
        // Descending dates put a, b and c in cells 0, 1 and 2.
        Uri a = image(Color.RED, 3000);
        Uri b = image(Color.GREEN, 2000);
        Uri c = image(Color.BLUE, 1000);
        GalleryActivity g = open(EditorMode.LAYOUT, false);
        // Multi-photo modes show the selection strip that single-photo modes hide.
        assertEquals(View.VISIBLE, g.selectView.getVisibility());

        // One photo: confirm stays disabled and does nothing.
        tapCell(g, 0);
        // Each pick adds one thumbnail to the strip.
        assertEquals(1, g.imgContentView.getChildCount());
        assertFalse(g.imgCheck.isEnabled());
        click(g.imgCheck);
        assertNull(shadowOf(g).getNextStartedActivityForResult());

        tapCell(g, 1);
        tapCell(g, 2);
        assertEquals(3, g.imgContentView.getChildCount());
        // The count text comes from a string resource with the count passed as the string "3".
        assertEquals(app.getString(R.string.selected_count_layout, "3"), g.txtCount.getText().toString());
        // The strip shows the picked photos.
        ImageView thumb = g.imgContentView.getChildAt(2).findViewById(R.id.img_thumbnail);
        // Thumbnail 2 is c, the third pick, hence blue.
        assertEquals(Color.BLUE, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(1, 1));

        // The middle thumbnail's remove button takes that photo out.
        g.imgContentView.getChildAt(1).findViewById(R.id.close).performClick();
        assertEquals(2, g.imgContentView.getChildCount());
        assertEquals(app.getString(R.string.selected_count_layout, "2"), g.txtCount.getText().toString());

        click(g.imgCheck);
        Intent intent = shadowOf(g).getNextStartedActivityForResult().intent;
        assertEquals(LayoutActivity.class.getName(), intent.getComponent().getClassName());
        // With b removed, the remaining picks keep their order: a, then c.
        assertEquals(Arrays.asList(a, c), intent.getParcelableArrayListExtra("#uris"));
        assertEquals(EditorMode.LAYOUT, intent.getSerializableExtra("#templateType"));
    }

    @Test
    public void confirmWithFewerThanTwoShowsTheMessage() throws Exception {
        image(Color.RED, 2000);
        image(Color.GREEN, 1000);
        GalleryActivity g = open(EditorMode.TEMPLATE, false);
        tapCell(g, 0);
        tapCell(g, 1);
        assertTrue(g.imgCheck.isEnabled());

        // Confirm is tapped, and one photo is removed before its press animation ends.
        ClickDebounce.lastClickTime = 0;
        g.imgCheck.performClick();
        g.imgContentView.getChildAt(0).findViewById(R.id.close).performClick();
        // The pending confirm action runs here, when only one photo is left.
        settle(500);

        // The photo count is checked when the action runs, not at the tap, so no collage opens
        // even though confirm was enabled at the tap.
        assertNull(shadowOf(g).getNextStartedActivityForResult());
        assertMessage(g, app.getString(R.string.min_photos));
    }

    @Test
    public void templateTakesUpToFiveAndOpensCollage() throws Exception {
        Uri uri = image(Color.RED, 1000);
        GalleryActivity g = open(EditorMode.TEMPLATE, false);
        // Each tap on the same cell adds another copy; picks are not merged, so the sixth tap hits
        // the limit.
        for (int i = 0; i < 6; i++) tapCell(g, 0);

        // The sixth pick is refused with the app's message.
        assertEquals(5, g.imgContentView.getChildCount());
        assertMessage(g, "A template holds up to 5 photos.");
        // The count text has the form "n of limit selected".
        assertEquals("5 of 5 selected", g.txtCount.getText().toString());

        click(g.imgCheck);
        Intent intent = shadowOf(g).getNextStartedActivityForResult().intent;
        assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
        // All five picks are the same image, so the list holds one uri five times.
        assertEquals(Arrays.asList(uri, uri, uri, uri, uri), intent.getParcelableArrayListExtra("#uris"));
        assertEquals(EditorMode.TEMPLATE, intent.getSerializableExtra("#templateType"));
    }

    @Test
    public void layoutTakesUpToEight() throws Exception {
        image(Color.RED, 1000);
        GalleryActivity g = open(EditorMode.LAYOUT, false);
        // Nine taps, one past the limit of 8 for a layout.
        for (int i = 0; i < 9; i++) tapCell(g, 0);

        assertEquals(8, g.imgContentView.getChildCount());
        assertMessage(g, "A layout holds up to 8 photos.");
        assertEquals("8 of 8 selected", g.txtCount.getText().toString());
    }

    @Test
    public void selectPhotoReturnsTheUriToTheCaller() throws Exception {
        Uri uri = image(Color.RED, 1000);
        // With "#selectPhoto" true, even LAYOUT mode returns a single photo instead of collecting
        // picks.
        GalleryActivity g = open(EditorMode.LAYOUT, true);

        tapCell(g, 0);
        assertTrue(g.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(g).getResultCode());
        assertEquals(uri, shadowOf(g).getResultIntent().getParcelableExtra("#uri"));
        // Nothing was started; the uri goes back to the caller as the gallery's result.
        assertNull(shadowOf(g).getNextStartedActivityForResult());
    }

    @Test
    public void cameraAsksPermissionTakesAPictureAndOpensIt() throws Exception {
        GalleryActivity g = open(EditorMode.PHOTO, false);

        click(g.imgCamera);
        ShadowActivity.PermissionsRequest asked = shadowOf(g).getLastRequestedPermission();
        // The same request code 1002 is fed back to onRequestPermissionsResult below.
        assertEquals(1002, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        // Only the system's permission prompt opens, no camera yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(g).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(g).getNextStartedActivityForResult());

        // Granted on the shadow application before the result is delivered, so a permission check
        // made by the gallery also sees it granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // 0 is PackageManager.PERMISSION_GRANTED.
        g.onRequestPermissionsResult(1002, asked.requestedPermissions, new int[]{0});
        ShadowActivity.IntentForResult capture = shadowOf(g).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri target = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera's output uri comes from the app's file provider, not from MediaStore.
        assertEquals("dan.prod.image.fileprovider", target.getAuthority());

        // The camera writes its picture into the shared file.
        Bitmap shot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.MAGENTA);
        // Writes through the target uri just as a camera app would.
        try (OutputStream out = app.getContentResolver().openOutputStream(target)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data, so the gallery must reuse the uri it put in EXTRA_OUTPUT.
        shadowOf(g).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent intent = shadowOf(g).getNextStartedActivityForResult().intent;
        assertEquals(PhotoActivity.class.getName(), intent.getComponent().getClassName());
        Uri opened = intent.getParcelableExtra("#uri");
        assertEquals(target, opened);
        try (InputStream in = app.getContentResolver().openInputStream(opened)) {
            // Pixel (4, 4) is inside the 8x8 shot, proving the editor gets the written picture.
            assertEquals(Color.MAGENTA, BitmapFactory.decodeStream(in).getPixel(4, 4));
        }
    }

    @Test
    public void cameraRefusedShowsTheSettingsDialog() throws Exception {
        GalleryActivity g = open(EditorMode.PHOTO, false);

        // -1 is PackageManager.PERMISSION_DENIED; the result is delivered without a prior request.
        g.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        // Lets any dialog the gallery posts get shown before it is looked up.
        settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.camera_permission_settings),
                ((ui.dialog.MessageDialog) dialog).messageView.getText().toString());
        assertNull(shadowOf(g).getNextStartedActivityForResult());

        // Its confirm button opens the app's page in the system settings.
        click(((ui.dialog.MessageDialog) dialog).confirmButton);
        // The settings page is opened with a plain start, not for a result.
        Intent settings = shadowOf(g).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data uri names this app's package, so the system opens this app's own page.
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
    }

    @Test
    public void imageButtonOpensThePickerThenWhatItReturns() throws Exception {
        Uri picked = image(Color.YELLOW, 1000);
        GalleryActivity g = open(EditorMode.PHOTO, false);

        click(g.imgImage);
        ShadowActivity.IntentForResult picker = shadowOf(g).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picker is limited to images of any type.
        assertEquals("image/*", picker.intent.getType());

        // A cancelled picker opens nothing.
        shadowOf(g).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(g).getNextStartedActivityForResult());

        // The picker returns the chosen image as the result intent's data.
        shadowOf(g).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent intent = shadowOf(g).getNextStartedActivityForResult().intent;
        assertEquals(PhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(picked, intent.getParcelableExtra("#uri"));
    }

    @Test
    public void backClosesTheGallery() throws Exception {
        GalleryActivity g = open(EditorMode.PHOTO, false);
        // Back finishes the gallery directly, with no dialog.
        click(g.imgBack);
        assertTrue(g.isFinishing());
    }

    // ---- helpers

    private Uri image(int color, long dateAdded) throws Exception {
        // A 16x16 image of one colour, so any pixel shows which image a cell holds.
        Bitmap bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        ContentValues v = new ContentValues();
        // The name is built from the date, so names stay distinct as long as the dates differ.
        v.put(MediaStore.Images.Media.DISPLAY_NAME, "img" + dateAdded + ".png");
        v.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // MediaStore stamps the insert's own second; this image was added at dateAdded.
        ContentValues date = new ContentValues();
        date.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        // Exactly one row must change, or the ordering tests would rest on the insert's own date.
        assertEquals(1, app.getContentResolver().update(uri, date, null, null));
        return uri;
    }

    private GalleryActivity open(EditorMode mode, boolean selectPhoto) throws Exception {
        // The mode and the select flag go under the same extra keys that the gallery's outgoing
        // intents use.
        Intent intent = new Intent(app, GalleryActivity.class)
                .putExtra("#templateType", mode).putExtra("#selectPhoto", selectPhoto);
        // setup() takes the activity through create, start and resume, as a real launch would.
        GalleryActivity g = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Lets the grid's loading finish, so its children exist when the test reads them.
        settle(500);
        return g;
    }

    /** Taps the grid's image at position i (no debounce on the grid). */
    private void tapCell(GalleryActivity g, int i) throws Exception {
        // Child i of the grid is the i-th laid-out cell; the images seeded by the tests all fit on
        // screen.
        LoadableImageView cell = g.recyclerView.getChildAt(i).findViewById(R.id.img_loadable);
        cell.performClick();
        settle(500);
    }

    /** A button tap, past the shared 700 ms debounce, and its press animation run to the end. */
    private void click(View button) throws Exception {
        // The field is static and shared by every button, so without this reset a tap soon after
        // another one could be dropped by the debounce.
        ClickDebounce.lastClickTime = 0;
        button.performClick();
        settle(500);
    }

    /** The app's message bar got the text (it slides in and out within one settle). */
    private void assertMessage(GalleryActivity g, String text) {
        // Only the text is checked, not visibility, since the bar may already be hidden after the
        // settle in the tap helpers.
        View error = g.findViewById(R.id.errorView);
        assertEquals(text, ((TextView) error.findViewById(R.id.txt_error)).getText().toString());
    }

    /** Runs the main looper for ms and waits until the background executor is idle. */
    private static void settle(long ms) throws InterruptedException {
        // Delegates to the shared Settle helper.
        Settle.settle(ms);
    }
}
