/*
 * Runs one of two photo-effect flows over a shared PhotoActivity host and an ImageLayer delegate,
 * chosen by mode4. With 0 it drives a BlurLayer2 through the GLOW_LINE stages; otherwise it drives
 * a TileLayer through MOTION and ERASE. Each lifecycle override reads editState.stage, does the
 * work for that stage, writes the next stage and calls updateMenus. In this way onStart, onReset,
 * onSave and onRecycle advance one state machine together. Stages are matched either by raw
 * ordinal or through EditModeOrdinals.CASES, and unhandled cases fall back to EditorAction.
 */
package app.editor.mode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ProgressBar;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.SelectionView;

import app.photo.action2.CloseAction;
import app.photo.action2.EditActionDispatcher;
import app.photo.action2.EditValueDispatcher;
import app.dispatch2.ActionDispatcher;
import app.image.layers.BlurLayer2;
import app.image.layers.ImageLayer;
import app.image.layers.TileLayer;
import j.m_2;
import selection.BorderMode;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;
import app.imageedit.model.EditState;
import app.imageedit.model.PointSample;
import app.imageedit.model.ScaleOffset;
import app.adjust.AdjustPanelView;
import app.adjust.CountOpacityView;
import app.adjust.EditController;
import app.adjust.LineSelectorView;
import app.adjust.SlidingPanelView;
import popup.PopupMenuBuilder;
import menu.ActionTask;
import app.photo.action.ToolBinder;
import app.animation.BitmapUtils;

import java.util.Iterator;
import java.util.Map;

public final class PhotoModeHandler extends EditorAction {
	/**
	 * Branch selector read by every override. A value of 0 takes the BlurLayer2 branches and any
	 * other value takes the default branches. resetEffect, onTabSelected, onZoom and onShow add
	 * work only for 1.
	 */
	public final int mode4;

	public PhotoModeHandler(PhotoActivity photoActivity, ImageLayer imageLayer, boolean z, int i) {
		super(photoActivity, imageLayer, z);
		this.mode4 = i;
	}

	@Override
	public void finishEditing() {
		// Caps the line selector at the current selection group count before showing it. The
		// second null check reads the same field through its SlidingPanelView supertype.
		switch (this.mode4) {
			case 0:
				PhotoActivity photoActivity = (PhotoActivity) this.host;
				LineSelectorView lineSelectorView = photoActivity.lineSelectorView;
				if (lineSelectorView != null) {
					lineSelectorView.setMaxLine(photoActivity.getSelectView().getGroupSize());
				}
				SlidingPanelView slidingPanelView = photoActivity.lineSelectorView;
				if (slidingPanelView != null) {
					slidingPanelView.show();
					break;
				}
				break;
		}
	}

	@Override
	public void resetEffect() {
		switch (this.mode4) {
			case 1:
				super.resetEffect();
				updateMatrices();
				break;
			default:
				super.resetEffect();
				break;
		}
	}

	/**
	 * Lays out the tile copies only in MOTION stage and only when the crop type is not EXTRA.
	 * While onReset's EXTRA crop type stays set, calls here do nothing.
	 */
	public void updateMatrices() {
		PhotoActivity photoActivity = (PhotoActivity) this.host;
		if (photoActivity.editState.stage == EditMode.MOTION) {
			CropType cropType = photoActivity.getImgPhoto().getCropType();
			CropType cropType2 = CropType.EXTRA;

			if (cropType != cropType2) {
				TileLayer tileLayer = (TileLayer) ((ImageLayer) this.delegate);
				Matrix matrix = tileLayer.transform.matrix;
				// Copies the layer's base transform into each tile matrix, then adds a cumulative
				// horizontal shift. With three tiles they sit at +36, +72 and +108 on x.
				float[] fArr = new float[9];
				matrix.getValues(fArr);
				Iterator it = tileLayer.tiles.iterator();
				// Each tile copy is shifted 36 further right than the previous one.
				float f = 0.0f;
				while (it.hasNext()) {
					Object next = it.next();
					Matrix matrix2 = (Matrix) next;
					f += 36;
					matrix2.setValues(fArr);
					matrix2.postTranslate(f, 0.0f);
				}
				// Redraws only if the layer is attached to a view.
				View view = tileLayer.view;
				if (view != null) {
					view.invalidate();
					return;
				}
				return;
			}
			return;
		}
	}

