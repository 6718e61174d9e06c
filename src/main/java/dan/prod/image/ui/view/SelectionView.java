/*
 * Custom view that keeps a list of selection shapes, each identified by an integer index from 0 to
 * currentIndex, and draws them as dashed outlines. Per-shape data lives in parallel maps keyed by
 * that index: an optional start anchor, an ordered list of anchors, a style and a reusable Path.
 * Callers move to a new index with finishShape or startOval and then fill that shape's anchors.
 * appendShapes turns an anchor list into straight, quadratic, cubic or oval segments; drawShapes
 * uses it for on-screen drawing, and buildPath and buildPaths use it to map shapes back through a
 * ScaleOffset. Groups record index ranges so setLineColor can recolor a run of shapes at once, and
 * an optional preview adds handle markers to curve segments.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.ads.Ps;

import app.imageedit.model.PointSample;
import app.imageedit.model.ShapeType;
import app.imageedit.model.ScaleOffset;
import app.imageedit.model.Anchor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import selection.BorderMode;


import action.PhotoActionHandler;

public final class SelectionView extends View {
    /**
     * Picks which passes onDraw runs: LINE skips the style-colored pass, BORDER skips the border
     * pass, and any other value runs both.
     */
    public BorderMode selectionMode;

    public final HashMap<Integer, ArrayList> cachedLists;
    /**
     * Group items whose x and y fields are read as an inclusive range of shape indices; addGroup
     * starts each new range right after the previous one.
     */
    public final ArrayList groups;
    /**
     * Index of the shape being edited; -1 means no shape exists yet, and the loops in buildPaths
     * and drawShapes run from 0 up to this value inclusive.
     */
    public int currentIndex;
    /**
     * initLayer fills paths, shapeLists, auxLists, lineLists and cachedLists for an index, while
     * startPoints and styles are filled elsewhere, so a lookup for an index in range can still
     * return null.
     */
    public final HashMap<Integer, Path> paths;
    public final HashMap<Integer, PointSample> styles;
    /**
     * Used when a shape has no entry in styles; its pressure is the border-pass width and its time
     * the style-pass width, both in pixels.
     */
    public final PointSample defaultStyle;
    public final Paint paint;
    /**
     * A null value, as startOval stores, makes appendShapes begin without a moveTo.
     */
    public final HashMap<Integer, Anchor> startPoints;
    public final HashMap<Integer, ArrayList<Path>> shapeLists;
    public final HashMap<Integer, ArrayList> auxLists;
    /**
     * The anchors appendShapes walks for each shape, in drawing order.
     */
    public final HashMap<Integer, ArrayList> lineLists;
    /**
     * Index into groups for setLineColor; a value outside the list makes setLineColor do nothing.
     */
    public int selectGroup;
    /**
     * Non-null only after setPreviewEnabled(true); drawShapes then adds handle markers for curve
     * segments.
     */
    public Ps preview;

    public SelectionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Preconditions.checkNotNullParameter(context, "context");
        // With no shapes yet, the first finishShape(false) or startOval moves to index 0.
        currentIndex = -1;
        selectionMode = BorderMode.ALL;
        defaultStyle = new PointSample(0f, 0f, 0);
        defaultStyle.pointerIndex = Color.argb(128, 0, 0, 0);
        Resources resources = this.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        // One density-independent pixel in device pixels for the border pass; e.g. density 3 gives
        // 3 px.
        defaultStyle.pressure = (float) 1 * resources.getDisplayMetrics().density;
        resources = this.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        // Two dp for the style pass, so when both passes run the border line is drawn thinner over
        // the styled one.
        defaultStyle.time = (float) 2 * resources.getDisplayMetrics().density;
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        resources = this.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        paint.setStrokeWidth((float) 1 * resources.getDisplayMetrics().density);
        // 4 px on and 8 px off, not scaled by density; reset reinstalls the same effect.
        paint.setPathEffect(new DashPathEffect(new float[]{4.0F, 8.0F}, 0.0F));
        paths = new HashMap();
        styles = new HashMap();
        groups = new ArrayList();
        startPoints = new HashMap();
        shapeLists = new HashMap();
        auxLists = new HashMap();
        lineLists = new HashMap();
        cachedLists = new HashMap();
    }


    /**
     * Puts fresh empty containers at currentIndex, replacing any that were there; startPoints and
     * styles are left untouched.
     */
    public final void initLayer() {
        cachedLists.put(currentIndex, new ArrayList<>());

        paths.put(currentIndex, new Path());
        shapeLists.put(currentIndex, new ArrayList<>());
        auxLists.put(currentIndex, new ArrayList<>());
        lineLists.put(currentIndex, new ArrayList<>());
    }

    /**
     * Puts the shapes added since the previous group into a new inclusive range. Example: with no
     * groups and currentIndex 2 it adds 0..2; once currentIndex reaches 5 it adds 3..5, and
     * calling it again at 5 adds nothing because the last range already ends there.
     */
    public final void addGroup() {
        if (this.groups.isEmpty()) {
            this.groups.add(new r4.d(0, this.currentIndex));
        } else {
            r4.d item = (r4.d) PhotoActionHandler.last(this.groups);
            if (((Number) item.y).intValue() < this.currentIndex) {
                this.groups.add(new r4.d(((Number) item.y).intValue() + 1, this.currentIndex));
            }
        }
    }

    /**
     * With autoAnchor false the new index gets a copy of the default style. With true the current
     * shape is first closed by appending a copy of its start point to its anchors, and the new
     * index gets no style entry, so drawing falls back to defaultStyle.
     */
    public final void finishShape(boolean autoAnchor) {
        if (!autoAnchor) {
            ++currentIndex;
            styles.put(currentIndex, new PointSample(defaultStyle.pressure
                    , defaultStyle.time,
                    defaultStyle.pointerIndex
            ));
        } else {
            Anchor start = (Anchor) startPoints.get(currentIndex);
            ArrayList lines = (ArrayList) lineLists.get(currentIndex);
            if (start != null && lines != null) {
                // A separate Anchor is created, so later edits to this closing point leave the
                // start point where it is.
                lines.add(new Anchor(start.anchorX, start.anchorY));
            }
            ++currentIndex;
        }

        // Moving to index 0 from the empty state skips the redraw; only later indices invalidate.
        if (currentIndex > 0) {
            invalidate();
        }

        initLayer();
    }

    /**
     * Counts keys in startPoints, including those mapped to null as startOval stores; shapes
     * reached only through finishShape with no start point set are not counted.
     */
    public final int getCount() {
        return this.startPoints.size();
    }

    public final int getGroupSize() {
        return this.groups.size();
    }

    public final void setSelectGroup(int sel) {
        this.selectGroup = sel;
    }

    /**
     * Gives PhotoActionHandler.last of the current shape's anchors, or its start point when that
     * list is missing or empty; null if neither exists.
     */
    public final Anchor getLast() {
        ArrayList x = (ArrayList) this.lineLists.get(this.currentIndex);
        return x != null && !x.isEmpty() ? (Anchor) PhotoActionHandler.last(x) : (Anchor) this.startPoints.get(this.currentIndex);
    }

    /**
     * Drops every per-shape entry at currentIndex and steps back one index; groups and the other
     * shapes are left as they are.
     */
    public final void removeCurrent() {
        this.startPoints.remove(this.currentIndex);
        this.paths.remove(this.currentIndex);
        this.styles.remove(this.currentIndex);

        this.auxLists.remove(this.currentIndex);
        this.shapeLists.remove(this.currentIndex);
        this.lineLists.remove(this.currentIndex);
        this.cachedLists.remove(this.currentIndex);

        --this.currentIndex;
        this.invalidate();
    }

    /**
     * Returns to the empty state: no shapes or groups, ALL mode, group 0, no preview and the
     * default dash pattern.
     */
    public final void reset() {
        this.styles.clear();
        this.groups.clear();
        this.startPoints.clear();
        this.paths.clear();
        this.selectionMode = BorderMode.ALL;
        this.currentIndex = -1;
        this.selectGroup = 0;
        this.preview = null;

        this.shapeLists.clear();
        this.auxLists.clear();
        this.lineLists.clear();
        this.cachedLists.clear();
        this.paint.setPathEffect(new DashPathEffect(new float[]{4.0F, 8.0F}, 0.0F));
        this.invalidate();
    }

    /**
     * Same lookup as getLast but without falling back to the start point.
     */
    public final Anchor getLastLine() {
        ArrayList x = (ArrayList) this.lineLists.get(this.currentIndex);
        return x != null && !x.isEmpty() ? (Anchor) PhotoActionHandler.last(x) : null;
    }

    /**
     * Recolors each shape in the selected group's inclusive range. Example: a group 3..5 updates
     * styles at 3, 4 and 5; an index with no style entry is skipped and keeps drawing with
     * defaultStyle's color.
     */
    public final void setLineColor(int color) {
        if (this.selectGroup >= 0 && this.selectGroup < this.groups.size()) {
            Object item = this.groups.get(this.selectGroup);
            Preconditions.checkNotNullExpressionValue(item, "get(...)");
            r4.d group = (r4.d) item;

            for (int i = ((Number) group.x).intValue(); i <= ((Number) group.y).intValue(); ++i) {
                PointSample style = (PointSample) this.styles.get(i);
                if (style != null) {
                    style.pointerIndex = color;
                }
            }

            this.invalidate();
        }
    }

    /**
     * Stores i degrees in the length field of the current shape's last anchor; appendShapes reads
     * that field as an oval's rotation about its center.
     */
    public final void setRotate(int i) {
        List subList = (List) this.lineLists.get(this.currentIndex);
        if (subList != null) {
            Anchor a = (Anchor) (subList.isEmpty() ? null : subList.get(subList.size() - 1));
            if (a != null) {
                a.length = (float) i;
            }
        }

        // Redraws even when there was no anchor to update.
        this.invalidate();
    }

    /**
     * Sets the start of the current shape to (x1, y1) and replaces list with the other three
     * corners plus a return to the start. Example: 10,20 and 50,60 give start 10,20 then 50,20,
     * 50,60, 10,60 and 10,20.
     */
    public final void setRectangle(float x1, float y1, float x2, float y2, ArrayList list) {
        this.startPoints.put(this.currentIndex, new Anchor(x1, y1));
        list.clear();
        list.add(new Anchor(x2, y1));
        list.add(new Anchor(x2, y2));
        list.add(new Anchor(x1, y2));
        list.add(new Anchor(x1, y1));
        this.invalidate();
    }

    /**
     * Begins a shape at the next index holding a single oval anchor. Its in and out handles are
     * copied from the given anchor, with any null handle read as 0, and a null anchor uses the
     * default computed below.
     */
    public final void startOval(Anchor anchor) {
        ++currentIndex;
        initLayer();

        ArrayList shapes = (ArrayList) this.shapeLists.get(this.currentIndex);
        ArrayList lines = (ArrayList) this.lineLists.get(this.currentIndex);
        if (shapes != null && lines != null) {
            float in_x = anchor != null && anchor.handleInX != null ? anchor.handleInX : 0.0F;
            float in_y = anchor != null && anchor.handleInY != null ? anchor.handleInY : 0.0F;
            float out_x = anchor != null && anchor.handleOutX != null ? anchor.handleOutX : 0.0F;
            float out_y = anchor != null && anchor.handleOutY != null ? anchor.handleOutY : 0.0F;
            if (anchor == null) {
                // Centered oval at half the view size
                float w = (float) this.getWidth();
                float h = (float) this.getHeight();
                float ovalW = 0.5F * w;
                float ovalH = 0.5F * h;
                // Example: a 400 by 200 view gives bounds 100,50 to 300,150.
                in_x = (w - ovalW) * 0.5F;
                in_y = 0.5F * (h - ovalH);
                out_x = ovalW + in_x;
                out_y = ovalH + in_y;
            }

            // The anchor sits at 0,0, and appendShapes adds the anchor to each handle, so the
            // handles act directly as top-left and bottom-right bounds.
            Anchor a = new Anchor(0.0F, 0.0F);
            a.handleInX = in_x;
            a.handleInY = in_y;
            a.handleOutX = out_x;
            a.handleOutY = out_y;
            a.shape = ShapeType.OVAL;

            // The key is stored with a null value, so getCount includes this shape; no style entry
            // is added, so it draws with defaultStyle.
            this.startPoints.put(this.currentIndex, (Anchor) null);
            lines.add(a);
            this.invalidate();
        }
    }

    /**
     * Appends one shape's segments to _path, mapping each point p to p * scale + offset. The
     * previous anchor is tracked in unmapped coordinates, starting at the start point or at 0,0
     * when start is null, because curve control points are built from it. An anchor with all four
     * handles null becomes a straight line; any other anchor is routed by its shape, so it must
     * have a non-null shape.
     */
    public static void appendShapes(Path _path, float offsetX, float offsetY, float scale, Anchor start, ArrayList list) {
        float x = 0.0F;
        float y = 0.0F;
        if (start != null) {
            x = start.anchorX;
            y = start.anchorY;
            _path.moveTo(x * scale + offsetX, y * scale + offsetY);
        }

        Iterator item = list.iterator();
        Preconditions.checkNotNullExpressionValue(item, "iterator(...)");

        while (item.hasNext()) {
            Object next = item.next();
            Preconditions.checkNotNullExpressionValue(next, "next(...)");
            Anchor a = (Anchor) next;
            float endX = a.anchorX * scale + offsetX;
            float endY = a.anchorY * scale + offsetY;
            if (a.handleInX == null && a.handleInY == null && a.handleOutX == null && a.handleOutY == null) {
                _path.lineTo(endX, endY);
            } else {
                // ordinal 1: oval, 2: quadratic curve, 3: cubic curve
                switch (a.shape.ordinal()) {
                    // Bounds are the anchor plus its in handle and the anchor plus its out handle;
                    // the anchor itself is not added as a path point.
                    case 1: {
                        Float rotation = a.length;
                        float inX = a.handleInX != null ? a.handleInX : 0.0F;
                        float inY = a.handleInY != null ? a.handleInY : 0.0F;
                        float outX = a.handleOutX != null ? a.handleOutX : 0.0F;
                        float outY = a.handleOutY != null ? a.handleOutY : 0.0F;
                        float left = (inX + a.anchorX) * scale + offsetX;
                        float top = (inY + a.anchorY) * scale + offsetY;
                        float right = (a.anchorX + outX) * scale + offsetX;
                        float bottom = (a.anchorY + outY) * scale + offsetY;
                        _path.addOval(left, top, right, bottom, Path.Direction.CW);
                        // The transform applies to the whole _path, so segments appended before
                        // this oval are also rotated about the oval's center.
                        if (rotation != null) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation.floatValue(), (right - left) * 0.5F + left, (bottom - top) * 0.5F + top);
                            _path.transform(matrix);
                        }
                        break;
                    }
                    // The control point is the midpoint of the previous anchor and this one, moved
                    // by the in handle; e.g. previous 0,0, anchor 10,0 and in handle 0,5 give
                    // control 5,5 before mapping.
                    case 2: {
                        float inX = a.handleInX != null ? a.handleInX : 0.0F;
                        float inY = a.handleInY != null ? a.handleInY : 0.0F;
                        float midX = (x + a.anchorX) / (float) 2;
                        float midY = (y + a.anchorY) / (float) 2;
                        _path.quadTo((midX + inX) * scale + offsetX, (midY + inY) * scale + offsetY, endX, endY);
                        break;
                    }
                    // First control point is the previous anchor plus the in handle; the second is
                    // this anchor plus the out handle.
                    case 3: {
                        float inX = a.handleInX != null ? a.handleInX : 0.0F;
                        float inY = a.handleInY != null ? a.handleInY : 0.0F;
                        float outX = a.handleOutX != null ? a.handleOutX : 0.0F;
                        float outY = a.handleOutY != null ? a.handleOutY : 0.0F;
                        _path.cubicTo((x + inX) * scale + offsetX, (y + inY) * scale + offsetY, (a.anchorX + outX) * scale + offsetX, (a.anchorY + outY) * scale + offsetY, endX, endY);
                        break;
                    }
                }
            }

            // Updated after every anchor, including one whose shape matches no case above and so
            // appends nothing.
            x = a.anchorX;
            y = a.anchorY;
        }

    }

    /**
     * Builds a closed path in the coordinates before the ScaleOffset was applied: each point p
     * becomes (p - offset) / scale. Example: scale 2 and offsetX 100 map x = 300 to 100. A zero
     * scale is treated as 1 to avoid dividing by zero, and a null or empty list gives null.
     */
    public static Path buildPath(Anchor start, ArrayList list, ScaleOffset t) {
        if (list != null && !list.isEmpty()) {
            Path path = new Path();
            float scale = t.scale;
            float inverse = scale != 0.0F ? 1.0F / scale : 1.0F;
            appendShapes(path, -t.offsetX * inverse, -t.offsetY * inverse, inverse, start, list);
            path.close();
            return path;
        } else {
            return null;
        }
    }

    /**
     * Indices with no anchors give null and are left out, so positions in the result need not
     * match shape indices.
     */
    public final ArrayList buildPaths(ScaleOffset t) {
        ArrayList paths = new ArrayList();
        if (this.currentIndex >= 0) {
            int i = 0;

            while (true) {
                ArrayList list = (ArrayList) this.lineLists.get(i);
                Path pathx = buildPath((Anchor) this.startPoints.get(i), list, t);
                if (pathx != null) {
                    paths.add(pathx);
                }

                if (i == this.currentIndex) {
                    break;
                }

                ++i;
            }
        }

        return paths;
    }

    /**
     * Enabling replaces any earlier preview with one holding a Path in b, a Paint in c and, in a,
     * the shared paint's current stroke width, which sizes the handle circles; disabling sets
     * preview to null.
     */
    public final void setPreviewEnabled(boolean isEnabled) {
        Ps created;
        if (isEnabled) {
            created = new Ps();
            created.b = new Path();
            created.c = new Paint();
        } else {
            created = null;
        }
        this.preview = created;
        if (created != null) {
            // Copied once, so the width changes drawShapes makes later do not resize the markers.
            created.a = this.paint.getStrokeWidth();
            ((Paint) created.c).setColor(-65536);
        }

        this.invalidate();
    }

    /**
     * Shifts one handle of the current shape's last anchor, reading a null handle as 0: two dir
     * codes move the in or out X handle by dx, two others the in or out Y handle by dy. Any other
     * code changes nothing but still redraws, and with no last anchor it returns without
     * redrawing. Setting a handle on an anchor that had none stops appendShapes from treating it
     * as a straight line.
     */
    public final void nudgeLastLine(float dx, float dy, int dir) {
        Anchor line = this.getLastLine();
        if (line == null) {
            return;
        }

        float value;
        switch (dir) {
            case 8388611:
                Float in_x = line.handleInX;
                value = (in_x != null ? in_x.floatValue() : 0.0F) + dx;
                line.handleInX = value;
                break;
            case 8388613:
                Float out_x = line.handleOutX;
                value = (out_x != null ? out_x.floatValue() : 0.0F) + dx;
                line.handleOutX = value;
                break;
            case 48:
                Float in_y = line.handleInY;
                value = (in_y != null ? in_y.floatValue() : 0.0F) + dy;
                line.handleInY = value;
                break;
            case 80:
                Float out_y = line.handleOutY;
                value = (out_y != null ? out_y.floatValue() : 0.0F) + dy;
                line.handleOutY = value;
                break;
        }

        this.invalidate();
    }

    /**
     * Shifts the anchor at position 0 of the current shape's list; a missing or empty list leaves
     * everything unchanged and skips the redraw.
     */
    public final void moveLast(float dx, float dy) {
        ArrayList arr = (ArrayList) this.lineLists.get(this.currentIndex);
        if (arr != null && !arr.isEmpty()) {
            if (arr.isEmpty()) {
                String message = "List is empty.";
                throw new NoSuchElementException(message);
            }
            Anchor a = (Anchor) arr.get(0);
            a.anchorX += (dx);
            a.anchorY += (dy);

            this.invalidate();
        }
    }

    /**
     * Draws shapes 0 to currentIndex, skipping any with no Path or no anchors. The border pass
     * uses a fixed color and the style's pressure as width; the other pass uses the style's color
     * and its time as width.
     */
    public final void drawShapes(Canvas canvas, boolean isBorder) {
        if (this.currentIndex < 0) {
            return;
        }

        int i = 0;
        while (true) {
            Path path = (Path) this.paths.get(i);
            PointSample style = (PointSample) this.styles.get(i);
            Anchor start = (Anchor) this.startPoints.get(i);
            ArrayList lines = (ArrayList) this.lineLists.get(i);
            if (path != null && lines != null && !lines.isEmpty()) {
                if (style == null) {
                    style = this.defaultStyle;
                }

                // The Path is reused across frames, so without reset the segments would pile up on
                // each draw.
                path.reset();
                appendShapes(path, 0.0F, 0.0F, 1.0F, start, lines);
                Paint p = this.paint;
                p.setColor(isBorder ? -1 : style.pointerIndex);
                p.setStrokeWidth(isBorder ? style.pressure : style.time);
                // Markers are drawn for every shape whose last anchor is a curve, not only for the
                // current one.
                Ps previewP = this.preview;
                if (previewP != null) {
                    Anchor b = (Anchor) PhotoActionHandler.last(lines);
                    int size = lines.size();
                    Anchor a;
                    // The segment starts at the anchor before the last, else the start point, else
                    // 0,0, matching appendShapes.
                    if (size > 1) {
                        a = (Anchor) lines.get(size - 2);
                    } else {
                        a = start != null ? start : new Anchor(0.0F, 0.0F);
                    }

                    int ordinal = b.shape.ordinal();
                    Paint handlePaint;
                    Path handlePath;
                    switch (ordinal) {
                        // Cubic: a line from each end to its control point in the shape's paint,
                        // then at each control point a radius-6 circle under a radius-5 one, both
                        // scaled by the preview width; a new Paint fills by default, so these are
                        // solid discs with an outer ring.
                        case 3:
                            handlePaint = (Paint) previewP.c;
                            handlePath = (Path) previewP.b;
                            float ctrl1X = a.anchorX + (b.handleInX != null ? b.handleInX : 0.0F);
                            float ctrl1Y = a.anchorY + (b.handleInY != null ? b.handleInY : 0.0F);
                            float ctrl2X = b.anchorX + (b.handleOutX != null ? b.handleOutX : 0.0F);
                            float ctrl2Y = b.anchorY + (b.handleOutY != null ? b.handleOutY : 0.0F);
                            handlePath.reset();
                            handlePath.moveTo(a.anchorX, a.anchorY);
                            handlePath.lineTo(ctrl1X, ctrl1Y);
                            canvas.drawPath(handlePath, p);
                            handlePath.reset();
                            Path.Direction direction = Path.Direction.CW;
                            handlePath.addCircle(ctrl1X, ctrl1Y, previewP.a * (float) 6, direction);
                            handlePaint.setColor(-1);
                            canvas.drawPath(handlePath, handlePaint);
                            handlePath.reset();
                            handlePath.addCircle(ctrl1X, ctrl1Y, previewP.a * (float) 5, direction);
                            handlePaint.setColor(-16776961);
                            canvas.drawPath(handlePath, handlePaint);
                            handlePath.reset();
                            handlePath.moveTo(b.anchorX, b.anchorY);
                            handlePath.lineTo(ctrl2X, ctrl2Y);
                            canvas.drawPath(handlePath, p);
                            handlePath.reset();
                            handlePath.addCircle(ctrl2X, ctrl2Y, previewP.a * (float) 6, direction);
                            handlePaint.setColor(-1);
                            canvas.drawPath(handlePath, handlePaint);
                            handlePath.reset();
                            handlePath.addCircle(ctrl2X, ctrl2Y, previewP.a * (float) 5, direction);
                            handlePaint.setColor(-65536);
                            canvas.drawPath(handlePath, handlePaint);
                            break;
                        // Quadratic: a two-line polyline through the control point computed as in
                        // appendShapes, plus the same two-circle marker; other shapes get no
                        // markers.
                        case 2:
                            handlePaint = (Paint) previewP.c;
                            handlePath = (Path) previewP.b;
                            float fx = b.handleInX != null ? b.handleInX : 0.0F;
                            float fy = b.handleInY != null ? b.handleInY : 0.0F;
                            float bx = (a.anchorX + b.anchorX) / (float) 2 + fx;
                            float by = (a.anchorY + b.anchorY) / (float) 2 + fy;
                            handlePath.reset();
                            handlePath.moveTo(a.anchorX, a.anchorY);
                            handlePath.lineTo(bx, by);
                            handlePath.lineTo(b.anchorX, b.anchorY);
                            canvas.drawPath(handlePath, p);
                            handlePath.reset();
                            handlePath.addCircle(bx, by, previewP.a * 6, Path.Direction.CW);
                            handlePaint.setColor(-1);
                            canvas.drawPath(handlePath, handlePaint);
                            handlePath.reset();
                            handlePath.addCircle(bx, by, previewP.a * 5, Path.Direction.CW);
                            handlePaint.setColor(-16776961);
                            canvas.drawPath(handlePath, handlePaint);
                    }

                    // Drawn after its markers, so the shape lies on top of them.
                    canvas.drawPath(path, p);
                } else {
                    canvas.drawPath(path, p);
                }
            }

            if (i == this.currentIndex) {
                return;
            }
            ++i;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        // Style pass first, border pass second, so with default widths the thinner border line
        // sits on the wider styled line.
        if (this.selectionMode != BorderMode.LINE) {
            this.drawShapes(canvas, false);
        }

        if (this.selectionMode != BorderMode.BORDER) {
            this.drawShapes(canvas, true);
        }

    }
}
