package dan.prod.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import app.adjust.EffectClickListener;
import app.collect.util.ClickDebounce;
import app.editor.mode.*;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.activity.StartActivity;
import editor.base.BaseEditorController;
import executor.TaskExecutor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import selection.EditMode;
import selection.ToolMode;
import ui.dialog.BottomSheetDialog;

/**
 * The photo editor's More panel: each effect starts its controller, goes through its stages (cut-out
 * with the ML Kit stand-in, erase with the sub-toolbar's mask tools, then the effect) and is applied
 * to the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEffectsTest {
    /** The More panel's buttons, in the order of their EffectClickListener types. */
    static final EditMode[] MORE = {EditMode.FOLD, EditMode.CUT_EXPOSURE, EditMode.DRIP, EditMode.BLEND_COLOR,
            EditMode.CHANGE_OBJECT, EditMode.CHANGE_BACKGROUND, EditMode.TRANSPARENT_OBJECT, EditMode.GLOW,
            EditMode.SHAPE, EditMode.PANEL, EditMode.WEAVE, EditMode.TEXT_3D, EditMode.SMOOTH, EditMode.SPHERE,
            EditMode.MOTION, EditMode.POP_OUT, EditMode.COLLAGE, EditMode.RETOUCH, EditMode.POP_SLICE,
            EditMode.LIGHTING, EditMode.GLOW_LINE, EditMode.NEON_GLOW, EditMode.SELECTIVE, EditMode.DUAL_LIGHT};

    static final int GREEN = Color.rgb(40, 180, 60);

    PhotoActivity a;
    Bitmap before;

    @Before
    public void setUp() throws Exception {
        a = open();
        before = picture(a);
    }

    // ---- families that cut the subject out, erase it with the mask tools, then apply their effect

    @Test
    public void popOutAndNeonGlowRunOnEditorModeHandler() throws Exception {
        runs(EditMode.POP_OUT, 0, EditorModeHandler.class, EditMode.CUT_OUT, EditMode.ERASE,
                EditMode.POP_OUT, EditMode.POP_OUT_2);
        apply();

        a = open();
        runs(EditMode.NEON_GLOW, -1, EditorModeHandler.class, EditMode.NEON_GLOW, EditMode.NEON_GLOW_2);
        applyAndCheckChanged();
    }

    @Test
    public void shadowsLineDragsTheDarkCopyBesideThePicture() throws Exception {
        // Shadow › Photo shrinks the picture inside a margin, with its black copy right behind it.
        PhotoActivityTest.tool(a, R.id.txt_menu_sixth);
        CollageActivityTest.pick(R.id.menu_photo);
        Bitmap still = picture(a);
        int w = still.getWidth(), h = still.getHeight(), edge = still.getPixel(w - 6, h / 2);
        assertTrue("the margin is light", Color.red(edge) + Color.green(edge) + Color.blue(edge) > 300);
        // Line hands the drag to the copy: it comes out from behind the picture into the margin.
        click(a.getExtraMenu().lineButton);
        drag(a, 30, 30);
        apply();
        Bitmap after = picture(a);
        edge = after.getPixel(w - 6, h / 2);
        assertTrue("a dark shadow beside the picture", Color.red(edge) + Color.green(edge) + Color.blue(edge) < 120);
        assertEquals(GREEN, after.getPixel(w / 2, h / 2));
    }

    @Test
    public void popOutKeepsThePictureInsideItsWhiteFrameUnderTheSubject() throws Exception {
        choose(EditMode.POP_OUT, 0);
        cutEraseAndGo();
        apply();
        // The frame starts as the whole view: the picture stays inside it, its white border runs
        // round the edge, and the subject stays in the middle.
        Bitmap after = picture(a);
        int w = after.getWidth(), h = after.getHeight();
        assertEquals(GREEN, after.getPixel(w / 2, h / 2));
        assertEquals(before.getPixel(w / 10, h / 2), after.getPixel(w / 10, h / 2));
        assertEquals(before.getPixel(w * 9 / 10, h / 2), after.getPixel(w * 9 / 10, h / 2));
        assertEquals(Color.WHITE, after.getPixel(1, h / 2));
    }

    @Test
    public void motionAndGlowLineRunOnPhotoModeHandler() throws Exception {
        runs(EditMode.MOTION, -1, PhotoModeHandler.class, EditMode.CUT_OUT, EditMode.ERASE, EditMode.MOTION);
        apply();
        // The subject stays and trails across the background on its right; the left is untouched.
        Bitmap moved = picture(a);
        int w = moved.getWidth(), h = moved.getHeight(), trail = moved.getPixel(w * 9 / 10, h / 2);
        assertEquals(GREEN, moved.getPixel(w / 2, h / 2));
        assertTrue(Color.green(trail) > Color.red(trail));
        assertEquals(before.getPixel(w / 10, h / 2), moved.getPixel(w / 10, h / 2));

        a = open();
        runs(EditMode.GLOW_LINE, -1, PhotoModeHandler.class, EditMode.CUT_OUT, EditMode.GLOW_LINE,
                EditMode.GLOW_LINE_2);
        apply();
    }

    @Test
    public void motionsOpacityBarSetsItsCopiesOpacity() throws Exception {
        runs(EditMode.MOTION, -1, PhotoModeHandler.class, EditMode.CUT_OUT, EditMode.ERASE, EditMode.MOTION);
        Bitmap half = picture(a);
        PhotoActivityTest.slide(a.countOpacityView.opacitySeek, 0.9f);
        assertTrue("the subject's copies grow stronger", diff(half, picture(a)) > 20);
    }

    @Test
    public void cutSliceRunsOnCutSliceMode() throws Exception {
        runs(EditMode.POP_SLICE, 1, CutSliceMode.class, EditMode.CUT_OUT, EditMode.ERASE,
                EditMode.CUT_SLICE, EditMode.CUT_SLICE_2);
        apply();
    }

    @Test
    public void exposureAndDripRunOnModeActionHandler() throws Exception {
        runs(EditMode.CUT_EXPOSURE, 0, ModeActionHandler.class, EditMode.EXPOSURE);
        // Resize opens the scale panel that the effect builds, Blur the blur bar.
        click(a.getExtraMenu().hueView);
        assertTrue(a.scalePanel.isShown());
        Bitmap sharp = picture(a);
        click(a.getExtraMenu().blurView);
        assertTrue(a.blurPanel.isShown());
        PhotoActivityTest.slide(find(a.blurPanel, android.widget.SeekBar.class), 0.9f);
        assertTrue("the bar blurs the picture", diff(sharp, picture(a)) > 0);
        applyAndCheckChanged();

        a = open();
        runs(EditMode.DRIP, -1, ModeActionHandler.class, EditMode.DRIP);
        // The palette button's colour covers the picture.
        click(a.getExtraMenu().cancelButton);
        assertTrue(a.editBackgroundView.isShown());
        Bitmap plain = picture(a);
        PhotoEffectsCardsTest.lay(a.editBackgroundView.paletteRecycler);
        click(PhotoEffectsCardsTest.clickable(a.editBackgroundView.paletteRecycler.getChildAt(3)));
        assertTrue(diff(plain, picture(a)) > 100);
        // The top bar's add button opens the gradients, whose pick covers it again.
        Bitmap coloured = picture(a);
        click(a.imgAdd);
        assertTrue(a.editBackgroundView.isShown());
        PhotoEffectsCardsTest.lay(a.editBackgroundView.gradientRecycler);
        click(PhotoEffectsCardsTest.clickable(a.editBackgroundView.gradientRecycler.getChildAt(2)));
        assertTrue(diff(coloured, picture(a)) > 100);
        apply();
    }

    @Test
    public void text3dAndText2TypeTheirWords() throws Exception {
        choose(EditMode.TEXT_3D, 0);
        assertTrue(a.editorController instanceof EditModeController3);
        assertTrue(a.getInputTextView().isShown());
        a.getInputTextView().editText.setText("Hi");
        assertEquals(Arrays.asList(EditMode.INPUT, EditMode.TEXT, EditMode.TEXT_3D, EditMode.TEXT_3D_2), cutEraseAndGo());
        applyAndCheckChanged();

        a = open();
        before = picture(a);
        choose(EditMode.TEXT_3D, 1);
        assertTrue(a.editorController instanceof TextModeHandler);
        a.getInputTextView().editText.setText("Hi");
        assertEquals(Arrays.asList(EditMode.INPUT, EditMode.TEXT), cutEraseAndGo());
        assertEquals("the words become a text card", 1, a.getContainView().holders.size());
        applyAndCheckChanged();
    }

    @Test
    public void popSlicesShapeFillsTheHoleUnderItsSlice() throws Exception {
        runs(EditMode.POP_SLICE, 0, CollageController.class, EditMode.POP_SLICE, EditMode.POP_SLICE_2,
                EditMode.POP_SLICE_3, EditMode.POP_SLICE_4, EditMode.POP_SLICE_5);
        apply();
        // The slice is cut out of the photo; its black shape lies under it, so slice and shape fill the
        // hole and the photo around them is kept.
        Bitmap after = picture(a);
        assertEquals(GREEN, after.getPixel(after.getWidth() / 2, after.getHeight() / 2));
        assertTrue(diff(before, after) < 20);
    }

    @Test
    public void slicesRunOnEditModeAndCropControllers() throws Exception {
        runs(EditMode.POP_SLICE, 2, EditModeController2.class, EditMode.CUT_OUT, EditMode.SLICES);
        applyAndCheckChanged();

        a = open();
        runs(EditMode.POP_SLICE, 5, CropController.class, EditMode.CUT_POP_SLICE,
                EditMode.CUT_POP_SLICE_2, EditMode.CUT_POP_SLICE_3, EditMode.CUT_POP_SLICE_4,
                EditMode.CUT_POP_SLICE_5, EditMode.CUT_POP_SLICE_6);
        apply();
    }

    @Test
    public void changeAndTransparentObjectRunOnPhotoEditMode() throws Exception {
        runs(EditMode.CHANGE_OBJECT, 0, PhotoEditMode.class, EditMode.CUT_OUT, EditMode.CHANGE_OBJECT);
        apply();

        a = open();
        runs(EditMode.TRANSPARENT_OBJECT, -1, PhotoEditMode.class, EditMode.CUT_OUT,
                EditMode.TRANSPARENT_OBJECT);
        apply();
    }

    @Test
    public void changeObjectAdjustsTheBackgroundAroundTheObject() throws Exception {
        choose(EditMode.CHANGE_OBJECT, 0);
        assertEquals(Arrays.asList(EditMode.CUT_OUT, EditMode.CHANGE_OBJECT), cutEraseAndGo());
        // The eraser takes a stroke across the middle off the object: the background shows there.
        click(a.getExtraMenu().linesButton);
        drag(a, 1);
        assertEquals(0, diff(before, picture(a)));
        // The tint button opens the adjust sliders, which work on the background behind the object.
        adjustBehindTheStroke(false);
    }

    @Test
    public void selectiveAdjustsOnlyTheBackground() throws Exception {
        choose(EditMode.SELECTIVE, -1);
        // Check keeps the whole picture and opens the eraser, which takes the background (a stroke) off the subject.
        click(a.imgCheck);
        assertEquals(EditMode.ERASE, a.editState.stage);
        click(a.getExtraMenu().linesButton);
        drag(a, 1);
        click(a.imgCheck);
        assertEquals(EditMode.SELECTIVE, a.editState.stage);
        assertEquals(0, diff(before, picture(a)));
        // The tint button opens the adjust sliders, which work on the background behind the subject.
        adjustBehindTheStroke(false);
    }

    @Test
    public void transparentObjectShowsThePickedPictureThroughTheObject() throws Exception {
        choose(EditMode.TRANSPARENT_OBJECT, -1);
        assertEquals(Arrays.asList(EditMode.CUT_OUT, EditMode.TRANSPARENT_OBJECT), cutEraseAndGo());
        // The eraser takes a stroke across the middle off the object's mask: the background stays there.
        click(a.getExtraMenu().linesButton);
        drag(a, 1);
        assertEquals(0, diff(before, picture(a)));
        // The flip button opens the gallery; the picked picture shows through the object.
        click(a.getExtraMenu().flipButton);
        pick(Color.YELLOW);
        apply();
        Bitmap after = picture(a);
        int w = after.getWidth(), h = after.getHeight();
        assertEquals("the object shows the picked picture", Color.YELLOW, after.getPixel(w / 10, h / 2));
        assertEquals("the background is kept", before.getPixel(w / 2, h / 2), after.getPixel(w / 2, h / 2));
    }

    @Test
    public void transparentObjectsTintButtonAdjustsTheObject() throws Exception {
        choose(EditMode.TRANSPARENT_OBJECT, -1);
        cutEraseAndGo();
        click(a.getExtraMenu().linesButton);
        drag(a, 1);
        // The tint button opens the adjust sliders, which work on the object beside the stroke.
        adjustBehindTheStroke(true);
    }

    @Test
    public void cutExposureAndEraseObjectRunOnPhotoPageController() throws Exception {
        before = picture(a);
        choose(EditMode.CUT_EXPOSURE, 1);
        // The exposure button opens the layer list, whose add button takes a picture to blend in.
        click(a.getExtraMenu().exposureView);
        assertTrue(a.layerListView.isShown());
        click(a.layerListView.addButton);
        pick(Color.YELLOW);
        assertEquals(Arrays.asList(EditMode.CUT_EXPOSURE, EditMode.CUT_EXPOSURE_2), cutEraseAndGo());
        applyAndCheckChanged();

        a = open();
        runs(EditMode.CHANGE_OBJECT, 1, PhotoPageController.class, EditMode.ERASE_OBJECT);
        apply();
    }

    @Test
    public void glowPopObjectAndDualLightRunOnPhotoEditMode2() throws Exception {
        runs(EditMode.GLOW, 0, PhotoEditMode2.class, EditMode.GLOW, EditMode.GLOW_2);
        apply();

        a = open();
        runs(EditMode.POP_OUT, 2, PhotoEditMode2.class, EditMode.POP_OBJECT);
        apply();

        a = open();
        runs(EditMode.DUAL_LIGHT, -1, PhotoEditMode2.class, EditMode.DUAL_LIGHT);
        // The toolbar's size button opens the light's sphere options.
        assertFalse(a.sphereOptionsView.isShown());
        click(a.getExtraMenu().blacksView);
        assertTrue(a.sphereOptionsView.isShown());
        applyAndCheckChanged();
    }

    @Test
    public void dualLightsStrengthBarRendersTheSphereAgain() throws Exception {
        runs(EditMode.DUAL_LIGHT, -1, PhotoEditMode2.class, EditMode.DUAL_LIGHT);
        click(a.getExtraMenu().blacksView);
        // The panel's round button renders the sphere; the strength bar, shown then, renders it again when let go.
        click(a.sphereOptionsView.resetButton);
        Bitmap sphere = picture(a);
        PhotoActivityTest.slide(a.sphereOptionsView.strengthBar.seekBar, 0.9f);
        assertTrue(diff(sphere, picture(a)) > 100);
    }

    @Test
    public void glow2PanelAndSmoothRunOnPhotoEditorMode() throws Exception {
        runs(EditMode.GLOW, 1, PhotoEditorMode.class, EditMode.GLOW_2_1, EditMode.GLOW_2_2);
        apply();

        a = open();
        before = picture(a);
        choose(EditMode.PANEL, -1);
        assertTrue(a.editorController instanceof PhotoEditorMode);
        // The sub-toolbar's add button puts a panel card on the picture.
        click(a.getExtraMenu().zoomOutButton);
        assertEquals(1, a.getContainView().holders.size());
        assertEquals(Arrays.asList(EditMode.PANEL, EditMode.PANEL_2), cutEraseAndGo());
        applyAndCheckChanged();

        a = open();
        runs(EditMode.SMOOTH, -1, PhotoEditorMode.class, EditMode.SMOOTH);
        apply();
    }

    @Test
    public void sphereRunsOnCropEditor() throws Exception {
        runs(EditMode.SPHERE, -1, CropEditor.class, EditMode.SPHERE);
        apply();
    }

    @Test
    public void foldBlendColorShapeRetouchAndLightingRunOnEditorAction() throws Exception {
        for (EditMode m : new EditMode[]{EditMode.FOLD, EditMode.BLEND_COLOR, EditMode.SHAPE, EditMode.RETOUCH, EditMode.LIGHTING}) {
            a = open();
            choose(m, -1);
            assertEquals(m.toString(), EditorAction.class, a.editorController.getClass());
            assertEquals(Arrays.asList(m), cutEraseAndGo());
            apply();
        }
    }

    @Test
    public void lightingsSecondBarDarkensThePicture() throws Exception {
        choose(EditMode.LIGHTING, -1);
        ViewGroup page = a.editPanelView.transformPage;
        List<android.widget.SeekBar> bars = new ArrayList<>();
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof android.widget.SeekBar) bars.add((android.widget.SeekBar) page.getChildAt(i));
        }
        // The second bar's pair reaches the lighting's filter: low multiplies the colours darker.
        PhotoActivityTest.slide(bars.get(1), 0.1f);
        assertTrue(diff(before, picture(a)) > 100);
        applyAndCheckChanged();
    }

    @Test
    public void shapeCutsThePictureToTheShapePicked() throws Exception {
        choose(EditMode.SHAPE, -1);
        // The selection panel's first swatch is no shape: the picture changes once one is picked.
        RecyclerView shapes = (RecyclerView) a.selectionPanel.findViewById(2131362303);
        PhotoEffectsCardsTest.lay(shapes);
        click(PhotoEffectsCardsTest.clickable(shapes.getChildAt(2)));
        assertTrue(diff(before, picture(a)) > 100);
        // The first swatch takes the shape off again.
        click(PhotoEffectsCardsTest.clickable(shapes.getChildAt(0)));
        assertEquals(0, diff(before, picture(a)));
        click(PhotoEffectsCardsTest.clickable(shapes.getChildAt(2)));
        applyAndCheckChanged();
    }

    @Test
    public void smoothAdjustsThePictureThroughItsPanel() throws Exception {
        choose(EditMode.SMOOTH, -1);
        // The toolbar's tint button opens the adjust panel, whose bar changes the picture.
        click(a.getExtraMenu().tintView);
        PhotoActivityTest.slide(a.adjustPanel.seekBar, 0.9f);
        applyAndCheckChanged();
    }

    @Test
    public void retouchFillsASpotFromThePixelsAroundIt() throws Exception {
        Bitmap spotted = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        spotted.eraseColor(Color.rgb(200, 40, 40));
        for (int x = 34; x < 40; x++) for (int y = 33; y < 39; y++) spotted.setPixel(x, y, Color.BLUE);
        a = PhotoActivityTest.open(PhotoActivityTest.insert(spotted));
        choose(EditMode.RETOUCH, -1);
        click(a.getExtraMenu().lineColorView);
        assertEquals(ToolMode.RETOUCH, a.editState.tool);
        Bitmap shown = a.getImgPhoto().getBitmap();
        assertTrue(LayoutActivityTest.count(shown, Color.BLUE) > 0);
        // The brush starts at the picture's corner and follows the finger; lifted over the spot,
        // it fills the spot from around it.
        drag(a, 48, 80);
        assertEquals(0, LayoutActivityTest.count(shown, Color.BLUE));
    }

    @Test
    public void blendColorMixesItsColourByTheBlendPicked() throws Exception {
        choose(EditMode.BLEND_COLOR, -1);
        // A colour slot opens the palette in place of the two-colour panel.
        click(a.getExtraMenu().cancelButton);
        click(a.dualColorView.firstView);
        assertTrue(a.editBackgroundView.isShown());
        assertFalse(a.dualColorView.isShown());
        PhotoEffectsCardsTest.lay(a.editBackgroundView.paletteRecycler);
        click(PhotoEffectsCardsTest.clickable(a.editBackgroundView.paletteRecycler.getChildAt(3)));
        // The toggle turns the colour's split a quarter turn.
        click(a.getExtraMenu().cancelButton);
        Bitmap split = picture(a);
        click(a.dualColorView.findViewById(2131362088));
        assertTrue(diff(split, picture(a)) > 100);
        // The toolbar's blend button opens the edit panel's row of blend modes.
        click(a.getExtraMenu().vignetteView);
        assertTrue(a.editPanel.adapter.isShown());
        Bitmap normal = picture(a);
        click(a.editPanel.adapter.getChildAt(6));
        assertTrue("Difference mixes the colour otherwise", diff(normal, picture(a)) > 100);
        click(a.editPanel.adapter.getChildAt(0));
        assertEquals(0, diff(normal, picture(a)));
    }

    @Test
    public void foldFoldsThePictureIntoStripsUntilItsDeleteButton() throws Exception {
        choose(EditMode.FOLD, -1);
        app.adjust.DeleteFoldView fold = a.deleteFoldView;
        assertTrue(fold.isShown());
        Bitmap flat = picture(a);
        // The bar gives the number of strips; every other strip is shaded.
        fold.seekBar.seekBar.setProgress(2);
        settle();
        assertTrue(diff(flat, picture(a)) > 100);
        click(fold.findViewById(R.id.img_action));
        assertEquals("delete lays the picture flat again", 0, diff(flat, picture(a)));
    }

    @Test
    public void collageLinesFollowTheMatrixPanelsSizeWidthAndColour() throws Exception {
        choose(EditMode.COLLAGE, -1);
        Bitmap whole = picture(a);
        a.matrixPanel.matrixRadio3.setChecked(true);
        a.matrixPanel.borderBar.seekBar.setProgress(20);
        settle();
        Bitmap lined = picture(a);
        assertTrue("a 3x3 grid of wide lines", diff(whole, lined) > 100);
        // The panel's colour button opens the palette for the lines.
        click(a.matrixPanel.collageIcon);
        ViewGroup colours = a.editBackgroundView.paletteRecycler;
        PhotoActivityTest.click(((app.ui.adapter.FilterHolder) RecyclerView.I(colours.getChildAt(2))).cellOne);
        assertTrue(diff(lined, picture(a)) > 100);
    }

    @Test
    public void weaveAndCollageRefuseUntilACollageSizeIsPicked() throws Exception {
        for (EditMode m : new EditMode[]{EditMode.WEAVE, EditMode.COLLAGE}) {
            a = open();
            choose(m, -1);
            assertEquals(EditorAction.class, a.editorController.getClass());
            click(a.imgCheck);
            assertEquals(m, a.editState.stage);
            assertEquals("Pick a collage size first.", a.errorText.getText().toString());
            // The user picks a 3x3 collage in the matrix panel.
            RadioButton three = a.matrixPanel.matrixRadio3;
            assertTrue(three.isShown());
            three.setChecked(true);
            assertEquals(Arrays.asList(m, m == EditMode.WEAVE ? EditMode.WEAVE_2 : EditMode.COLLAGE_2), cutEraseAndGo());
            assertTrue("the picture is cut into tiles", a.getContainView().getChildCount() >= 9);
            assertEquals(View.GONE, a.getImgPhoto().getVisibility());
            apply();
        }
    }

    @Test
    public void weavesWidestBorderStaysUnderATileOfItsFinestGrid() throws Exception {
        choose(EditMode.WEAVE, -1);
        a.matrixPanel.matrixRadio8.setChecked(true);
        android.widget.SeekBar bar = a.matrixPanel.borderBar.seekBar;
        bar.setProgress(bar.getMax());
        settle();
        assertEquals(Arrays.asList(EditMode.WEAVE, EditMode.WEAVE_2), cutEraseAndGo());
        assertTrue("the picture is cut into 8x8 tiles", a.getContainView().getChildCount() >= 64);
        assertEquals(View.GONE, a.loadingView.getVisibility());
    }

    @Test
    public void changeBackgroundAndSelectiveLeaveTheEraserForTheirEffect() throws Exception {
        runs(EditMode.CHANGE_BACKGROUND, -1, PhotoEditMode.class, EditMode.CUT_OUT,
                EditMode.CHANGE_BACKGROUND);
        // The edit button opens the eraser on the subject; check goes back to the background.
        click(a.getExtraMenu().cancelButton);
        assertEquals(Arrays.asList(EditMode.ERASE, EditMode.CHANGE_BACKGROUND), cutEraseAndGo());
        apply();

        a = open();
        runs(EditMode.SELECTIVE, -1, PhotoEditMode.class, EditMode.CUT_OUT, EditMode.ERASE,
                EditMode.SELECTIVE);
        apply();
    }

    @Test
    public void changeBackgroundPutsAPickedPictureBehindTheSubject() throws Exception {
        runs(EditMode.CHANGE_BACKGROUND, -1, PhotoEditMode.class, EditMode.CUT_OUT, EditMode.CHANGE_BACKGROUND);
        // With no background yet, the toolbar's button asks the gallery for one.
        click(a.getExtraMenu().flipButton);
        assertEquals(selection.Background.BACKGROUND, a.galleryTarget);
        pick(Color.YELLOW);
        apply();
        Bitmap after = picture(a);
        int w = after.getWidth(), h = after.getHeight();
        assertEquals(GREEN, after.getPixel(w / 2, h / 2));
        assertEquals(Color.YELLOW, after.getPixel(w / 10, h / 2));
        assertEquals(Color.YELLOW, after.getPixel(w * 9 / 10, h / 2));
    }

    @Test
    public void popImageLeavesTheEraserOnEraseModeController() throws Exception {
        runs(EditMode.POP_OUT, 1, EraseModeController.class, EditMode.CUT_OUT, EditMode.ERASE,
                EditMode.POP_IMAGE);
        apply();
    }

    @Test
    public void popImageShowsAPickedPictureWhereTheEraserClearedThePhoto() throws Exception {
        choose(EditMode.POP_OUT, 1);
        // This cut-out stage has no automatic cut: check keeps the whole photo, the eraser clears a stroke.
        click(a.imgCheck);
        click(a.getExtraMenu().linesButton);
        drag(a, 1);
        click(a.imgCheck);
        assertEquals(EditMode.POP_IMAGE, a.editState.stage);
        // The Image button asks the gallery for the picture that goes behind the cut-out.
        click(a.getExtraMenu().whitesView);
        pick(Color.YELLOW);
        apply();
        Bitmap after = picture(a);
        int w = after.getWidth(), h = after.getHeight();
        assertEquals(GREEN, after.getPixel(w * 5 / 8, h * 5 / 8));
        assertEquals(Color.YELLOW, after.getPixel(w * 3 / 16, h / 10));
        assertEquals(before.getPixel(w * 9 / 10, h * 9 / 10), after.getPixel(w * 9 / 10, h * 9 / 10));
    }

    @Test
    public void cutSlicePutsAPickedSliceBehindTheSubject() throws Exception {
        choose(EditMode.POP_SLICE, 1);
        // Check keeps the whole photo and opens the eraser; check again opens the slice stage.
        click(a.imgCheck);
        click(a.imgCheck);
        // In the slice stage the select button cuts the subject out and opens the eraser on it.
        click(a.getExtraMenu().applyButton);
        assertEquals(EditMode.ERASE, a.editState.stage);
        click(a.imgCheck);
        // The slice button asks the gallery for the slice picture, which shows behind the subject.
        click(a.getExtraMenu().flipButton);
        pick(Color.YELLOW);
        Bitmap sliced = picture(a);
        int w = sliced.getWidth(), h = sliced.getHeight();
        assertEquals(GREEN, sliced.getPixel(w / 2, h / 2));
        assertEquals(Color.YELLOW, sliced.getPixel(w / 10, h / 2));
        assertEquals(Color.YELLOW, sliced.getPixel(w * 9 / 10, h / 2));
        click(a.imgCheck);
        assertEquals(EditMode.CUT_SLICE_2, a.editState.stage);
        // Applied, the subject stays and the photo's background is gone.
        apply();
        Bitmap after = picture(a);
        assertEquals(GREEN, after.getPixel(w / 2, h / 2));
        assertNotEquals(before.getPixel(w / 10, h / 2), after.getPixel(w / 10, h / 2));
    }

    @Test
    public void theMainMenuTextToolTurnsTheTextMenuOn() throws Exception {
        click(a.mainMenuView.findViewById(R.id.txt_ratio));
        assertEquals(EditMode.INPUT, a.editState.stage);
        a.getInputTextView().editText.setText("Hi");
        click(a.imgCheck);
        assertEquals(EditMode.TEXT, a.editState.stage);
        assertEquals("the words become a text card", 1, a.getContainView().holders.size());
        assertTrue("the text menu is usable", a.getTextMenu().firstItem.isEnabled());
        // In the TEXT stage the first item goes back to typing: no card is selected any more.
        click(a.getTextMenu().firstItem);
        assertEquals(EditMode.INPUT, a.editState.stage);
        assertNull(a.getContainView().currentHolder);
    }

    @Test
    public void popSliceWithALinedOutlineRunsOnCollageController() throws Exception {
        choose(EditMode.POP_SLICE, 3);
        assertTrue(a.editorController instanceof CollageController);
        // The fill button turns the line tool to lining, and the finger draws a closed outline.
        click(a.getExtraMenu().topIconView);
        assertEquals(ToolMode.LINING, a.editState.tool);
        outline(a);
        assertTrue(((List<?>) a.getSelectView().lineLists.get(0)).size() >= 4);
        assertEquals(Arrays.asList(EditMode.C_POP_SLICE, EditMode.POP_SLICE_2, EditMode.POP_SLICE_3, EditMode.POP_SLICE_4,
                EditMode.POP_SLICE_5), cutEraseAndGo());
        apply();
    }

    @Test
    public void slice7CutsAnOvalOutlineOnEditModeController() throws Exception {
        choose(EditMode.POP_SLICE, 6);
        assertTrue(a.editorController instanceof EditModeController);
        // The shape button puts an oval outline on the picture; check cuts along it.
        click(a.getExtraMenu().shadowsView);
        assertNotNull(a.getSelectView().getLastLine());
        assertEquals(Arrays.asList(EditMode.CUT_OUT, EditMode.ERASE, EditMode.SLICE_7_1, EditMode.SLICE_7_2,
                EditMode.SLICE_7_3), cutEraseAndGo());
        applyAndCheckChanged();
    }

    @Test
    public void blendSliceCheckCutsTheOutlineOnPhotoPresenter() throws Exception {
        choose(EditMode.POP_SLICE, 4);
        assertTrue(a.editorController instanceof PhotoPresenter);
        // Check cuts the outline out and opens the blend stage with its edit-slice button.
        assertEquals(Arrays.asList(EditMode.BLEND_SLICE, EditMode.BLEND_SLICE_2), cutEraseAndGo());
        assertTrue(a.getExtraMenu().lineButton.isShown());
        apply();
    }

    // ---- helpers

    static PhotoActivity open() throws Exception {
        ClickDebounce.lastClickTime = 0;
        if (StartActivity.sharedState == null) {
            // The splash screen reads the settings that every editor screen needs.
            Robolectric.buildActivity(StartActivity.class).setup();
            settle();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class);
        intent.putExtra("#uri", image(200, 160));
        PhotoActivity act = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        settle();
        return act;
    }

    /** Picks the effect, then checks the controller it starts and the stages it goes through. */
    void runs(EditMode mode, int variant, Class<?> controller, EditMode... stages) throws Exception {
        before = picture(a);
        choose(mode, variant);
        assertTrue(controller.isInstance(a.editorController));
        assertEquals(Arrays.asList(stages), cutEraseAndGo());
    }

    /** Opens the More panel, presses the effect's button and, for an effect with variants, a row of the list. */
    void choose(EditMode mode, int variant) throws Exception {
        click(a.findViewById(R.id.txt_main_0));
        View more = a.morePanelView;
        View button = find(more, Arrays.asList(MORE).indexOf(mode));
        click(button);
        if (variant >= 0) {
            Dialog d = ShadowDialog.getLatestDialog();
            RecyclerView list = (RecyclerView) d.findViewById(2131362303);
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 320, list.getMeasuredHeight());
            click(list.getChildAt(variant));
            assertFalse(d.isShowing());
        }
        assertFalse("the More panel closes once an effect is picked", more.isShown());
    }

    /**
     * Presses check while the controller has a next stage: in CUT_OUT the sub-toolbar's auto button
     * first cuts the subject out, in ERASE the eraser tool rubs across the picture. Returns the stages.
     */
    List<EditMode> cutEraseAndGo() throws Exception {
        List<EditMode> stages = new ArrayList<>();
        stages.add(a.editState.stage);
        for (int i = 0; i < 8 && a.editorController.isLoading(); i++) {
            if (a.editState.stage == EditMode.CUT_OUT && a.getExtraMenu().applyButton.isShown()) {
                click(a.getExtraMenu().applyButton);
                if (a.editState.stage != EditMode.CUT_OUT) {
                    // The subject was found: the next stage opens by itself.
                    stages.add(a.editState.stage);
                    continue;
                }
            } else if (a.editState.stage == EditMode.ERASE) {
                click(a.getExtraMenu().linesButton);
                assertEquals(ToolMode.ERASING, a.editState.tool);
                Bitmap layer = a.getImgPhoto().getBitmap();
                int opaque = opaque(layer);
                drag(a, 1);
                int erased = opaque(layer);
                assertTrue("the eraser clears pixels", erased < opaque);
                click(a.getExtraMenu().lineColorView);
                assertEquals(ToolMode.RESTORE, a.editState.tool);
                drag(a, -1);
                assertTrue("the restore brush brings them back", opaque(layer) > erased);
            }
            click(a.imgCheck);
            if (a.editState.stage != stages.get(stages.size() - 1)) stages.add(a.editState.stage);
        }
        return stages;
    }

    /** The last check opens the sheet whose button puts the result into the picture. */
    void apply() throws Exception {
        Bitmap shown = a.getImgPhoto().getBitmap();
        click(a.imgCheck);
        if (!(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog) || !ShadowDialog.getLatestDialog().isShowing()) {
            // That press only closed the open panel.
            click(a.imgCheck);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof BottomSheetDialog && d.isShowing());
        click(((BottomSheetDialog) d).cancelButton);
        assertEquals(EditMode.FINISHED, a.editState.stage);
        assertNull(a.editorController);
        assertNotSame("the result became the picture", shown, a.getImgPhoto().getBitmap());
    }

    void applyAndCheckChanged() throws Exception {
        apply();
        int changed = diff(before, picture(a));
        assertTrue("the picture changed: " + changed, changed > 20);
    }

    static <T extends View> T find(View v, Class<T> kind) {
        if (kind.isInstance(v)) return kind.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), kind);
                if (f != null) return f;
            }
        }
        return null;
    }

    static View find(View v, int type) {
        View.OnClickListener l = shadowOf(v).getOnClickListener();
        if (l instanceof EffectClickListener && ((EffectClickListener) l).type == type) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A tap: the press animation plays out and its action runs. */
    static void click(View v) throws Exception {
        // The buttons share a 700 ms wall-clock debounce: the user waits between taps.
        ClickDebounce.lastClickTime = 0;
        assertTrue("the user sees the button", v.isShown());
        assertTrue(v.performClick());
        settle();
    }

    /** A finger put down on the picture, then drawn across it: the brush moves by half the view, down (1) or back up (-1). */
    static void drag(PhotoActivity act, int way) throws Exception {
        View v = act.getMainView();
        drag(act, way * v.getWidth() / 2f, way * v.getHeight() / 2f);
    }

    /** A finger put down in the middle of the picture and drawn by (dx, dy). */
    static void drag(PhotoActivity act, float dx, float dy) throws Exception {
        View v = act.getMainView();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        Thread.sleep(100); // moves in the first 80 ms after the touch are ignored
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + i * dx / 10, y + i * dy / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle();
    }

    /** With the lining tool, each drag moves the cursor round a square and each touch down adds a corner. */
    static void outline(PhotoActivity act) throws Exception {
        View v = act.getMainView();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f, w = v.getWidth() * 0.3f, h = v.getHeight() * 0.3f;
        for (float[] step : new float[][]{{0, 0}, {w, 0}, {0, h}, {-w, 0}, {0, -h}}) {
            long t = SystemClock.uptimeMillis();
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            Thread.sleep(100); // moves in the first 80 ms after the touch are ignored
            for (int k = 1; k <= 5; k++) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, x + step[0] * k / 5, y + step[1] * k / 5, 0));
            }
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + step[0], y + step[1], 0));
            settle();
        }
    }

    static int opaque(Bitmap b) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (Color.alpha(b.getPixel(x, y)) > 0) n++;
        return n;
    }

    /** What the user sees of the picture. */
    static Bitmap picture(PhotoActivity act) {
        return PhotoActivityTest.frame(act);
    }

    /** Pixels of the two pictures, both seen at 40x32, whose colour differs clearly. */
    static int diff(Bitmap x, Bitmap y) {
        Bitmap p = Bitmap.createScaledBitmap(x, 40, 32, true), q = Bitmap.createScaledBitmap(y, 40, 32, true);
        int n = 0;
        for (int i = 0; i < 40; i++)
            for (int j = 0; j < 32; j++) {
                int c = p.getPixel(i, j), d = q.getPixel(i, j);
                if (Math.abs(Color.red(c) - Color.red(d)) + Math.abs(Color.green(c) - Color.green(d))
                        + Math.abs(Color.blue(c) - Color.blue(d)) + Math.abs(Color.alpha(c) - Color.alpha(d)) > 60) n++;
            }
        return n;
    }

    /** A picture, blue on the left and red on the right with a green subject in the middle, in the MediaStore. */
    static Uri image(int w, int h) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(200, 40, 40));
        for (int x = 0; x < w / 2; x++) for (int y = 0; y < h; y++) bmp.setPixel(x, y, Color.rgb(30, 90, 220));
        for (int x = w / 4; x < w * 3 / 4; x++) for (int y = h / 4; y < h * 3 / 4; y++) bmp.setPixel(x, y, GREEN);
        return PhotoActivityTest.insert(bmp);
    }

    static void settle() throws InterruptedException {
        Settle.settle(2000);
    }

    /** The tint button's adjust sliders, then apply: of the left of the picture (off the eraser's stroke, the
     *  object) and the middle (on it, where the background shows), the one given changes and the other is kept. */
    void adjustBehindTheStroke(boolean objectChanges) throws Exception {
        click(a.getExtraMenu().tintView);
        PhotoActivityTest.slide(a.adjustPanel.seekBar, 0.9f);
        apply();
        Bitmap after = picture(a);
        int w = after.getWidth(), h = after.getHeight();
        assertEquals("the object changed", objectChanges, before.getPixel(w / 10, h / 2) != after.getPixel(w / 10, h / 2));
        assertEquals("the background changed", !objectChanges, before.getPixel(w / 2, h / 2) != after.getPixel(w / 2, h / 2));
    }

    /** The gallery that the effect opened hands back a picture of one colour. */
    void pick(int color) throws Exception {
        Bitmap picked = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        picked.eraseColor(color);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("#uri", PhotoActivityTest.insert(picked)));
        settle();
    }
}
