/*
 * Runs the text-entry flow on a PhotoActivity host. onStart opens the keyboard, adds a fresh
 * ContainView overlay to the B layer and sets stage INPUT with TEXT_2 pending. In the stage mapped
 * to case 1, onReset copies the typed text into both that overlay and the activity's own
 * ContainView, then moves to TEXT. Each text setter first calls the base controller, then mirrors
 * the value onto the overlay's current TextCard. Until onStart sets textView, the setters reach
 * only the base.
 */
package app.editor.mode;

import editor.PhotoPageView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.view.ContainView;

import editor.base.BaseEditorController;
import app.image.layers.ImageLayer;
import selection.BackgroundMode;
import selection.CropType;
import selection.EditMode;
import app.imageedit.model.EditState;
import app.adjust.DualSeekPanel;
import app.ui.TextCard;

public final class TextModeHandler extends BaseEditorController {
	/**
	 * Overlay created by onStart. It is null before that, and every use checks for null.
	 */
	public ContainView textView;

	public TextModeHandler(PhotoActivity photoActivity, ImageLayer imageLayer) {
		super(photoActivity, imageLayer);
	}

	/**
	 * If the view already holds a card, only its label text is replaced. Otherwise new text is
	 * added at index 0, maxLines is set to 4 and the label size to textSize × 4, so 12 becomes 48.
	 * A null view does nothing.
	 */
	public static void applyText(ContainView containView, String str) {
		TextCard textHolder;
		if (containView != null) {
			textHolder = containView.getTextHolder();
		} else {
			textHolder = null;
		}
		if (textHolder != null) {
			textHolder.label.setText(str);
			return;
		}
		if (containView != null) {
			containView.addText(0, str, false);
		}
		if (containView != null) {
			TextCard textHolder2 = containView.getTextHolder();
			if (textHolder2 != null) {
				textHolder2.maxLines = 4;
				float f = textHolder2.textSize * 4;
				textHolder2.label.setTextSize(f);
			}
		}
	}

	@Override
	public final void clearBackground() {
		// Deselects both the overlay and the activity's view and removes the move action. The
		// photo background is cleared only while the edit state is still default.
		ContainView containView = this.textView;
		if (containView != null) {
			containView.deselectAll();
		}
		PhotoActivity photoActivity = (PhotoActivity) this.host;
		photoActivity.getContainView().deselectAll();
		photoActivity.getContainView().setMoveAction(null);
		if (photoActivity.editState.isDefaultState()) {
			photoActivity.getPhotoView().setBackground(null);
		}
	}

	@Override
	public final void onDismiss() {
		// Same as clearBackground but leaves the photo background untouched.
		ContainView containView = this.textView;
		if (containView != null) {
			containView.deselectAll();
		}
		PhotoActivity photoActivity = (PhotoActivity) this.host;
		photoActivity.getContainView().deselectAll();
		photoActivity.getContainView().setMoveAction(null);
	}

	@Override
	public final void setTextRotation(int i) {
		super.setTextRotation(i);
		ContainView containView = this.textView;
		if (containView != null) {
			TextCard textHolder = containView.getTextHolder();
			if (textHolder != null) {
				// The rotation is kept in the card's lineHeight field and applied to the card
				// view.
				textHolder.lineHeight = i;
				textHolder.view.setRotation(i);
			}
		}
	}

	@Override
	public final boolean isLoading() {
		// Loading whenever the stage is anything other than TEXT.
		return ((PhotoActivity) this.host).editState.stage != EditMode.TEXT;
	}

	@Override
	public final void onStart() {
		PhotoActivity photoActivity = (PhotoActivity) this.host;
		photoActivity.getEdit().bindAlignTools(true);
		photoActivity.getTextMenu().setToolsVisible(true);
		photoActivity.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
		photoActivity.getBLayerView().setVisibility(0);
		photoActivity.getTextMenu().setMenuVisible(true);

		DualSeekPanel dualSeekPanel = photoActivity.dualSeekPanel;
		if (dualSeekPanel != null) {
			dualSeekPanel.setRange(24, 0, 0);
		}

		ViewGroup bLayerView = photoActivity.getBLayerView();

		Context context = bLayerView.getContext();
		// The overlay fills the B layer (-1 is MATCH_PARENT) and starts with enabled set to false.
		ContainView containView = new ContainView(context, null, 6);
		containView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		containView.setVisibility(0);
		bLayerView.addView(containView);

		this.textView = containView;
		containView.enabled = false;

		photoActivity.getInputTextView().setSoftKeyboardVisible(photoActivity, true);
		photoActivity.getImgPhoto().setCropType(CropType.MAIN);

		// The current stage becomes INPUT while TEXT_2 is queued as pending.
		EditMode editMode = EditMode.INPUT;
		EditState editState = photoActivity.editState;
		editState.stage = editMode;
		editState.pendingStatus = EditMode.TEXT_2;

		photoActivity.getContainView().setMoveAction(new PhotoPageView(2, this));
	}

	@Override
	public final void onReset() {
		PhotoActivity photoActivity = (PhotoActivity) this.host;
		EditMode editMode = photoActivity.editState.stage;
		// TextModeOrdinals maps ordinal 72 to 1. Only that stage applies the typed text; others do
		// nothing.
		switch (TextModeOrdinals.CASES[editMode.ordinal()]) {
			case 1:
				String text = photoActivity.getInputTextView().getText();
				photoActivity.getInputTextView().setSoftKeyboardVisible(photoActivity, false);
				// The same text goes to the overlay and the activity's view, and the latter's card
				// gets stroke 2. The input is cleared after copying so the text is not applied
				// twice.
				applyText(this.textView, text);
				applyText(photoActivity.getContainView(), text);
				TextCard textHolder = photoActivity.getContainView().getTextHolder();
				if (textHolder != null) {
					textHolder.setStroke(2);
				}
				photoActivity.getInputTextView().setText("");
				ContainView containView = this.textView;
				if (containView != null) {
					containView.deselectAll();
				}

				EditMode editMode2 = EditMode.TEXT;
				EditState editState = photoActivity.editState;
				editState.stage = editMode2;
				photoActivity.updateMenus();
				return;
			default:
				return;
		}
	}

