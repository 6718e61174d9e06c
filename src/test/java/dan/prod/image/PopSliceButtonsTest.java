package dan.prod.image;

import static dan.prod.image.PhotoEffectsTest.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import dan.prod.image.activity.PhotoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import selection.EditMode;
import selection.ToolMode;

/** Pop slice's rows, Pop out's picture row, Motion and Glow line: each stage's buttons reach what the stage does. */
@RunWith(RobolectricTestRunner.class)
public class PopSliceButtonsTest {
    PhotoEffectsTest effects = new PhotoEffectsTest();
    PhotoActivity a;

    /** Picks the effect's row on a fresh editor and goes through its stages to the last one, which is checked. */
    void reach(EditMode effect, int row, EditMode last) throws Exception {
        a = effects.a = open();
        effects.choose(effect, row);
        effects.cutEraseAndGo();
        assertEquals(last, a.editState.stage);
    }

    /** Brush size opens the brush panel; the brush and the eraser pick their tools. */
    void brushButtonsWork() throws Exception {
        click(a.getExtraMenu().cropButton);
        assertTrue(a.brushPanel.isShown());
        click(a.getExtraMenu().lineColorView);
        assertEquals(ToolMode.RESTORE, a.editState.tool);
        click(a.getExtraMenu().linesButton);
        assertEquals(ToolMode.ERASING, a.editState.tool);
    }

    @Test
    public void cutSliceAndPopImagesBrushButtonsWork() throws Exception {
        reach(EditMode.POP_SLICE, 1, EditMode.CUT_SLICE_2);
        brushButtonsWork();
        reach(EditMode.POP_OUT, 1, EditMode.POP_IMAGE);
        brushButtonsWork();
    }

    @Test
    public void slicesLayersButtonListsTheLayers() throws Exception {
        reach(EditMode.POP_SLICE, 2, EditMode.SLICES);
        click(a.getExtraMenu().zoomInButton);
        assertTrue(a.layerPanelView.isShown());
    }

    @Test
    public void blendSlicesEditSliceOpensTheBlendModes() throws Exception {
        reach(EditMode.POP_SLICE, 4, EditMode.BLEND_SLICE_2);
        click(a.getExtraMenu().lineButton);
        assertTrue(a.editPanel.adapter.isShown());
    }

    @Test
    public void slice7sEditOpensTheSliceColourPanel() throws Exception {
        reach(EditMode.POP_SLICE, 6, EditMode.SLICE_7_3);
        click(a.getExtraMenu().cancelButton);
        assertTrue(a.imageEditPanel.editBrightness.isShown());
    }

    @Test
    public void glowLinesAdjustChangesTheGlow() throws Exception {
        reach(EditMode.GLOW_LINE, -1, EditMode.GLOW_LINE_2);
        click(a.getExtraMenu().tintView);
        Bitmap shown = picture(a);
        PhotoActivityTest.slide(a.adjustPanel.seekBar, 0.9f);
        assertTrue(diff(shown, picture(a)) > 20);
    }

    @Test
    public void motionsResetResetsTheMovedPhoto() throws Exception {
        reach(EditMode.MOTION, -1, EditMode.MOTION);
        // With the copies' panel closed a finger moves the photo; Reset resets the layer and lays the copies again.
        click(a.countOpacityView.findViewById(2131362060));
        drag(a, 40, 0);
        Bitmap moved = picture(a);
        click(a.getExtraMenu().saveButton);
        assertTrue(diff(moved, picture(a)) > 20);
    }
}
