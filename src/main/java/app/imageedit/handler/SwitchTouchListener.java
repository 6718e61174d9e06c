/*
 * Routes touch events to one of seven kinds of target, chosen by an integer mode fixed at
 * construction: a timed update switch, the photo editor's brush, path and curve tools, an
 * adjustment panel, a collage, a movable photo card, a locked bitmap overlay, a layout grid, and,
 * for any other mode, a crop-capable PhotoView. The target is cast to the type that its mode
 * expects, and each branch reads and writes that target's own fields, so all state carried between
 * events lives on the target. The photo-tool branch is the largest: it records the start of a
 * touch on down, moves a cursor view on move, and applies a pixel callback to the brush region for
 * each move of a smart tool. On up, cancel or pointer-up it finishes the stroke. Several branches
 * hand the event to SelectionState.handleTouch and return whatever that call returns.
 */
package app.imageedit.handler;

import app.adjust.ActionAdapter;
import app.adjust.AdjustPanelView;
import app.adjust.DispatchCallback;
import app.adjust.CallbackAdapter;
import app.adjust.PointModeView;
import callback.Action;
import callback.PairCallback;
import callback.ValueCallback;
import editor.base.BaseEditorController;
import core.FillCallback;
import app.editor.BitmapOverlayView;
import app.editor.ColorFloodFillCallback;
import app.editor.ColorRangeSelectCallback;
import app.editor.EditMode;
import app.editor.ImageGridView;
import app.editor.PixelAlphaBlendCallback;
import app.editor.ShapeLayout;
import gesture.SelectionState;
import app.collage.layout.PhotoEditCallback;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.Anchor;
import app.imageedit.model.EditState;
import app.imageedit.model.ScaleOffset;
import app.imageedit.model.ProjectState;
import paint.BitmapRestoreCallback;
import selection.CropType;
import selection.ToolMode;
import app.icon.shape.Shape;
import app.ui.Card;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.ClipImageView;
import dan.prod.image.ui.view.ClipShapeView;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.LayoutView;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.SelectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Besides its two final fields the class holds no state, so one instance serves exactly one
 * target, and the same kind of target can share behaviour across many listeners.
 */
