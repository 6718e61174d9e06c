/*
 * Tests the neon glow effect end to end by comparing snapshots of the shown picture with the
 * untouched photo. Choosing the effect lays the outline first; after confirming, the glow panel's
 * bar blurs the neon copy, and the number of greened pixels must then grow.
 */
package dan.prod.image;

import static dan.prod.image.PhotoEffectsTest.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import dan.prod.image.activity.PhotoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import selection.EditMode;

@RunWith(RobolectricTestRunner.class)
public class NeonGlowTest {

    @Test
    public void neonGlowKeepsTheSubjectAndGlowsGreenRoundItsOutline() throws Exception {
        PhotoEffectsTest effects = new PhotoEffectsTest();
        PhotoActivity a = effects.a = open();
        Bitmap before = picture(a);
        effects.choose(EditMode.NEON_GLOW, -1);
        // The white square outline, with its neon copy round it, lies over the photo.
        Bitmap outlined = picture(a);
        int w = outlined.getWidth(), h = outlined.getHeight();
        assertEquals(GREEN, outlined.getPixel(w / 2, h / 2));
        assertEquals(Color.WHITE, outlined.getPixel(w / 10, h / 2));
        assertTrue(greener(before, outlined) > 0);
        click(a.imgCheck);
        assertEquals(EditMode.NEON_GLOW_2, a.editState.stage);
        // Line opens the glow panel, whose strength bar blurs the neon copy into a glow.
        int sharp = greener(before, picture(a));
        click(a.getExtraMenu().lineButton);
        PhotoActivityTest.slide(a.editController.slider.seekBar, 0.1f);
        effects.apply();
        Bitmap after = picture(a);
        assertTrue("the glow spreads the green: " + sharp + " -> " + greener(before, after), greener(before, after) > sharp);
        assertEquals(GREEN, after.getPixel(w / 2, h / 2));
        // A point at 22% of the width keeps the photo's own colour, so the glow stays near the
        // outline.
        assertEquals(before.getPixel(w * 22 / 100, h / 2), after.getPixel(w * 22 / 100, h / 2));
    }

    /** Pixels that the neon's green (#39FF14) made greener, not whiter. */
    static int greener(Bitmap before, Bitmap after) {
        int n = 0;
        for (int x = 0; x < after.getWidth(); x++)
            for (int y = 0; y < after.getHeight(); y++) {
                int b = before.getPixel(x, y), c = after.getPixel(x, y);
                int g = Color.green(c) - Color.green(b);
                // Whitening raises all channels alike and fails the strict test: grey 100 to 255
                // white gains 155 each, but to (157,255,120) gains green 155, red 57, blue 20 and
                // counts.
                if (g > 40 && g > Color.red(c) - Color.red(b) && g > Color.blue(c) - Color.blue(b)) n++;
            }
        return n;
    }
}
