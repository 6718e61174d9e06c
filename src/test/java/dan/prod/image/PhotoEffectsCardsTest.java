/*
 * Robolectric tests that tap and drag a freshly opened PhotoActivity, then check its edit stage,
 * card holders, panels, layers and started intents. Each test starts from the activity that setUp
 * builds with PhotoEffectsTest.open and reuses that class's static helpers: click clears the
 * debounce and settles after every tap, picture and diff compare what is shown, and image puts a
 * test picture into the MediaStore. The choose helper here lends this activity to a
 * PhotoEffectsTest instance, so both classes pick effects by the same steps. Lists are measured
 * and laid out by hand before their rows are tapped, because getChildAt returns rows only once a
 * RecyclerView has been laid out.
 */
package dan.prod.image;

import static dan.prod.image.PhotoEffectsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.TextCard;
import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.ContainView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import selection.Background;
import selection.EditMode;

/**
 * The photo editor's cards on ContainView (text, stickers, emoji), the pictures picked through the
 * gallery, and the layers panel.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEffectsCardsTest {
    /**
     * The activity under test, rebuilt before every test so that no card, stage or layer carries
     * over from one test to the next.
     */
    PhotoActivity a;

    @Before
    public void setUp() throws Exception {
        // open runs the splash screen first only while StartActivity.sharedState is null, then
        // opens the editor on a 200x160 picture.
        a = open();
    }

    @Test
    public void aTextCardIsAddedEditedAndDeleted() throws Exception {
        ContainView cards = a.getContainView();
        click(a.mainMenuView.findViewById(R.id.txt_ratio));
        assertEquals(EditMode.INPUT, a.editState.stage);
        a.getInputTextView().editText.setText("Hello");
        // Check turns the typed words into a single card, which getTextHolder then returns as the
        // selected holder.
        click(a.imgCheck);
        assertEquals(EditMode.TEXT, a.editState.stage);
        assertEquals(1, cards.holders.size());
        TextCard card = cards.getTextHolder();
        assertEquals("Hello", card.label.getText().toString());

        // Its edit button brings the words back into the input; the new words replace them.
        click(card.topButton);
        assertEquals(EditMode.INPUT, a.editState.stage);
        assertEquals("Hello", a.getInputTextView().getText());
        a.getInputTextView().editText.setText("Bye");
        click(a.imgCheck);
        assertEquals(1, cards.holders.size());
        // The same card object is kept and only its label changes, so the holder count stays at
        // one.
        assertEquals("Bye", card.label.getText().toString());

        // The bottom button deletes the card; with no card left, currentHolder is cleared to null
        // as well.
        click(card.bottomButton);
        assertEquals(0, cards.holders.size());
        assertNull(cards.currentHolder);
    }

    @Test
    public void emojiCardsAreAddedCopiedAndDeleted() throws Exception {
        ContainView cards = a.getContainView();
        click(a.mainMenuView.findViewById(R.id.txt_label));
        assertEquals(EditMode.EMOJI, a.editState.stage);
        assertTrue(a.emojiPanel.isShown());
        // The list is found by a raw id number, the same one that choose and the font list use.
        RecyclerView list = (RecyclerView) a.emojiPanel.findViewById(2131362303);
        // Measured 320 wide exactly and at most 2000 high, then laid out, so the list creates its
        // rows and getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 320, list.getMeasuredHeight());
        click(list.getChildAt(0));
        assertEquals(1, cards.holders.size());
        TextCard card = cards.getTextHolder();
        // The adapter's first item is an int code point; Character.toChars turns it into the one
        // or two chars that the label should hold.
        String emoji = new String(Character.toChars((Integer) a.emojiPanel.emojiAdapter.items.get(0)));
        assertEquals(emoji, card.label.getText().toString());

        // The copy button adds a second card with the same emoji, which becomes the selected one.
        click(card.midButton);
        assertEquals(2, cards.holders.size());
        TextCard copy = cards.getTextHolder();
        assertNotSame(card, copy);
        assertEquals(emoji, copy.label.getText().toString());

        click(copy.bottomButton);
        assertEquals(1, cards.holders.size());
        assertSame("the card left is selected again", card, cards.currentHolder);
    }

    @Test
    public void aFingerOnANewEmojiCardsFaceMovesIt() throws Exception {
        click(a.mainMenuView.findViewById(R.id.txt_label));
        RecyclerView list = (RecyclerView) a.emojiPanel.findViewById(2131362303);
        lay(list);
        click(list.getChildAt(0));
        ContainView cards = a.getContainView();
        TextCard card = cards.getTextHolder();
        // The card's buttons sit off its face, so a finger put on the emoji drags the card.
        float x0 = card.view.getX(), y0 = card.view.getY();
        // The touch point is the label's centre in ContainView coordinates: for example, a card at
        // x0 100, background left 10, label left 5 and width 40 gives 100 + 10 + 5 + 20 = 135.
        float x = x0 + card.background.getLeft() + card.label.getLeft() + card.label.getWidth() / 2f;
        float y = y0 + card.background.getTop() + card.label.getTop() + card.label.getHeight() / 2f;
        // PhotoActivityTest's drag takes a start point as well as an end, unlike the imported
        // drag, which always starts in the middle of the picture.
        PhotoActivityTest.drag(cards, x, y, x + 40, y + 30);
        assertEquals(1, cards.holders.size());
        // A 1 pixel tolerance allows for rounding of the float move.
        assertEquals(x0 + 40, card.view.getX(), 1f);
        assertEquals(y0 + 30, card.view.getY(), 1f);
    }

    @Test
    public void aTextCardIsStyledThroughTheTextMenu() throws Exception {
        // Variant 1 of TEXT_3D opens the input at once; check then makes the card and enters the
        // TEXT stage.
        choose(EditMode.TEXT_3D, 1);
        a.getInputTextView().editText.setText("Hi");
        click(a.imgCheck);
        assertEquals(EditMode.TEXT, a.editState.stage);
        TextCard card = a.getContainView().getTextHolder();
        textmenu.TextMenuController menu = a.getTextMenu();

        // The items open their panels in the order of the first commit's text menu handler.
        click(menu.secondItem);
        assertTrue(a.textStylePanel.isShown());
        android.graphics.Typeface font = card.label.getTypeface();
        RecyclerView fonts = (RecyclerView) a.textStylePanel.findViewById(2131362303);
        lay(fonts);
        click(fonts.getChildAt(1));
        // assertNotSame compares Typeface objects by identity, so any other face object passes.
        assertNotSame("font", font, card.label.getTypeface());

        click(menu.fourthItem);
        assertTrue(a.editBackgroundView.isShown());
        int colour = card.label.getCurrentTextColor();
        RecyclerView colours = a.editBackgroundView.paletteRecycler;
        lay(colours);
        // clickable digs into the row for the view that has a click listener, because the row
        // itself may not take taps.
        click(clickable(colours.getChildAt(3)));
        assertNotEquals("colour", colour, card.label.getCurrentTextColor());

        click(menu.eighthItem);
        assertTrue(a.strokePanel.isShown());
        // SeekBar.setProgress calls the bar's change listener right away, so the card is updated
        // without a touch.
        a.strokePanel.lineBar.seekBar.setProgress(80);
        assertEquals("line spacing", 30, card.lineSpacing);
        assertTrue(card.label.getLineSpacingExtra() > 0);

        click(menu.sixthItem);
        assertTrue(a.editShadowView.isShown());
        a.editShadowView.shadowSeekBar.seekBar.setProgress(80);
        assertTrue("shadow", card.label.getShadowRadius() > 0);

        click(menu.thirdItem);
        float size = card.label.getTextSize();
        a.sizeSliderView.sizeBar.seekBar.setProgress(40);
        assertTrue("size", card.label.getTextSize() > size);

        click(menu.fifthItem);
        assertTrue(a.rotatePanel.isShown());
        // The bar is moved 30 past where it starts; taking the rotation modulo 90 means a start at
        // any multiple of 90 still passes, e.g. 90 + 30 gives 30.
        a.rotatePanel.rotateBar.seekBar.setProgress(a.rotatePanel.rotateBar.seekBar.getProgress() + 30);
        assertEquals("rotation", 30f, card.view.getRotation() % 90, 0.01f);
    }

    @Test
    public void imageLayersArePickedThroughTheGallery() throws Exception {
        // Variant 0 of POP_SLICE, which PhotoEffectsTest runs on CollageController.
        choose(EditMode.POP_SLICE, 0);
        // The sub-toolbar opens the layers panel, whose add button asks the gallery for a picture.
        click(a.getExtraMenu().shareButton);
        app.adjust.LayerListView layers = a.layerListView;
        assertTrue(layers.isShown());
        assertTrue(layers.addButton.isEnabled());
        click(layers.addButton);
        // getNextStartedActivity pops the intent that Robolectric recorded, so no gallery screen
        // really opens.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("#selectPhoto", false));
        // galleryTarget records where the returned picture will go, here an image layer.
        assertEquals(Background.IMAGE, a.galleryTarget);

        // Once the slices are cut, the picture itself is the panel's first, fixed layer.
        click(a.imgCheck);
        click(a.imgCheck);
        assertEquals(EditMode.POP_SLICE_3, a.editState.stage);
        assertEquals(1, layers.layerViews.size());
        assertFalse("the fixed layer cannot be deleted", layers.deleteButton.isEnabled());
    }

    @Test
    public void aBackgroundImageIsPickedThroughTheGallery() throws Exception {
        choose(EditMode.CHANGE_OBJECT, 1);
        assertTrue(a.editorController instanceof app.editor.mode.PhotoPageController);
        // With no background yet, the sub-toolbar's button asks the gallery for one.
        click(a.getExtraMenu().highlightsView);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("#selectPhoto", false));
        assertEquals(Background.BACKGROUND, a.galleryTarget);
        // Cleared so that the later null check sees only intents started after this point.
        shadowOf(a).clearNextStartedActivities();

        // The picked picture is loaded and the loading view is hidden again.
        Intent data = new Intent().putExtra("#uri", image(120, 90));
        shadowOf(a).receiveResult(next, android.app.Activity.RESULT_OK, data);
        // settle runs the queued work, so the picture is loaded and handled before the loading
        // view is checked.
        settle();
        // Not VISIBLE rather than GONE, so either INVISIBLE or GONE passes.
        assertNotEquals(View.VISIBLE, a.loadingView.getVisibility());
        // Now that there is a background, the same button opens its crop instead of the gallery.
        click(a.getExtraMenu().highlightsView);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.editCropView.isShown());
    }

    @Test
    public void thePickedBackgroundShowsWhereTheBrushWipesThePicture() throws Exception {
        // choose returns the PhotoEffectsTest bound to this activity, whose pick hands the waiting
        // gallery intent a single-colour picture.
        PhotoEffectsTest effects = choose(EditMode.CHANGE_OBJECT, 1);
        click(a.getExtraMenu().highlightsView);
        effects.pick(android.graphics.Color.YELLOW);
        android.graphics.Bitmap before = picture(a);
        // The background lies under the picture; the toolbar's brush wipes the picture away.
        click(a.getExtraMenu().linesButton);
        // Each pass strokes from the centre to the bottom-right corner and from the centre to the
        // top-left, three times over.
        for (int i = 0; i < 3; i++) {
            drag(a, 1);
            drag(a, -1);
        }
        // diff counts the 40x32 samples whose summed channel change exceeds 60; more than 20 of
        // the 1280 must differ.
        assertTrue("the yellow background shows through", diff(before, picture(a)) > 20);
    }

    @Test
    public void aPickedImageLayerIsAddedCopiedAndDeleted() throws Exception {
        choose(EditMode.POP_SLICE, 0);
        app.adjust.LayerListView layers = a.layerListView;
        app.editor.BitmapOverlayView overlay = a.editorController.getOverlayView();
        // The row count before adding, since the panel may already hold rows of its own.
        int rows = layers.layerViews.size();
        click(a.getExtraMenu().shareButton);
        // A pick left without a picture adds nothing.
        click(layers.addButton);
        // A cancelled result with null data must be ignored: no bitmap and no new row.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), android.app.Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(0, overlay.bitmaps.size());
        assertEquals(rows, layers.layerViews.size());

        click(layers.addButton);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Background.IMAGE, a.galleryTarget);
        shadowOf(a).receiveResult(next, android.app.Activity.RESULT_OK, new Intent().putExtra("#uri", image(120, 90)));
        settle();
        assertEquals("the picture is a new layer", 1, overlay.bitmaps.size());
        assertEquals(rows + 1, layers.layerViews.size());
        assertNotEquals(View.VISIBLE, a.loadingView.getVisibility());

        // The new layer is selected: it can be copied, and the copy deleted.
        click(layers.copyButton);
        assertEquals(2, overlay.bitmaps.size());
        assertEquals(rows + 2, layers.layerViews.size());
        // Delete acts on the copy, which the copy button selected, so one bitmap is left.
        click(layers.deleteButton);
        assertEquals(1, overlay.bitmaps.size());
        assertEquals(rows + 1, layers.layerViews.size());

        // The panel's opacity bar sets the alpha that the layers are drawn with.
        layers.opacitySeekBar.seekBar.setProgress(100);
        // Progress 100 is expected to give full alpha, 255.
        assertEquals(255, overlay.paint.getAlpha());
    }

    /** A text card typed in the text effect's second variant, which runs on TextModeHandler. */
    TextCard typedCard(String words) throws Exception {
        choose(EditMode.TEXT_3D, 1);
        // Compared by exact class rather than instanceof, so a subclass of TextModeHandler would
        // fail here.
        assertEquals(app.editor.mode.TextModeHandler.class, a.editorController.getClass());
        a.getInputTextView().editText.setText(words);
        click(a.imgCheck);
        assertEquals(EditMode.TEXT, a.editState.stage);
        return a.getContainView().getTextHolder();
    }

    @Test
    public void theBorderItemSetsTheTextCardsOutline() throws Exception {
        TextCard card = typedCard("Hi");
        assertEquals("a new card is outlined 2 wide", 2, card.strokeWidth);
        click(a.getTextMenu().seventhItem);
        assertTrue(a.dualSeekPanel.isShown());
        assertEquals("the bar starts at the card's width", 2, a.dualSeekPanel.sizeBar.getValue());
        float thin = card.label.getPaint().getStrokeWidth();
        // The bar's progress maps straight onto strokeWidth: 8 gives 8.
        a.dualSeekPanel.sizeBar.seekBar.setProgress(8);
        assertEquals(8, card.strokeWidth);
        assertEquals(android.graphics.Paint.Style.STROKE, card.label.getPaint().getStyle());
        assertTrue("a wider outline", card.label.getPaint().getStrokeWidth() > thin);
        // Width 0 takes the outline away: the letters are filled again.
        a.dualSeekPanel.sizeBar.seekBar.setProgress(0);
        assertEquals(android.graphics.Paint.Style.FILL, card.label.getPaint().getStyle());
    }

    @Test
    public void theBackgroundItemColoursTheBackgroundNotTheWords() throws Exception {
        TextCard card = typedCard("Hi");
        int words = card.label.getCurrentTextColor();
        click(a.getTextMenu().ninthItem);
        assertTrue(a.editBackgroundView.isShown());
        // The ninth item sets layerType to BACKGROUND, which sends the palette pick to the photo
        // view instead of the label.
        assertEquals(selection.BackgroundMode.BACKGROUND, a.editState.layerType);
        RecyclerView colours = a.editBackgroundView.paletteRecycler;
        lay(colours);
        click(clickable(colours.getChildAt(3)));
        android.graphics.drawable.Drawable back = a.getPhotoView().getBackground();
        assertTrue("the picked colour is the background", back instanceof android.graphics.drawable.ColorDrawable);
        assertNotEquals(0, ((android.graphics.drawable.ColorDrawable) back).getColor());
        assertEquals("the words keep their colour", words, card.label.getCurrentTextColor());
    }

    /** Chooses the effect on this screen through PhotoEffectsTest's steps, whose helpers then serve it. */
    PhotoEffectsTest choose(EditMode mode, int variant) throws Exception {
        // The new instance only gets this activity; its setUp never runs, so its before field
        // stays null and only helpers that don't read it fit.
        PhotoEffectsTest effects = new PhotoEffectsTest();
        effects.a = a;
        effects.choose(mode, variant);
        return effects;
    }

    /** The view itself or the first view inside it that takes taps. */
    static View clickable(View v) {
        // Depth first: the view's own listener wins, then each child in order; null when nothing
        // in the tree takes taps, which makes the following click throw.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((android.view.ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        return null;
    }

    static void lay(View v) {
        // The same spec as the emoji test, 320 wide exactly and at most 2000 high, so the list
        // lays out its rows before they are tapped.
        v.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 320, v.getMeasuredHeight());
    }

}