	@Override
	public final void setTextGravity(int i) {
		super.setTextGravity(i);
		ContainView containView = this.textView;
		if (containView != null) {
			TextCard textHolder = containView.getTextHolder();
			if (textHolder != null) {
				textHolder.gravity = i;
				textHolder.label.setGravity(i);
			}
		}
	}

	@Override
	public final void setTextColor(int i) {
		super.setTextColor(i);
		ContainView containView = this.textView;
		if (containView != null) {
			TextCard textHolder = containView.getTextHolder();
			if (textHolder != null) {
				textHolder.textColor = i;
				Resources resources = textHolder.view.getResources();
				int i2 = 0;
				// i is a color resource id; 0 skips the lookup and gives color 0.
				if (i != 0) {
					i2 = resources.getColor(i, null);
				}
				textHolder.label.setTextColor(i2);
			}
		}
	}

	@Override
	public final void setTextShadow(int i) {
		super.setTextShadow(i);
		ContainView containView = this.textView;
		if (containView != null) {
			TextCard textHolder = containView.getTextHolder();
			if (textHolder != null) {
				textHolder.padding = i;
				// The shadow offset is i - 12 on both axes, so 12 gives no offset and 20 gives 8.
				// The radius comes from the card's letterSpacing field and the color is opaque
				// black.
				float f = i - 12;
				textHolder.label.setShadowLayer(textHolder.letterSpacing, f, f, -16777216);
			}
		}
	}

	@Override
	public final void setTextAlpha(int i) {
		super.setTextAlpha(i);
		ContainView containView = this.textView;
		if (containView != null) {
			TextCard textHolder = containView.getTextHolder();
			if (textHolder != null) {
				// The alpha value is applied as the card's line spacing.
				textHolder.setLineSpacing(i);
			}
		}
	}

	@Override
	public final void setTextScale(int i) {
		super.setTextScale(i);
		ContainView containView = this.textView;
		if (containView != null) {
			TextCard textHolder = containView.getTextHolder();
			if (textHolder != null) {
				textHolder.textSize = i;
				// Label size is the value times maxLines, e.g. 10 × 4 = 40 after applyText has set
				// maxLines.
				float f = i * textHolder.maxLines;
				textHolder.label.setTextSize(f);
			}
		}
	}

	@Override
	public final void setLetterSpacing(int i) {
		super.setLetterSpacing(i);
		ContainView containView = this.textView;
		if (containView != null) {
			TextCard textHolder = containView.getTextHolder();
			if (textHolder != null) {
				textHolder.marginTop = i;
				// The value is in hundredths of an em, so 25 becomes 0.25; it is also kept in
				// marginTop.
				textHolder.label.setLetterSpacing(i / 100.0f);
			}
		}
	}

	@Override
	public final void setTextWeight(int i) {
		super.setTextWeight(i);
		ContainView containView = this.textView;
		if (containView != null) {
			TextCard textHolder = containView.getTextHolder();
			if (textHolder != null) {
				// The weight is stored in the alpha field and used as the typeface style.
				// setTextFont reads it back from there.
				textHolder.alpha = i;
				textHolder.label.setTypeface(textHolder.typeface, i);
			}
		}
	}

	@Override
	public final void onHighlight(int i) {
		// Acts on the activity's ContainView, not the overlay.
		TextCard textHolder = ((PhotoActivity) this.host).getContainView().getTextHolder();
		if (textHolder != null) {
			textHolder.setStroke(i);
		}
	}

	@Override
	public final void onTextEdit() {
		PhotoActivity photoActivity = (PhotoActivity) this.host;
		EditState editState = photoActivity.editState;
		BackgroundMode backgroundMode = BackgroundMode.BACKGROUND;
		// Switches the edit layer to BACKGROUND and, if the panel exists, shows the stored icon
		// and pointer count as color choices.
		editState.layerType = backgroundMode;
		EditBackgroundView editBackgroundView = photoActivity.editBackgroundView;
		if (editBackgroundView != null) {
			EditState editState2 = photoActivity.editState;
			editBackgroundView.showColors(editState2.iconRes, editState2.pointerCount);
		}
	}

	@Override
	public final void setTextFont(Typeface typeface, int i) {
		super.setTextFont(typeface, i);
		ContainView containView = this.textView;
		if (containView != null) {
			TextCard textHolder = containView.getTextHolder();
			if (textHolder != null) {
				// A null typeface falls back to SANS_SERIF. i is stored in marginBottom, and the
				// current alpha field supplies the style.
				Typeface typeface2 = Typeface.SANS_SERIF;
				if (typeface != null) {
					typeface2 = typeface;
				}
				textHolder.typeface = typeface2;
				textHolder.marginBottom = i;
				textHolder.label.setTypeface(typeface2, textHolder.alpha);
			}
		}
	}

	@Override
	public final void onRecycle() {
		PhotoActivity photoActivity = (PhotoActivity) this.host;
		EditMode editMode = photoActivity.editState.stage;
		// Ordinal 70 maps to 2 and makes the activity's ContainView visible again; other stages do
		// nothing.
		switch (TextModeOrdinals.CASES[editMode.ordinal()]) {
			case 2:
				photoActivity.getContainView().setVisibility(0);
				return;
			default:
				return;
		}
	}
}
