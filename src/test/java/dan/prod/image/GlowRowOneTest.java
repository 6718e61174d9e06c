package dan.prod.image;

import static dan.prod.image.PhotoEffectsTest.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import dan.prod.image.activity.PhotoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import selection.EditMode;

/** More effects' Glow, first row: its last stage's buttons reach what the effect does. */
@RunWith(RobolectricTestRunner.class)
public class GlowRowOneTest {
    PhotoEffectsTest effects = new PhotoEffectsTest();
    PhotoActivity a;

    @Before
    public void setUp() throws Exception {
        effects.setUp();
        a = effects.a;
    }

    @Test
    public void glowsClipButtonTurnsTheClipOnAndOff() throws Exception {
        effects.runs(EditMode.GLOW, 0, app.editor.mode.PhotoEditMode2.class, EditMode.GLOW, EditMode.GLOW_2);
        Bitmap shown = picture(a);
        click(a.getExtraMenu().flipButton);
        assertTrue(diff(shown, picture(a)) > 100);
        click(a.getExtraMenu().flipButton);
        assertEquals(0, diff(shown, picture(a)));
    }
}
