/*
 * Holds the mutable state of an editing session: four point lists, the current tool and modes,
 * clip and erase regions, touch counters and a brush transform. buildBrushRegion takes startX and
 * a view's position and produces an erase region, storing scale and offset values back on the
 * object. The tool predicates classify the current tool. clearSelection and reset move the state
 * back toward its defaults, and reset also clears the touch and color data.
 */
package app.imageedit.model;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import java.util.ArrayList;

import selection.BackgroundMode;
import selection.EditMode;
import selection.ToolMode;

public final class EditState {
    /**
     * These four raw lists are final, so the same instances last for the object's life;
     * clearSelection empties all of them.
     */
    public final ArrayList pathPoints;
    public final ArrayList undoPoints;
    public final ArrayList strokePoints;
    public final ArrayList redoPoints;

    public boolean active;
    public boolean drawing;
    public boolean dirty;


    public ToolMode tool;
    public BackgroundMode layerType;

    public int iconRes;
    public int toolColorRes;
    public int iconResAlt;

    public EditMode pendingStatus;
    public EditMode stage;

    public Region clipRegion;
    public Region eraseRegion;

    
    public PointF lastPoint;
    public Float angle;

    
    /**
     * brushWidth starts at 24, and neither clearSelection nor reset changes it.
     */
    public int brushWidth;
    public int pointerCount;
    public int startX;
    public int startY;
    public int offsetX;
    public int offsetY;
    public float scale;
    public float scaleOffsetX;
    public float scaleOffsetY;
    public float rotation;
    public long touchTime;

    
    public float zoom;
    public Integer colorA;
    public Integer colorB;

    /**
     * reset later restores iconRes and toolColorRes to the same constants set here, but it leaves
     * tool, stage, layerType and iconResAlt as they are.
     */
    public EditState() {
        pathPoints = new ArrayList<>();
        undoPoints = new ArrayList<>();
        strokePoints = new ArrayList<>();
        redoPoints = new ArrayList<>();

        brushWidth = 24;
        tool = ToolMode.NONE;
        toolColorRes = 2131100586;
        stage = EditMode.FINISHED;
        iconRes = 2131100585;
        layerType = BackgroundMode.BACKGROUND;
        iconResAlt = 2131230870;
    }
    /**
     * Returns without change when the transform is null. The scale is the inverse of scaleX, or 1
     * when scaleX is 0. Example: scaleX 2 and startX 40 give scale 0.5 and a circle of radius 20
     * centered at (20, 20).
     */
    public final void buildBrushRegion(View view, ScaleOffset transformValues) {
        if (transformValues == null) return;

        Path path = new Path();
        RectF bounds = new RectF();
        Region region = new Region();

        float scale = transformValues.scaleX != 0.0f ? 1.0f / transformValues.scaleX : 1.0f;
        // The negated inverse scale turns the transform's translation into the offset that undoes
        // it, so translateX 100 with scaleX 2 gives offsetX -50.
        float rippleScale = -scale;
        float offsetX = rippleScale * transformValues.translateX;
        float offsetY = rippleScale * transformValues.translateY;

        float px1 = (float) this.startX;

        // this.scale is overwritten here and read again below, so the field always holds the scale
        // from the most recent build.
        this.scale = scale;
        float px2 = scale * px1;

        path.addCircle(px2, px2, px2, Path.Direction.CW);
        path.close();
        path.computeBounds(bounds, true);
        region.set((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);

        // The view position minus the stored offset is cut to an int before scaling. For example,
        // view x 30.7 and offsetX 10 give dx 20, and with scale 0.5 and offsetX -50 the stored
        // scaleOffsetX is -40.
        float dx = (float) ((int) (view.getX() - (float) this.offsetX));
        float dy = (float) ((int) (view.getY() - (float) this.offsetY));
        float finalOffsetX = (dx * this.scale) + offsetX;
        float finalOffsetY = (dy * this.scale) + offsetY;

        this.scaleOffsetX = finalOffsetX;
        this.scaleOffsetY = finalOffsetY;

        // Using the bounding rectangle as the clip makes the region cover the circle's own area
        // instead of its whole bounding box.
        region.setPath(path, region);
        this.eraseRegion = region;
    }

    public final boolean isLiningTool() {
        return this.tool == ToolMode.LINING;
    }

    /**
     * Clears only the two regions, the two flags and the four lists; the tool and mode fields stay
     * as they are.
     */
    public final void clearSelection() {
        this.clipRegion = null;
        this.eraseRegion = null;
        this.dirty = false;
        this.drawing = false;
        this.strokePoints.clear();
        this.redoPoints.clear();
        this.pathPoints.clear();
        this.undoPoints.clear();
    }

    /**
     * Exactly eight tool modes count as smart; NONE, LINING, CURVE, ERASE and PICK are not among
     * them.
     */
    public final boolean isSmartTool() {
        ToolMode toolMode = this.tool;
        return toolMode == ToolMode.SMART || toolMode == ToolMode.REMOVE || toolMode == ToolMode.PICKING || toolMode == ToolMode.ERASING || toolMode == ToolMode.RESTORE || toolMode == ToolMode.RETOUCH || toolMode == ToolMode.FLOW_IN || toolMode == ToolMode.FLOW_OUT;
    }

    public final boolean isMaskTool() {
        ToolMode toolMode = this.tool;
        // True for ERASE, PICK or any smart tool, so every smart tool is also a mask tool.
        return toolMode == ToolMode.ERASE || toolMode == ToolMode.PICK || isSmartTool();
    }

    public final boolean isCurveTool() {
        return this.tool == ToolMode.CURVE;
    }

    public final boolean isDefaultState() {
        // True only while iconRes holds the constant set by the constructor and by reset, and no
        // pointers are counted.
        return this.iconRes == 2131100585 && this.pointerCount == 0;
    }

    /**
     * Calls clearSelection first and then clears the touch and color fields; colorB, zoom,
     * brushWidth, tool and stage keep their values.
     */
    public final void reset() {
        this.clearSelection();
        this.pointerCount = 0;
        this.lastPoint = null;
        this.angle = null;
        this.colorA = null;
        this.iconRes = 2131100585;
        this.toolColorRes = 2131100586;
    }
}