	@Override
	public void onTabSelected(int i) {
		switch (this.mode4) {
			// The tab value is used directly as the tile layer's alpha.
			case 1:
				((TileLayer) ((ImageLayer) this.delegate)).setAlpha(i);
				break;
		}
	}

	@Override
	public void onZoom(int i) {
		switch (this.mode4) {
			// The zoom value goes to buildTiles, which onReset calls with 4 and onSave with 0.
			case 1:
				((TileLayer) ((ImageLayer) this.delegate)).buildTiles(i);
				break;
		}
	}

	@Override
	public void onDestroy() {
		switch (this.mode4) {
			// Mode 0 replaces teardown with a popup menu anchored on the add image view. Item
			// clicks go to ActionTask and the listener dispatches back to this handler. It returns
			// before super.onDestroy, so only other modes reach the base teardown.
			case 0:
				PhotoActivity photoActivity = (PhotoActivity) this.host;

				PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder(photoActivity, photoActivity.getImgAdd());
				popupMenuBuilder.getMenuInflater().inflate(2131689477, (m_2) popupMenuBuilder.menu);

				popupMenuBuilder.itemClickListener = new ActionTask(24, popupMenuBuilder);

				popupMenuBuilder.listener = new ActionDispatcher(5, this);

				popupMenuBuilder.show();
				return;
		}
		super.onDestroy();
	}

	@Override
	public final boolean isReady() {
		switch (this.mode4) {
			case 0:
				EditMode editMode = ((PhotoActivity) this.host).editState.stage;
				// Mode 0 is ready only in the two GLOW_LINE stages; other modes are ready in every
				// stage except CUT_OUT.
				return editMode == EditMode.GLOW_LINE || editMode == EditMode.GLOW_LINE_2;
			default:
				return ((PhotoActivity) this.host).editState.stage != EditMode.CUT_OUT;
		}
	}

	@Override
	public final boolean isLoading() {
		switch (this.mode4) {
			case 0:
				EditMode editMode = ((PhotoActivity) this.host).editState.stage;
				// Mode 0 reports loading in CUT_OUT or GLOW_LINE; other modes report loading in
				// every stage except MOTION.
				return editMode == EditMode.CUT_OUT || editMode == EditMode.GLOW_LINE;
			default:
				return ((PhotoActivity) this.host).editState.stage != EditMode.MOTION;
		}
	}

	@Override
	public final void onStart() {
		switch (this.mode4) {
			// Starts the blur branch by attaching the layer, binding the line and adjust tools and
			// hiding the panel. GLOW_LINE is queued as the pending stage, not set as the current
			// one.
			case 0:
				PhotoActivity photoActivity = (PhotoActivity) this.host;
				photoActivity.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
				photoActivity.getEdit().bindLineAction();
				photoActivity.getEdit().bindAdjustAction();
				EditorAction.setPanelShown(this, false);
				photoActivity.editState.pendingStatus = EditMode.GLOW_LINE;
				return;
			default:
				PhotoActivity photoActivity2 = (PhotoActivity) this.host;
				ToolBinder toolBinder = photoActivity2.getEdit();
				// The count/opacity panel is created and added as an overlay only on the first
				// start. Later starts reuse it and just rewire its close, count and opacity
				// callbacks to this ToolBinder.
				PhotoActivity owner = (PhotoActivity) toolBinder.target;
				if (owner.countOpacityView == null) {
					owner.addOverlayLayout(owner.countOpacityView = new CountOpacityView(owner), toolBinder.arg);
				}
				SlidingPanelView closablePanel = owner.countOpacityView;
				if (closablePanel != null) {
					closablePanel.setCloseAction(new CloseAction(toolBinder, 13));
				}
				CountOpacityView countPanel = owner.countOpacityView;
				if (countPanel != null) {
					countPanel.setCountAction(new EditActionDispatcher(toolBinder, 14));
				}
				CountOpacityView opacityPanel = owner.countOpacityView;
				if (opacityPanel != null) {
					opacityPanel.setOpacityAction(new EditValueDispatcher(toolBinder, 14));
				}
				photoActivity2.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
				EditorAction.setPanelShown(this, true);
				// Queues MOTION as the pending stage with the panel shown.
				photoActivity2.editState.pendingStatus = EditMode.MOTION;
				return;
		}
	}

