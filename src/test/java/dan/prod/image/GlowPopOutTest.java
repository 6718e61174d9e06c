package dan.prod.image;

import static dan.prod.image.PhotoEffectsTest.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import dan.prod.image.activity.PhotoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import selection.EditMode;

/** More effects' Glow (first and second rows) and Pop out (third row), each from its own buttons to the picture. */
@RunWith(RobolectricTestRunner.class)
public class GlowPopOutTest {
    PhotoEffectsTest effects = new PhotoEffectsTest();
    PhotoActivity a;

    @Before
    public void setUp() throws Exception {
        a = effects.a = open();
        effects.before = picture(a);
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

    @Test
    public void glowsPickSelectsTheSubjectWhoseColourTheBarsTurn() throws Exception {
        Bitmap before = effects.before;
        int w = before.getWidth(), h = before.getHeight();
        effects.choose(EditMode.GLOW, 1);
        // Done opens the colour pick; the cursor, dragged from its corner onto the subject, picks its colour.
        click(a.getExtraMenu().cancelButton);
        View cursor = a.getEraseView(), main = a.getMainView();
        drag(a, (main.getWidth() - cursor.getWidth()) / 2f, (main.getHeight() - cursor.getHeight()) / 2f);
        click(a.thresholdPickView.pickButton);
        click(a.imgCheck);
        assertEquals(EditMode.GLOW_2_2, a.editState.stage);
        // The colour panel's hue bar turns the subject's colour; the background on both sides stays.
        click(a.getExtraMenu().cancelButton);
        assertTrue(a.colorPanel.brightnessBar.isShown());
        // Its word says what it turns (the button's word says what it opens).
        assertEquals(a.getString(R.string.hue), ((android.widget.TextView) a.colorPanel.brightnessBar.findViewById(R.id.titleView)).getText().toString());
        assertEquals(a.getString(R.string.save), a.getExtraMenu().cancelButton.getText().toString());
        PhotoActivityTest.slide(a.colorPanel.brightnessBar.seekBar, 0.6f);
        Bitmap shown = picture(a);
        int subject = shown.getPixel(w / 2, h / 2), was = before.getPixel(w / 2, h / 2);
        assertTrue("the subject's colour turned", Math.abs(Color.red(subject) - Color.red(was)) + Math.abs(Color.green(subject) - Color.green(was)) + Math.abs(Color.blue(subject) - Color.blue(was)) > 100);
        assertEquals(before.getPixel(w / 10, h / 2), shown.getPixel(w / 10, h / 2));
        assertEquals(before.getPixel(w * 9 / 10, h / 2), shown.getPixel(w * 9 / 10, h / 2));
        effects.apply();
        assertEquals("apply keeps what was shown", 0, diff(shown, picture(a)));
    }

    @Test
    public void popOutsPictureFillsTheFrameAndTheBrushBringsTheSubjectBack() throws Exception {
        int w = effects.before.getWidth(), h = effects.before.getHeight();
        effects.choose(EditMode.POP_OUT, 2);
        // Image asks the gallery for the picture, which fills the frame over the photo.
        click(a.getExtraMenu().flipButton);
        effects.pick(Color.YELLOW);
        assertEquals(Color.YELLOW, picture(a).getPixel(w / 2, h / 2));
        // The brush brings the subject back over the picture along its stroke.
        click(a.getExtraMenu().lineColorView);
        drag(a, 1);
        Bitmap shown = picture(a);
        assertEquals(GREEN, shown.getPixel(w / 2, h / 2));
        assertEquals(Color.YELLOW, shown.getPixel(w / 10, h / 2));
        effects.apply();
        assertEquals("apply keeps what was shown", 0, diff(shown, picture(a)));
    }
}
