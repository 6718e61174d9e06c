package dan.prod.image;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import dan.prod.image.activity.PhotoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import selection.ToolMode;

/**
 * The main tools run by EditorAction: each sub-toolbar button reaches what its tool builds.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorActionModesTest {

    @Test
    public void backgroundsAddButtonOpensItsGradientBehindThePicture() throws Exception {
        // The left half of the picture is transparent, so the background shows there.
        Bitmap bmp = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(bmp).drawRect(100, 0, 200, 100, PhotoActivityTest.paint(PhotoActivityTest.RED));
        PhotoActivity a = PhotoActivityTest.open(PhotoActivityTest.insert(bmp));
        PhotoActivityTest.tool(a, R.id.txt_main_4);
        Bitmap before = PhotoActivityTest.frame(a);
        // The top bar's add button opens the gradients and the colour picker.
        PhotoEffectsTest.click(a.imgAdd);
        assertTrue(a.gradientPanel.isShown());
        assertEquals(ToolMode.COLOR, a.editState.tool);
        assertTrue(a.eraseView.isShown());
        // The picker is drawn onto the red half; the gradient icon takes its colour behind the picture.
        View photo = a.getPhotoView(), picker = a.eraseView;
        PhotoEffectsTest.drag(a, photo.getLeft() + photo.getWidth() * 3 / 4f - picker.getWidth() / 2f - picker.getX(),
                photo.getTop() + photo.getHeight() / 2f - picker.getHeight() / 2f - picker.getY());
        PhotoEffectsTest.click(a.gradientPanel.findViewById(R.id.gradientIcon));
        Bitmap after = PhotoActivityTest.frame(a);
        int behind = after.getPixel(after.getWidth() / 4, after.getHeight() / 2);
        assertTrue(PhotoEffectsTest.diff(before, after) > 100);
        assertTrue(Color.red(behind) > Color.green(behind) + 60);
    }
}