	@Override
	public final void onReset() {
		switch (this.mode4) {
			case 0:
				PhotoActivity photoActivity = (PhotoActivity) this.host;
				// Stage is matched by raw ordinal here. Ordinal 18 captures the selection and 50
				// applies the layer transform back onto the selection. Any other stage leaves this
				// override without calling super.
				int ordinal = photoActivity.editState.stage.ordinal();
				EditState editState = photoActivity.editState;
				if (ordinal != 18) {
					if (ordinal == 50) {
						BlurLayer2 blurLayer2 = (BlurLayer2) ((ImageLayer) this.delegate);
						// Inverts the layer transform for the selection. Scale 2 with offset (10,
						// 20) gives scale 0.5 and offsets (-5, -10). A zero scale falls back to 1,
						// so no division by zero happens.
						ScaleOffset scaleOffset = blurLayer2.transform.getTransformValues();
						float f = scaleOffset.scale;
						float f2 = 1.0f;
						if (f != 0.0f) {
							f2 = 1.0f / f;
						}
						float f3 = -f2;
						float f4 = scaleOffset.offsetX * f3;
						float f5 = scaleOffset.offsetY * f3;
						photoActivity.getMain().transformSelection(f2, f4, f5);
						blurLayer2.updateTransform();
						photoActivity.applyEraseType(ToolMode.NONE, true);
						photoActivity.getSelectView().addGroup();
						SelectionView selectionView = photoActivity.getSelectView();
						Resources resources = selectionView.getResources();
						int color = resources.getColor(2131099701, null);
						// Restyles every stored sample with the resource color, pressure 4 and
						// time 4 × 4 = 16. Any path effect is then dropped before redrawing.
						for (Map.Entry entry : selectionView.styles.entrySet()) {
							((PointSample) entry.getValue()).pointerIndex = color;
							float f6 = ((PointSample) entry.getValue()).pressure = 4;
							((PointSample) entry.getValue()).time = ((PointSample) entry.getValue()).pressure * f6;
						}
						selectionView.paint.setPathEffect(null);
						selectionView.invalidate();
						EditMode editMode = EditMode.GLOW_LINE;
						editState.stage = editMode;
						photoActivity.updateMenus();
						return;
					}
					return;
				}
				// Renders the selection view twice, once in BORDER mode and once in LINE mode,
				// then restores ALL. ALL is restored before the results are checked, so the view
				// ends in ALL mode even when a capture fails.
				photoActivity.getSelectView().selectionMode = BorderMode.BORDER;
				Bitmap captureViewBitmap = BitmapUtils.captureViewBitmap(photoActivity.getSelectView());
				photoActivity.getSelectView().selectionMode = BorderMode.LINE;
				Bitmap captureViewBitmap2 = BitmapUtils.captureViewBitmap(photoActivity.getSelectView());
				photoActivity.getSelectView().selectionMode = BorderMode.ALL;
				// If either capture is null nothing advances. Otherwise both bitmaps go to the
				// blur layer, the selection view is hidden (8 is GONE) and the stage moves to
				// GLOW_LINE_2.
				if (captureViewBitmap != null && captureViewBitmap2 != null) {
					((BlurLayer2) ((ImageLayer) this.delegate)).setImages(captureViewBitmap, captureViewBitmap2);
					photoActivity.getSelectView().setVisibility(8);
					EditMode editMode2 = EditMode.GLOW_LINE_2;
					editState.stage = editMode2;
					photoActivity.updateMenus();
					return;
				}
				return;
			default:
				PhotoActivity photoActivity2 = (PhotoActivity) this.host;
				EditMode editMode3 = photoActivity2.editState.stage;
				// CASES maps ordinal 51 to 2. Only that stage performs this full reset into
				// MOTION; other stages defer to super.
				if (EditModeOrdinals.CASES[editMode3.ordinal()] == 2) {
					EditState editState2 = photoActivity2.editState;
					editState2.reset();
					photoActivity2.getImgPhoto().clearAll();
					ImageLayer imageLayer = (ImageLayer) this.delegate;
					imageLayer.updateTransform();
					SlidingPanelView slidingPanelView = photoActivity2.countOpacityView;
					if (slidingPanelView != null) {
						slidingPanelView.show();
					}
					photoActivity2.applyEraseType(ToolMode.NONE, true);
					// While crop type EXTRA is set, updateMatrices skips tile layout. The layer
					// restarts with buildTiles(4) at alpha 128.
					photoActivity2.getImgPhoto().setCropType(CropType.EXTRA);
					TileLayer tileLayer = (TileLayer) imageLayer;
					tileLayer.buildTiles(4);
					tileLayer.setAlpha(128);
					EditMode editMode4 = EditMode.MOTION;
					editState2.stage = editMode4;
					photoActivity2.updateMenus();
					return;
				}
				super.onReset();
				return;
		}
	}