public final class SwitchTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch; 0 through 6 each have their own case, and any other value falls
     * to the default case, which treats the target as a PhotoView.
     */
    public final int mode;
    /**
     * Cast in onTouch to the type that mode requires; if the type does not match, a
     * ClassCastException is thrown on the first touch.
     */
    public final Object target;
    /**
     * Returns true to consume the event and false to let the view pass it on; case 0 always
     * returns false, and every other case computes its result from the target's state.
     */
    @Override 
    public final boolean onTouch(View view, MotionEvent event) {
        // Starts as true and is read only by cases 0 and 4; case 0 clears it to mark a quick
        // repeat, and case 4 clears it when nothing is selected.
        boolean result = true;
        Object obj = this.target;
        switch (this.mode) {
            case 0: {
                ModeSwitchMap tSwitchMap = (ModeSwitchMap) obj;
                // Compares the raw action without masking, so only a plain ACTION_UP with no
                // pointer-index bits matches; every other event skips the update.
                if (event.getAction() == 1) {
                    // Time since the previous update in milliseconds; a negative value, which a
                    // clock change can cause, counts as not recent.
                    long elapsed = System.currentTimeMillis() - tSwitchMap.kotlinUpdate;
                    // For example, an up event 200 ms after the last update is recent, and one 500
                    // ms after it is not.
                    boolean recent = 0 <= elapsed && elapsed <= 300;
                    if (recent) {
                        result = false;
                    }
                    // Only when the up is not recent is enabled cleared before update runs; after
                    // a quick repeat, enabled keeps its current value during the update.
                    if (result) {
                        tSwitchMap.enabled = false;
                    }
                    // Runs on every up event, and afterwards the switch is re-enabled and stamped,
                    // so the next 300 ms window is measured from this call.
                    tSwitchMap.update();
                    tSwitchMap.enabled = true;
                    tSwitchMap.kotlinUpdate = System.currentTimeMillis();
                }
                // Always false, so the switch only watches up events and never takes them from the
                // view underneath.
                return false;
            }
            case 1: {
                PhotoEditCallback photoEditCallback = (PhotoEditCallback) obj;
                PhotoActivity photoActivity = photoEditCallback.activity;
                boolean handled;
                // With no tool active the event is not consumed and no edit state changes.
                if (photoActivity.editState.tool == ToolMode.NONE) {
                    handled = false;
                } else {
                    View imgPhoto = photoActivity.getImgPhoto();
                    float x = event.getX();
                    float y = event.getY();
                    EditState editState = photoActivity.editState;
                    ToolMode toolMode = editState.tool;
                    // Curve, line and lining tools drive the cursor view, and every other tool
                    // drives the erase view; all of the positioning below moves whichever view is
                    // chosen.
                    boolean lineTool = toolMode == ToolMode.CURVE || toolMode == ToolMode.LINE || toolMode == ToolMode.LINING;
                    // Masking with 255 removes the pointer-index bits, so the pointer down (5) and
                    // pointer up (6) of a second finger are recognised whatever its index.
                    int action = event.getAction() & 255;
                    View cursorView;
                    if (lineTool) {
                        cursorView = photoActivity.getCursorView();
                    } else {
                        cursorView = photoActivity.getEraseView();
                    }
                    ArrayList pathPoints = editState.pathPoints;
                    // Each "break touch" jumps past this block to handled = true, so every event
                    // that reaches here with a tool active is consumed.
                    touch: {
                        if (action != 0) {
                            ArrayList strokePoints = editState.strokePoints;
                            // ACTION_UP (1) skips both inner checks and falls straight to the
                            // shared finishing code below, as does cancel (3) and pointer up (6)
                            // through the check for action 6.
                            if (action != 1) {
                                if (action == 2) {
                                    // Active is set by a second finger's pointer down; while it is
                                    // set, moves go only to the editor controller, and the cursor
                                    // and pixels stay untouched.
                                    if (editState.active) {
                                        BaseEditorController baseEditorController = photoActivity.editorController;
                                        if (baseEditorController != null) {
                                            baseEditorController.onTouchEvent(event);
                                        }
                                        break touch;
                                    }
                                    long touchTime = editState.touchTime;
                                    // ignore moves right after the touch went down
                                    if (touchTime != 0L && System.currentTimeMillis() - touchTime <= 80L) {
                                        break touch;
                                    }
                                    // The zoom and rotation fields hold the previous touch x and
                                    // y, written on down and after each processed move, so dx and
                                    // dy are per-event deltas in view pixels.
                                    float dx = x - editState.zoom;
                                    float dy = y - editState.rotation;
                                    float cursorX = cursorView.getX();
                                    float cursorY = cursorView.getY();
                                    float newX = cursorX + dx;
                                    float newY = cursorY + dy;
                                    int left = imgPhoto.getLeft();
                                    int right = imgPhoto.getRight();
                                    int startX = editState.startX;
                                    // The limits keep the cursor's centre inside the photo view.
                                    // With left 0, right 1000 and a cursor 50 wide (startX 25),
                                    // newX is clamped to the range −25 to 975, so the centre stays
                                    // between 0 and 1000.
                                    int maxX = right - startX;
                                    float minX = left - startX;
                                    if (newX < minX) {
                                        newX = minX;
                                    } else if (newX > maxX) {
                                        newX = maxX;
                                    }
                                    int top = imgPhoto.getTop();
                                    int bottom = imgPhoto.getBottom();
                                    int startY = editState.startY;
                                    int maxY = bottom - startY;
                                    float minY = top - startY;
                                    if (newY < minY) {
                                        newY = minY;
                                    } else if (newY > maxY) {
                                        newY = maxY;
                                    }
                                    // Smart tools edit the photo's pixels under the brush; the
                                    // other tools move the cursor or drive the controller or
                                    // selection.
                                    if (editState.isSmartTool()) {
                                        float offsetX = editState.scaleOffsetX;
                                        float offsetY = editState.scaleOffsetY;
                                        float scale = editState.scale;
                                        // The clamped movement, not the raw finger delta, is
                                        // scaled, so a cursor pinned at an edge adds nothing to
                                        // the offset.
                                        float scaledDx = (newX - cursorX) * scale;
                                        float scaledDy = (newY - cursorY) * scale;
                                        BaseEditorController editorController = photoActivity.editorController;
                                        PhotoView photoView;
                                        if (editorController != null) {
                                            photoView = editorController.getPhotoView();
                                        } else {
                                            photoView = null;
                                        }
                                        // The brush region built on down; every pixel case below
                                        // does nothing when it is null.
                                        Region region = editState.eraseRegion;
                                        // The locals offsetX and offsetY were read before this
                                        // update, so each pixel pass this move uses the offset
                                        // from before the move.
                                        editState.scaleOffsetX += scaledDx;
                                        editState.scaleOffsetY += scaledDy;
                                        int defaultBrushSize = 10;
                                        // Only ordinals 4, 5, 8, 9, 10 and 11 touch pixels; each
                                        // one needs a mutable bitmap, the newest history list and
                                        // a brush region, and it invalidates the PhotoView only
                                        // when its callback reports a change.
                                        switch (editState.tool.ordinal()) {
                                            case 4:
                                                if (photoView != null) {
                                                    Bitmap bitmap = photoView.getBitmap();
                                                    if (bitmap != null) {
                                                        HashMap historyMap = photoView.strokeCache;
                                                        // The newest history list has key size − 1; on an
                                                        // empty map this looks up −1, gets null, and the
                                                        // pass is skipped.
                                                        ArrayList history = (ArrayList) historyMap.get(historyMap.size() - 1);
                                                        if (history != null && bitmap.isMutable() && region != null) {
                                                            int width = bitmap.getWidth();
                                                            int height = bitmap.getHeight();
                                                            Rect bounds = region.getBounds();
                                                            // The sample point is the middle of the brush bounds
                                                            // shifted by the accumulated offset; for example,
                                                            // bounds 40×40 with offset (100, 60) sample pixel
                                                            // (120, 80).
                                                            float centerX = bounds.width() / 2.0F + offsetX;
                                                            float centerY = bounds.height() / 2.0F + offsetY;
                                                            // getPixel throws for coordinates outside the
                                                            // bitmap, so the sample must lie within 0 to width −
                                                            // 1 and 0 to height − 1 before it is read.
                                                            if (!(centerX < 0.0F) && !(centerY < 0.0F) && !(centerX >= width)
                                                                    && !(centerY >= height)) {
                                                                int pixel = bitmap.getPixel((int) centerX, (int) centerY);
                                                                // A sampled value of 0, which is transparent with
                                                                // all channels zero, starts no pass.
                                                                if (pixel != 0) {
                                                                    D4.n_2 bitmapRef = new D4.n_2();
                                                                    D4.m_2 changed = new D4.m_2();
                                                                    int red = Color.red(pixel);
                                                                    int blue = Color.blue(pixel);
                                                                    int green = Color.green(pixel);
                                                                    int alpha = Color.alpha(pixel);
                                                                    // The sampled colour's four channels go into the
                                                                    // callback that forEachMirroredPixel calls for the
                                                                    // region at the pre-move offset; changed is read
                                                                    // back afterwards to decide on a redraw.
                                                                    PhotoView.forEachMirroredPixel((int) offsetX, (int) offsetY, region, bitmap,
                                                                            new ColorRangeSelectCallback(bitmapRef, bitmap, alpha, red, green, blue,
                                                                            history, changed));
                                                                    if (changed.value) {
                                                                        photoView.invalidate();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 5:
                                                if (photoView != null) {
                                                    Bitmap bitmap = photoView.getBitmap();
                                                    if (bitmap != null) {
                                                        HashMap historyMap = photoView.strokeCache;
                                                        ArrayList history = (ArrayList) historyMap.get(historyMap.size() - 1);
                                                        if (history != null) {
                                                            Bitmap originBitmap = photoView.getOriginBitmap();
                                                            // This case also needs the origin bitmap, which is
                                                            // passed to the callback together with the bitmap
                                                            // being edited.
                                                            if (originBitmap != null && bitmap.isMutable() && region != null) {
                                                                D4.n_2 ref1 = new D4.n_2();
                                                                D4.n_2 ref2 = new D4.n_2();
                                                                D4.m_2 changed = new D4.m_2();
                                                                PhotoView.forEachMirroredPixel((int) offsetX, (int) offsetY, region, bitmap,
                                                                        new BitmapRestoreCallback(ref1, originBitmap, ref2, bitmap, history,
                                                                        changed, 7));
                                                                if (changed.value) {
                                                                    photoView.invalidate();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case 8:
                                                if (photoView != null) {
                                                    Bitmap bitmap = photoView.getBitmap();
                                                    if (bitmap == null) {
                                                        break;
                                                    }
                                                    HashMap historyMap = photoView.strokeCache;
                                                    ArrayList history = (ArrayList) historyMap.get(historyMap.size() - 1);
                                                    if (history == null || region == null || !bitmap.isMutable()) {
                                                        break;
                                                    }
                                                    D4.n_2 bitmapRef = new D4.n_2();
                                                    D4.m_2 changed = new D4.m_2();
                                                    // This pass needs neither the origin bitmap nor a
                                                    // sampled colour, only the current bitmap, the
                                                    // history list and the change flag.
                                                    PhotoView.forEachMirroredPixel((int) offsetX, (int) offsetY, region, bitmap,
                                                            new FillCallback(bitmapRef, bitmap, history, changed, 17));
                                                    if (changed.value) {
                                                        photoView.invalidate();
                                                    }
                                                }
                                                break;
                                            case 9:
                                                if (photoView != null) {
                                                    // Read before the bitmap checks and passed to the
                                                    // callback as it stands at the moment of this move.
                                                    boolean dirty = editState.dirty;
                                                    Bitmap bitmap = photoView.getBitmap();
                                                    if (bitmap == null) {
                                                        break;
                                                    }
                                                    HashMap historyMap = photoView.strokeCache;
                                                    ArrayList history = (ArrayList) historyMap.get(historyMap.size() - 1);
                                                    if (history == null) {
                                                        break;
                                                    }
                                                    Bitmap originBitmap = photoView.getOriginBitmap();
                                                    if (originBitmap == null || !bitmap.isMutable() || region == null) {
                                                        break;
                                                    }
                                                    D4.n_2 ref1 = new D4.n_2();
                                                    D4.n_2 ref2 = new D4.n_2();
                                                    D4.n_2 ref3 = new D4.n_2();
                                                    D4.n_2 ref4 = new D4.n_2();
                                                    D4.n_2 ref5 = new D4.n_2();
                                                    D4.n_2 ref6 = new D4.n_2();
                                                    D4.n_2 ref7 = new D4.n_2();
                                                    D4.n_2 ref8 = new D4.n_2();
                                                    D4.n_2 ref9 = new D4.n_2();
                                                    D4.m_2 changed = new D4.m_2();
                                                    PhotoView.forEachMirroredPixel((int) offsetX, (int) offsetY, region, bitmap,
                                                            new ColorFloodFillCallback(bitmap, dirty, ref8, originBitmap, ref2,
                                                            ref3, ref1, ref7, ref4, ref5, ref6, ref9, photoView, history,
                                                            changed));
                                                    if (changed.value) {
                                                        photoView.invalidate();
                                                    }
                                                }
                                                break;
                                            case 10:
                                                if (photoView != null) {
                                                    // Needs the flow bitmap set by setFlowBitmap on
                                                    // down; without it the pass is skipped.
                                                    Bitmap sourceBitmap = photoView.flowBitmap;
                                                    if (sourceBitmap == null) {
                                                        break;
                                                    }
                                                    Bitmap bitmap = photoView.getBitmap();
                                                    if (bitmap == null) {
                                                        break;
                                                    }
                                                    HashMap historyMap = photoView.strokeCache;
                                                    ArrayList history = (ArrayList) historyMap.get(historyMap.size() - 1);
                                                    if (history == null) {
                                                        break;
                                                    }
                                                    Bitmap originBitmap = photoView.getOriginBitmap();
                                                    if (originBitmap == null || !bitmap.isMutable() || region == null) {
                                                        break;
                                                    }
                                                    D4.n_2 ref1 = new D4.n_2();
                                                    D4.n_2 ref2 = new D4.n_2();
                                                    D4.n_2 ref3 = new D4.n_2();
                                                    D4.n_2 ref4 = new D4.n_2();
                                                    D4.n_2 ref5 = new D4.n_2();
                                                    D4.n_2 ref6 = new D4.n_2();
                                                    D4.n_2 ref7 = new D4.n_2();
                                                    D4.m_2 changed = new D4.m_2();
                                                    Integer brushSize = photoView.hardness;
                                                    // The size comes from photoView.hardness, or 10 when
                                                    // that is null.
                                                    int size = brushSize != null ? brushSize.intValue() : defaultBrushSize;
                                                    PhotoView.forEachMirroredPixel((int) offsetX, (int) offsetY, region, bitmap,
                                                            new PixelAlphaBlendCallback(ref6, originBitmap, ref7, bitmap, ref5,
                                                            sourceBitmap, ref1, ref2, ref4, ref3, size, changed, history, 0));
                                                    if (changed.value) {
                                                        photoView.invalidate();
                                                    }
                                                }
                                                break;
                                            case 11:
                                                if (photoView != null) {
                                                    Bitmap sourceBitmap = photoView.flowBitmap;
                                                    if (sourceBitmap == null) {
                                                        break;
                                                    }
                                                    Bitmap bitmap = photoView.getBitmap();
                                                    if (bitmap == null) {
                                                        break;
                                                    }
                                                    HashMap historyMap = photoView.strokeCache;
                                                    ArrayList history = (ArrayList) historyMap.get(historyMap.size() - 1);
                                                    if (history == null) {
                                                        break;
                                                    }
                                                    Bitmap originBitmap = photoView.getOriginBitmap();
                                                    if (originBitmap == null || !bitmap.isMutable() || region == null) {
                                                        break;
                                                    }
                                                    D4.n_2 ref1 = new D4.n_2();
                                                    D4.n_2 ref2 = new D4.n_2();
                                                    D4.n_2 ref3 = new D4.n_2();
                                                    D4.n_2 ref4 = new D4.n_2();
                                                    D4.n_2 ref5 = new D4.n_2();
                                                    D4.n_2 ref6 = new D4.n_2();
                                                    D4.n_2 ref7 = new D4.n_2();
                                                    D4.m_2 changed = new D4.m_2();
                                                    Integer brushSize = photoView.hardness;
                                                    int size = brushSize != null ? brushSize.intValue() : defaultBrushSize;
                                                    PhotoView.forEachMirroredPixel((int) offsetX, (int) offsetY, region, bitmap,
                                                            new PixelAlphaBlendCallback(ref6, originBitmap, ref7, bitmap, ref5,
                                                            sourceBitmap, ref1, ref2, ref4, ref3, size, changed, history, 1));
                                                    if (changed.value) {
                                                        photoView.invalidate();
                                                    }
                                                }
                                                break;
                                            // Any other smart tool ordinal still has its offset
                                            // and cursor updated above, but no pixels change.
                                            default:
                                                break;
                                        }
                                    } else {
                                        ToolMode tool = editState.tool;
                                        // The SIZE tool passes the raw finger delta, not the
                                        // clamped one, to onPan.
                                        if (tool == ToolMode.SIZE) {
                                            BaseEditorController baseEditorController = photoActivity.editorController;
                                            if (baseEditorController != null) {
                                                baseEditorController.onPan(dx, dy);
                                            }
                                        } else if (tool == ToolMode.MOVE) {
                                            BaseEditorController baseEditorController = photoActivity.editorController;
                                            if (baseEditorController != null) {
                                                baseEditorController.onPinch(dx, dy);
                                            }
                                        } else if (editState.isLiningTool()) {
                                            // Lining adds the clamped cursor position as a
                                            // selection point; the false argument is the one that
                                            // differs from the true passed on down.
                                            photoActivity.addSelectionPoint(newX, newY, false);
                                        } else if (editState.isCurveTool()) {
                                            SelectionView selectionView = photoActivity.getSelectView();
                                            PointModeView pointModeView = photoActivity.pointModeView;
                                            // Which handle is dragged depends on
                                            // pointModeView.colorFirst, and it counts as true when
                                            // there is no pointModeView.
                                            boolean colorFirst = pointModeView != null ? pointModeView.colorFirst : true;
                                            Anchor anchor = (Anchor) selectionView.startPoints.get(selectionView.currentIndex);
                                            ArrayList anchors = (ArrayList) selectionView.lineLists.get(selectionView.currentIndex);
                                            if (anchor != null && anchors != null && !anchors.isEmpty()) {
                                                // The last anchor of the current line list is the
                                                // one whose control handle follows the finger.
                                                Anchor lastAnchor = (Anchor) s4.f_2.m(anchors);
                                                if (colorFirst) {
                                                    Float controlX = lastAnchor.handleInX;
                                                    // A handle that has not been set yet starts from 0,
                                                    // so the first drag sets it to the delta alone; for
                                                    // example, a null handleInX with dx 12 becomes 12.
                                                    lastAnchor.handleInX = (controlX != null ? controlX.floatValue() : 0.0F) + dx;
                                                    Float controlY = lastAnchor.handleInY;
                                                    lastAnchor.handleInY = (controlY != null ? controlY.floatValue() : 0.0F) + dy;
                                                } else {
                                                    Float controlX = lastAnchor.handleOutX;
                                                    lastAnchor.handleOutX = (controlX != null ? controlX.floatValue() : 0.0F) + dx;
                                                    Float controlY = lastAnchor.handleOutY;
                                                    lastAnchor.handleOutY = (controlY != null ? controlY.floatValue() : 0.0F) + dy;
                                                }
                                                selectionView.invalidate();
                                            }
                                        }
                                    }
                                    // Clearing touchTime ends the 80 ms hold-off for later moves,
                                    // and it also stops a later second finger from switching the
                                    // gesture to active.
                                    editState.touchTime = 0L;
                                    // Curve tools drag a handle, so the cursor stays at the
                                    // anchor; for every other tool the cursor follows the clamped
                                    // position.
                                    if (!editState.isCurveTool()) {
                                        cursorView.setX(newX);
                                        cursorView.setY(newY);
                                    }
                                    // Storing the raw finger position, not the clamped one, means
                                    // that after the cursor reaches an edge, moving back starts at
                                    // once with no dead zone.
                                    editState.zoom = x;
                                    editState.rotation = y;
                                    break touch;
                                }
                                if (action != 3) {
                                    if (action == 5) {
                                        // A second finger counts only while touchTime is still
                                        // set, that is, before any move has been processed since
                                        // the first finger went down.
                                        if (editState.touchTime != 0L) {
                                            BaseEditorController baseEditorController = photoActivity.editorController;
                                            if (baseEditorController != null) {
                                                baseEditorController.onTouchEvent(event);
                                            }
                                            // From now on moves and the final up go to the editor
                                            // controller instead of the tools.
                                            editState.active = true;
                                            // The lining tool calls s4.l_2.i on each non-empty
                                            // list of the current shape, line and stroke points as
                                            // the gesture becomes active.
                                            if (editState.isLiningTool()) {
                                                SelectionView selectionView = photoActivity.getSelectView();
                                                ArrayList shapes = (ArrayList) selectionView.shapeLists.get(selectionView.currentIndex);
                                                ArrayList lines = (ArrayList) selectionView.lineLists.get(selectionView.currentIndex);
                                                if (shapes != null && lines != null) {
                                                    if (!shapes.isEmpty()) {
                                                        s4.l_2.i(shapes);
                                                    }
                                                    if (!lines.isEmpty()) {
                                                        s4.l_2.i(lines);
                                                    }
                                                }
                                                if (!strokePoints.isEmpty()) {
                                                    s4.l_2.i(strokePoints);
                                                }
                                            }
                                        }
                                        break touch;
                                    }
                                    // Actions other than 1, 3, 5 and 6, such as ACTION_OUTSIDE,
                                    // change nothing here.
                                    if (action != 6) {
                                        break touch;
                                    }
                                }
                            }
                            // up, cancel or pointer up
                            if (editState.active) {
                                BaseEditorController baseEditorController = photoActivity.editorController;
                                if (baseEditorController != null) {
                                    baseEditorController.onTouchEvent(event);
                                }
                            } else if (editState.isLiningTool()) {
                                // When a lining stroke ends, the redo points and the current
                                // selection's aux and cached lists are cleared.
                                editState.redoPoints.clear();
                                SelectionView selectionView = photoActivity.getSelectView();
                                ArrayList auxList = (ArrayList) selectionView.auxLists.get(selectionView.currentIndex);
                                if (auxList != null) {
                                    auxList.clear();
                                }
                                ArrayList cachedList = (ArrayList) selectionView.cachedLists.get(selectionView.currentIndex);
                                if (cachedList != null) {
                                    cachedList.clear();
                                }
                                // The extra menu buttons show only if at least one stroke point
                                // exists.
                                photoActivity.getExtraMenu().setButtonsVisible(strokePoints.size() > 0, false);
                            } else if (editState.isSmartTool()) {
                                // When a smart-tool stroke ends, the controller is cleared, the
                                // photo view's stroke regions are emptied and undo points are
                                // dropped; the buttons show only if path points remain.
                                BaseEditorController baseEditorController = photoActivity.editorController;
                                if (baseEditorController != null) {
                                    baseEditorController.onClear();
                                }
                                photoActivity.getImgPhoto().strokeRegions.clear();
                                editState.undoPoints.clear();
                                photoActivity.getExtraMenu().setButtonsVisible(pathPoints.size() > 0, false);
                            }
                            // On pointer up the other finger is still down, so active stays set
                            // and its remaining moves keep going to the controller; any other
                            // finishing action resets it.
                            if (action != 6) {
                                editState.active = false;
                            }
                        } else {
                            // Half the cursor's size, used as the offset from the cursor's
                            // top-left to its centre in the move clamp above.
                            editState.startX = cursorView.getWidth() / 2;
                            editState.startY = cursorView.getHeight() / 2;
                            editState.zoom = x;
                            editState.rotation = y;
                            // Begins the 80 ms hold-off for moves and the window in which a second
                            // finger can start an active gesture.
                            editState.touchTime = System.currentTimeMillis();
                            // The photo's inset from the main view on each axis; for example, a
                            // 1080-wide main view and a 1000-wide photo give 40.
                            editState.offsetX = (photoActivity.getMainView().getWidth() - imgPhoto.getWidth()) / 2;
                            editState.offsetY = (photoActivity.getMainView().getHeight() - imgPhoto.getHeight()) / 2;
                            if (editState.isSmartTool()) {
                                BaseEditorController baseEditorController = photoActivity.editorController;
                                PhotoView photoView;
                                if (baseEditorController != null) {
                                    photoView = baseEditorController.getPhotoView();
                                } else {
                                    photoView = null;
                                }
                                BaseEditorController effectController = photoActivity.editorController;
                                ScaleOffset imageEffect;
                                if (effectController != null) {
                                    imageEffect = effectController.getCurrentEffect();
                                } else {
                                    imageEffect = null;
                                }
                                // The retouch clip region is rebuilt on each down from the cursor
                                // half-size in image units: with startX 20 and effect scale 2 the
                                // radius r is 10.
                                if (editState.tool == ToolMode.RETOUCH && imageEffect != null) {
                                    float inverseScale = 1.0F / imageEffect.scale;
                                    Path path = new Path();
                                    RectF rectF = new RectF();
                                    Region clipRegion = new Region();
                                    float radius = editState.startX * inverseScale;
                                    // The circle is centred at (r, r) with radius r·√2, so it
                                    // passes through (0, 0) and (2r, 2r); for r = 10 its bounds
                                    // run from about −4.14 to 24.14 and are truncated to the range
                                    // −4 to 24.
                                    path.addCircle(radius, radius, (float) Math.sqrt(radius * radius * 2), Path.Direction.CW);
                                    path.close();
                                    path.computeBounds(rectF, true);
                                    clipRegion.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
                                    // Using the rectangle as the clip keeps the region from the
                                    // circle path within its own integer bounds.
                                    clipRegion.setPath(path, clipRegion);
                                    editState.clipRegion = clipRegion;
                                }
                                // Builds the brush region from the cursor view and the current
                                // effect; the move branch later reads the result from eraseRegion.
                                editState.buildBrushRegion(cursorView, imageEffect);
                                pathPoints.add(new Anchor(cursorView.getX(), cursorView.getY()));
                                // Only the eight most recent stroke start positions are kept, and
                                // the oldest is dropped first.
                                if (pathPoints.size() > 8) {
                                    pathPoints.remove(0);
                                }
                                ToolMode tool = editState.tool;
                                // The flow tools use eraseRegion as it stands once
                                // buildBrushRegion has run, so the order of these two calls
                                // matters.
                                if ((tool == ToolMode.FLOW_IN || tool == ToolMode.FLOW_OUT) && photoView != null) {
                                    photoView.setFlowBitmap(editState.eraseRegion);
                                }
                                if (photoView != null) {
                                    // Each down opens a new history list under key size, which
                                    // becomes the list the move branch writes to.
                                    HashMap historyMap = photoView.strokeCache;
                                    int size = historyMap.size();
                                    if (size >= 8) {
                                        // history is full: shift every entry down by one
                                        int index = 0;
                                        while (true) {
                                            Integer key = index;
                                            int next = index + 1;
                                            ArrayList history = (ArrayList) historyMap.get(next);
                                            if (history == null) {
                                                history = new ArrayList<>();
                                            }
                                            historyMap.put(key, history);
                                            // This break leaves the whole touch block, skipping
                                            // the put below. Starting from keys 0 to 7, keys 0 to
                                            // 6 take the lists from 1 to 7, and keys 7 and 8 each
                                            // get a new empty list; the map then has nine entries,
                                            // and key 8 is the newest.
                                            if (index == 8) {
                                                break touch;
                                            }
                                            index = next;
                                        }
                                    }
                                    // With fewer than eight entries, key size is still unused, so
                                    // this adds the new list without replacing an existing one.
                                    historyMap.put(size, new ArrayList<>());
                                }
                            } else if (editState.isLiningTool()) {
                                // The lining tool records where its stroke begins at the cursor's
                                // current position; true marks this point as the start.
                                photoActivity.addSelectionPoint(cursorView.getX(), cursorView.getY(), true);
                            }
                        }
                    }
                    // Reached by every path through the touch block, so any event seen while a
                    // tool is active is consumed.
                    handled = true;
                }
                return handled;
            }
            case 2: {
                AdjustPanelView tAdjust = (AdjustPanelView) obj;
                // On down the callback receives a new AdjustValues, and when the gesture ends (up,
                // cancel or pointer up) it receives the panel's model, so listeners see a value at
                // the start and one at the end.
                int action = event.getAction() & 255;
                if (action != 0) {
                    if (action == 1 || action == 3 || action == 6) {
                        ValueCallback tCallback = tAdjust.adjustAction;
                        if (tCallback != null) {
                            tCallback.accept(tAdjust.model);
                        }
                    }
                } else {
                    ValueCallback tCallback2 = tAdjust.adjustAction;
                    if (tCallback2 != null) {
                        tCallback2.accept(new AdjustValues());
                    }
                }
                // Every event is consumed, even when no callback is set.
                return true;
            }
            case 3: {
                int defaultIndex = CollageView.DEFAULT_INDEX;
                boolean handled = false;
                CollageView collageView = (CollageView) obj;
                if (collageView.enableTouch) {
                    // Hit testing runs only on a plain down, and only if something is selected or
                    // the collage is in SELECT mode.
                    if (event.getAction() == 0 && (collageView.hasSelection || collageView.editType == EditMode.SELECT)) {
                        ArrayList items = collageView.items;
                        // Items are checked from last to first, so when shapes overlap, the one
                        // added later wins.
                        for (int index = items.size() - 1; -1 < index; index--) {
                            ShapeLayout shapeLayout = (ShapeLayout) items.get(index);
                            // The previous selection's stroke is reset to the border colour on
                            // each pass of the loop, before any hit test, so it is cleared even
                            // when nothing new is hit.
                            ShapeLayout previous = collageView.selectedView;
                            if (previous != null) {
                                previous.setStroke(collageView.borderColor, false);
                            }
                            float touchX = event.getX();
                            float touchY = event.getY();
                            Shape shape = shapeLayout.clipView.shape;
                            Region outlineRegion;
                            boolean contains;
                            // Only a shape with an outline region can be hit; a shape without one
                            // is never selected.
                            if (shape != null && (outlineRegion = shape.outlineRegion) != null) {
                                contains = outlineRegion.contains((int) touchX, (int) touchY);
                            } else {
                                contains = false;
                            }
                            if (contains) {
                                // The highlight flag is true only when there was no selection
                                // before this touch.
                                boolean highlight = !collageView.hasSelection;
                                shapeLayout.setStroke(collageView.defaultColor, highlight);
                                collageView.selectedView = shapeLayout;
                                Action changedAction = collageView.changedAction;
                                if (changedAction != null) {
                                    changedAction.run();
                                }
                                // Stops at the first hit, so at most one shape becomes selected
                                // and changedAction runs at most once per down.
                                break;
                            }
                        }
                    }
                    // The gesture is handed to SelectionState.handleTouch with the selected
                    // shape's clip view (or null) and the collage's ready flag for two arguments;
                    // its result becomes the return value.
                    ShapeLayout selectedView = collageView.selectedView;
                    ClipShapeView clipShapeView = selectedView != null ? selectedView.getClipView() : null;
                    boolean ready = collageView.ready;
                    CallbackAdapter floatFunction = new CallbackAdapter(2, collageView);
                    ActionAdapter adapter = new ActionAdapter(3, collageView);
                    DispatchCallback callback = new DispatchCallback(5, collageView);
                    handled = SelectionState.handleTouch(collageView.touchTracker, clipShapeView, event, true, ready, ready, floatFunction, adapter, callback, 256);
                }
                return handled;
            }
            case 4: {
                int defaultIndex = ContainView.DEFAULT_INDEX;
                ContainView containView = (ContainView) obj;
                Card photoHolder = containView.currentHolder;
                View holderView = photoHolder != null ? photoHolder.view : null;
                // Dragging needs a selection, a current holder and its view; without all three the
                // touch unselects and is not consumed.
                if (containView.hasSelection && photoHolder != null && holderView != null) {
                    int action = event.getAction() & 255;
                    if (action != 0) {
                        if (action != 1) {
                            if (action == 2) {
                                // The delta runs from the last recorded touch, so the card follows
                                // the finger step by step; for example, lastX 100 and x 112 move
                                // it 12 to the right.
                                float moveX = event.getX() - containView.lastX;
                                float moveY = event.getY() - containView.lastY;
                                photoHolder.translate(moveX, moveY);
                                PairCallback pairCallback = containView.moveAction;
                                if (pairCallback != null) {
                                    pairCallback.accept(moveX, moveY);
                                }
                                containView.lastX = event.getX();
                                containView.lastY = event.getY();
                                // Returns true here, since result is never cleared on this path.
                                return result;
                            }
                            // Actions other than down, move, up, cancel and pointer up are
                            // consumed with no change.
                            if (action != 3 && action != 6) {
                                return result;
                            }
                        }
                        // Ending the gesture clears the selection, so the next touch goes to the
                        // unselect path unless something selects a card again.
                        containView.hasSelection = false;
                    } else {
                        // Records where the finger went down, which the first move measures from.
                        containView.lastX = event.getX();
                        containView.lastY = event.getY();
                    }
                } else {
                    // Runs unselectedAction and removes the holder's highlight, then returns false
                    // so the view underneath gets the touch.
                    Action unselectedAction = containView.unselectedAction;
                    if (unselectedAction != null) {
                        unselectedAction.run();
                    }
                    if (photoHolder != null) {
                        photoHolder.setHighlighted(false);
                    }
                    result = false;
                }
                return result;
            }
            case 5: {
                BitmapOverlayView tBitmapOverlayViewLocked = (BitmapOverlayView) obj;
                boolean handled = false;
                // An unlocked overlay ignores touches and does not consume them.
                if (tBitmapOverlayViewLocked.locked) {
                    boolean visible = tBitmapOverlayViewLocked.visible;
                    ActionAdapter adapter2 = new ActionAdapter(5, tBitmapOverlayViewLocked);
                    DispatchCallback callback2 = new DispatchCallback(7, tBitmapOverlayViewLocked);
                    // The overlay's visible flag is passed for one of the flags, and the
                    // listener's own view is the target of the gesture.
                    handled = SelectionState.handleTouch(tBitmapOverlayViewLocked.layers, view, event, true, true, visible, adapter2, null, callback2, 256);
                }
                return handled;
            }
            case 6: {
                int defaultMode = LayoutView.defaultMode;
                LayoutView tLayoutView = (LayoutView) obj;
                boolean panelVisible = tLayoutView.panelVisible;
                ArrayList clipViews = tLayoutView.clipViews;
                // A new grid is picked only on a plain down while the panel is hidden; otherwise
                // the current selection is kept.
                if (!panelVisible && event.getAction() == 0) {
                    int size = clipViews.size();
                    for (int index = 0; index < size; index++) {
                        ClipImageView clipView = (ClipImageView) clipViews.get(index);
                        float touchX = event.getX();
                        float touchY = event.getY();
                        // Clip views are tested in list order, and the first whose clip region
                        // contains the touch is the one picked.
                        if (clipView.clipRegion.contains((int) touchX, (int) touchY)) {
                            ProjectState shapeModel = tLayoutView.shapeModel;
                            if (shapeModel != null) {
                                HashMap modelMap = shapeModel.itemMap;
                                if (modelMap != null) {
                                    List models = (List) modelMap.get(index);
                                    // An index with no model list leaves the selection unchanged
                                    // and stops the search.
                                    if (models == null) {
                                        break;
                                    }
                                    // The index is stored before the model view gets its models,
                                    // so selectAction sees the new selection.
                                    tLayoutView.selectedIndex = index;
                                    ImageGridView modelView = tLayoutView.modelView;
                                    modelView.setModels(models);
                                    ValueCallback selectAction = tLayoutView.selectAction;
                                    if (selectAction != null) {
                                        selectAction.accept(Boolean.TRUE);
                                    }
                                    modelView.invalidate();
                                }
                            }
                            // Only the first clip view hit is handled, even if the model lookup
                            // could not run.
                            break;
                        }
                    }
                }
                ClipImageView clipImageView;
                // Only with a selection is the selected clip view fetched by selectedIndex;
                // otherwise null is passed, and the result of handleTouch is returned.
                if (tLayoutView.hasSelection()) {
                    clipImageView = (ClipImageView) clipViews.get(tLayoutView.selectedIndex);
                } else {
                    clipImageView = null;
                }
                CallbackAdapter integerFunction2 = new CallbackAdapter(4, clipImageView);
                return SelectionState.handleTouch(tLayoutView.selectionState, clipImageView, event, false, true, true, integerFunction2, null, null, 448);
            }
            default: {
                int defaultValue = PhotoView.DEFAULT_VALUE;
                boolean handled = false;
                PhotoView photoView = (PhotoView) obj;
                // With a crop type other than NONE, the PhotoView handles the touch with its
                // sub-matrix; otherwise the event is left for the view underneath.
                CropType cropType = photoView.cropType;
                if (cropType != CropType.NONE) {
                    handled = photoView.handleTouch(cropType, event, photoView.subMatrix);
                }
                return handled;
            }
        }
    }
    /**
     * Stores the mode and target without checking them; a mismatched pair fails only when a touch
     * arrives.
     */
    public SwitchTouchListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
