package dan.prod.image;

import static dan.prod.image.PhotoEffectsTest.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import dan.prod.image.activity.PhotoActivity;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import selection.EditMode;

/** Panel's cards and 3D text's words, chosen from More effects. */
@RunWith(RobolectricTestRunner.class)
public class PanelText3dTest {
    PhotoActivity a;
    PhotoEffectsTest effects;

    @Before
    public void setUp() throws Exception {
        a = open();
        effects = new PhotoEffectsTest();
        effects.a = a;
        effects.before = picture(a);
    }

    @Test
    public void aPanelCardShowsThePhotoInsideItsWhiteFrame() throws Exception {
        effects.choose(EditMode.PANEL, -1);
        click(a.getExtraMenu().zoomOutButton);
        assertEquals(Arrays.asList(EditMode.PANEL, EditMode.PANEL_2), effects.cutEraseAndGo());
        // The card's red inset is its hole: the photo shows through it, in on screen and after apply.
        assertEquals(0, LayoutActivityTest.count(picture(a), Color.RED));
        effects.apply();
        Bitmap after = picture(a);
        assertEquals(0, LayoutActivityTest.count(after, Color.RED));
        assertTrue("the white frame", LayoutActivityTest.count(after, Color.WHITE) > 100);
    }

    @Test
    public void text3dLettersAreWholeAndWhite() throws Exception {
        effects.choose(EditMode.TEXT_3D, 0);
        a.getInputTextView().editText.setText("H");
        click(a.imgCheck);
        assertEquals(EditMode.TEXT, a.editState.stage);
        // The "H" at eight times its size, in white: its strokes reach above and below its bar
        // (the row with the most white), where a letter cut at its bar reads "U".
        android.widget.TextView label = a.getContainView().getTextHolder().label;
        Bitmap b = Bitmap.createBitmap(label.getWidth(), label.getHeight(), Bitmap.Config.ARGB_8888);
        label.draw(new android.graphics.Canvas(b));
        int w = b.getWidth(), h = b.getHeight(), bar = 0;
        int[] white = new int[h];
        for (int y = 0; y < h; y++) {
            white[y] = LayoutActivityTest.count(Bitmap.createBitmap(b, 0, y, w, 1), Color.WHITE);
            if (white[y] > white[bar]) bar = y;
        }
        int above = 0, below = 0;
        for (int y = 0; y < h; y++) if (white[y] > 0 && white[y] < white[bar] / 2) { if (y < bar) above++; else below++; }
        assertTrue("above the bar: " + above, above > 20);
        assertTrue("below the bar: " + below, below > 20);
    }

    @Test
    public void text3dsLayersButtonListsTheLayersAndAFingerOffsetsTheText() throws Exception {
        effects.choose(EditMode.TEXT_3D, 0);
        a.getInputTextView().editText.setText("H");
        click(a.imgCheck);
        click(a.imgCheck);
        assertEquals(EditMode.TEXT_3D, a.editState.stage);
        // The layers button lists the photo, the words' shadow and the words.
        click(a.getExtraMenu().exposureView);
        assertTrue(a.layerListView.isShown());
        assertEquals(3, a.layerListView.layerViews.size());
        click(a.layerListView.findViewById(2131362060));
        Bitmap still = picture(a);
        drag(a, 40, 30);
        assertTrue("the words moved off their shadow", diff(still, picture(a)) > 20);
    }
}