	@Override
	public void onShow() {
		switch (this.mode4) {
			case 1:
				updateMatrices();
				break;
		}
	}

	@Override
	public final void onSave() {
		switch (this.mode4) {
			case 0:
				PhotoActivity photoActivity = (PhotoActivity) this.host;
				// Raw ordinal 18 leads to CUT_OUT and 19 leads back to GLOW_LINE. Any other stage
				// does nothing and skips super.
				int ordinal = photoActivity.editState.stage.ordinal();
				EditState editState = photoActivity.editState;
				if (ordinal != 18) {
					if (ordinal == 19) {
						BlurLayer2 blurLayer2 = (BlurLayer2) ((ImageLayer) this.delegate);
						// Releases the bitmaps handed over in onReset, selects the first tab and
						// resets the adjust panel before returning to GLOW_LINE.
						blurLayer2.setImages(null, null);
						EditController editController = photoActivity.editController;
						if (editController != null) {
							editController.tabs.select(0);
						}
						AdjustPanelView adjustPanelView = photoActivity.adjustPanel;
						if (adjustPanelView != null) {
							adjustPanelView.reset();
						}
						EditMode editMode = EditMode.GLOW_LINE;
						editState.stage = editMode;
						photoActivity.updateMenus();
						return;
					}
					return;
				}
				// Switches to line erasing and clears the edit state, selection shapes and line
				// selector before entering CUT_OUT.
				photoActivity.applyEraseType(ToolMode.LINE, true);
				editState.reset();
				photoActivity.getSelectView().reset();
				photoActivity.getSelectView().finishShape(false);
				LineSelectorView lineSelectorView = photoActivity.lineSelectorView;
				if (lineSelectorView != null) {
					lineSelectorView.reset();
				}
				EditMode editMode2 = EditMode.CUT_OUT;
				editState.stage = editMode2;
				photoActivity.updateMenus();
				return;
			default:
				PhotoActivity photoActivity2 = (PhotoActivity) this.host;
				EditMode editMode3 = photoActivity2.editState.stage;
				// CASES maps ordinal 55 to 1. That stage restores the panel defaults and moves to
				// ERASE; other stages defer to super.
				if (EditModeOrdinals.CASES[editMode3.ordinal()] == 1) {
					CountOpacityView countOpacityView = photoActivity2.countOpacityView;
					if (countOpacityView != null) {
						// Sets count 4 and opacity 50 on the panel fields, moves both seek bars
						// with animation and writes the values into the labels.
						countOpacityView.count = 4;
						countOpacityView.opacity = 50;
						ProgressBar countSeekBar = countOpacityView.countSeek;
						countSeekBar.setProgress(3, true);
						ProgressBar opacitySeekBar = countOpacityView.opacitySeek;
						opacitySeekBar.setProgress(50, true);
						String countText = String.valueOf(countOpacityView.count);
						countOpacityView.countText.setText(countText);
						String opacityText = String.valueOf(countOpacityView.opacity);
						countOpacityView.opacityText.setText(opacityText);
					}
					photoActivity2.setRepeatVisible(true);
					photoActivity2.applyEraseType(ToolMode.ERASE, true);
					// Clears the crop type and rebuilds the layer with buildTiles(0) at alpha 128
					// before entering ERASE.
					photoActivity2.getImgPhoto().setCropType(CropType.NONE);
					TileLayer tileLayer = (TileLayer) ((ImageLayer) this.delegate);
					tileLayer.buildTiles(0);
					tileLayer.setAlpha(128);
					EditMode editMode4 = EditMode.ERASE;
					EditState editState2 = photoActivity2.editState;
					editState2.stage = editMode4;
					photoActivity2.updateMenus();
					return;
				}
				super.onSave();
				return;
		}
	}

	@Override
	public void setEffectStrength(int i) {
		switch (this.mode4) {
			case 0:
				((BlurLayer2) ((ImageLayer) this.delegate)).blur3(i);
				break;
			default:
				super.setEffectStrength(i);
				break;
		}
	}

	@Override
	public void onUndo() {
		switch (this.mode4) {
			case 0:
				// Mode 0 undo only shows the edit controller panel and skips super.onUndo.
				SlidingPanelView slidingPanelView = ((PhotoActivity) this.host).editController;
				if (slidingPanelView != null) {
					slidingPanelView.show();
					break;
				}
				break;
			default:
				super.onUndo();
				break;
		}
	}

	@Override
	public final void onRecycle() {
		switch (this.mode4) {
			case 0:
				PhotoActivity photoActivity = (PhotoActivity) this.host;
				// Mode 0 restores views by raw ordinal. Ordinal 18 shows the selection and resize
				// button, 19 the line button and tint view, and 50 the add image with controls
				// hidden. Other stages defer to super, and visibility 0 is VISIBLE.
				int ordinal = photoActivity.editState.stage.ordinal();
				if (ordinal != 18) {
					if (ordinal != 19) {
						if (ordinal != 50) {
							super.onRecycle();
							return;
						} else {
							photoActivity.getImgAdd().setVisibility(0);
							photoActivity.getExtraMenu().showControls(false, false);
							return;
						}
					}
					View view = photoActivity.getExtraMenu().lineButton;
					if (view != null) {
						view.setVisibility(0);
					}
					View view2 = photoActivity.getExtraMenu().tintView;
					if (view2 != null) {
						view2.setVisibility(0);
						return;
					}
					return;
				}
				photoActivity.getSelectView().setVisibility(0);
				View view3 = photoActivity.getExtraMenu().resizeButton;
				if (view3 != null) {
					view3.setVisibility(0);
					return;
				}
				return;
			default:
				PhotoActivity photoActivity2 = (PhotoActivity) this.host;
				// In other modes, ordinal 50 shows the extra menu controls and 55 shows the save
				// button and clarity view. Any other stage defers to super.
				int ordinal2 = photoActivity2.editState.stage.ordinal();
				if (ordinal2 != 50) {
					if (ordinal2 != 55) {
						super.onRecycle();
						return;
					}
					View view4 = photoActivity2.getExtraMenu().saveButton;
					if (view4 != null) {
						view4.setVisibility(0);
					}
					View view5 = photoActivity2.getExtraMenu().clarityView;
					if (view5 != null) {
						view5.setVisibility(0);
						return;
					}
					return;
				}
				photoActivity2.getExtraMenu().showControls(true, false);
				return;
		}
	}
}
