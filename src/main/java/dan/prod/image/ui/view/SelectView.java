/*
 * Draws dashed selection outlines over an image and turns a finished outline into a clip region.
 * Each stroke has an integer index, and every map is keyed by it: addStroke advances currentIndex
 * and creates that stroke's empty containers, while external code fills startPoints and pointsMap.
 * addGroup marks the strokes added since the last group as one inclusive range, which setLineColor
 * recolors. onDraw redraws every stroke from index 0 to currentIndex.
 */
package dan.prod.image.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import android.graphics.Point;
import geometry.StrokeStyle;
import app.imageedit.model.ScaleOffset;

import grouping.GroupRange;

import collections.ListUtils;

public final class SelectView extends View {
	
	/* Fields (selection) */
	
	public final StrokeStyle defaultStyle;
	public final Paint strokePaint;
	
	public final HashMap<Integer, StrokeStyle> styleMap;
	public final ArrayList<GroupRange> groups;
	public final HashMap<Integer, Point> startPoints;
	
	public final HashMap<Integer, Path> pathMap;
	public final HashMap<Integer, ArrayList<Point>> pendingLists;
	public final HashMap<Integer, ArrayList<?>> strokeRecords;
	public final HashMap<Integer, ArrayList<Point>> pointsMap;
	public final HashMap<Integer, ArrayList<Point>> redoPoints;
	
	public int currentIndex;
	public int drawMode;
	
	public int selectGroup;
	
	/* Constructor */
	
	public SelectView(final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);
		
		// -1 means no stroke exists yet, so drawStrokes draws nothing until addStroke runs.
		currentIndex = -1;
		drawMode = 1;
		
		defaultStyle = new StrokeStyle(0F, 0F, 0);
		strokePaint = new Paint();
		
		pathMap = new HashMap<>();
		styleMap = new HashMap<>();
		groups = new ArrayList<>();
		startPoints = new HashMap<>();
		
		pendingLists = new HashMap<>();
		strokeRecords = new HashMap<>();
		pointsMap = new HashMap<>();
		redoPoints = new HashMap<>();
		
		defaultStyle.color = Color.argb(128, 0, 0, 0);
		defaultStyle.selectedWidth = getResources().getDisplayMetrics().density * 1F;
		defaultStyle.minWidth = getResources().getDisplayMetrics().density * 2F;
		
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1F);
		// Dash lengths are raw pixels, 4 on and 8 off, and are not scaled by density.
		strokePaint.setPathEffect(new DashPathEffect(new float[]{4F, 8F}, 0F));
	}
	
	/* Methods (selection) */
	
	/**
	 * Builds a closed region from the outline, mapped back through the viewport's zoom and offset.
	 */
	public static Region buildRegion(Point point,
		ArrayList<Point> list, ScaleOffset viewport) {
		if (point == null || list == null || list.isEmpty()) {
			return null;
		}
		
		Path path = new Path();
		RectF rect = new RectF();
		Region region = new Region();
		Region clip = new Region();
		
		// This inverts the viewport transform, image = (screen - offset) / scale; with scale 2 and
		// offsetX 100, a screen x of 300 maps to 300 * 0.5 - 50 = 100.
		float scale = 1F / viewport.scale;
		float translateX = viewport.offsetX * -1 * scale;
		float translateY = viewport.offsetY * -1 * scale;
		
		path.moveTo((point.x * scale) + translateX,
			(point.y * scale) + translateY);
		
		for (Point pt : list) {
			path.lineTo((pt.x * scale) + translateX,
				(pt.y * scale) + translateY);
		}
		path.close();
		
		path.computeBounds(rect, true);
		// setPath keeps only the part of the path inside this clip, so the clip is set to the
		// path's own bounds.
		clip.set((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
		region.setPath(path, clip);
		
		return region;
	}
	
	public final void addStroke(final boolean withPreview) {
		// A stroke started this way gets its own copy of the default style, which setLineColor can
		// later change without touching defaultStyle.
		if (!withPreview) {
			currentIndex += 1;
			styleMap.put(currentIndex, new StrokeStyle(
				defaultStyle.selectedWidth,
				defaultStyle.minWidth, defaultStyle.color));
		} else {
			final Point p0 = startPoints.get(currentIndex);
			final ArrayList<Point> l0 = pointsMap.get(currentIndex);
			
			if (p0 != null && l0 != null) {
				// Appending the start point closes the current outline before moving on. The new
				// index gets no style, so drawStrokes falls back to defaultStyle.
				l0.add(new Point(p0.x, p0.y));
			}
			
			currentIndex += 1;
		}
		
		if (currentIndex > 0) {
			invalidate();
		}
		
		pathMap.put(currentIndex, new Path());
		pendingLists.put(currentIndex, new ArrayList<>());
		strokeRecords.put(currentIndex, new ArrayList<>());
		pointsMap.put(currentIndex, new ArrayList<>());
		redoPoints.put(currentIndex, new ArrayList<>());
	}
	
	public final void addGroup() {
		if (groups.isEmpty()) {
			// The first group covers every stroke from 0 through currentIndex.
			groups.add(new GroupRange(0, currentIndex));
		} else {
			GroupRange r0 = ListUtils.last(groups);
			// A group is added only if strokes were added after the last group; with a previous
			// end of 3 and currentIndex 5, the new group is 4..5.
			if (r0.end < currentIndex) {
				groups.add(new GroupRange(r0.end + 1, currentIndex));
			}
		}
	}
	
	public final void drawStrokes(final Canvas canvas, final boolean highlighted) {
		if (currentIndex >= 0) {
			Point point;
			Path path;
			StrokeStyle style;
			ArrayList<Point> list;
			int idx = 0;
			
			// The loop includes currentIndex. Each path is rebuilt from its start point and points
			// on every call, and strokes without points are skipped.
			while (true) {
				path = pathMap.get(idx);
				style = styleMap.get(idx);
				point = startPoints.get(idx);
				list = pointsMap.get(idx);
				
				if (path != null && point != null && list != null && !list.isEmpty()) {
					path.reset();
					path.moveTo(point.x, point.y);
					
					for (Point pt : list) {
						path.lineTo(pt.x, pt.y);
					}
					
					if (style == null) {
						style = defaultStyle;
					}
					
					// -1 is opaque white. The highlighted pass uses selectedWidth, and the plain
					// pass uses the style color with minWidth.
					strokePaint.setColor(highlighted ? -1 : style.color);
					strokePaint.setStrokeWidth(highlighted ? style.selectedWidth : style.minWidth);
					
					if (canvas != null) {
						canvas.drawPath(path, strokePaint);
					}
				}
				
				if (idx == currentIndex) {
					break;
				}
				
				idx += 1;
			}
		}
	}
	
	public final void setLineColor(final int alpha) {
		// An out-of-range selectGroup changes nothing and skips the redraw.
		if (selectGroup >= 0 && selectGroup < groups.size()) {
			GroupRange group = groups.get(selectGroup);
			int start = group.start;
			int end = group.end;
			
			if (start <= end) {
				while (true) {
					StrokeStyle style = styleMap.get(start);
					
					if (style != null) {
						// The value replaces the whole ARGB color of each style in the group's
						// inclusive range.
						style.color = alpha;
					}
					
					if (start == end) {
						break;
					}
					
					start++;
				}
			}
			
			invalidate();
		}
	}
	
	/* Methods (composition) */
	
	public final void reset() {
		drawMode = 1;
		currentIndex = -1;
		selectGroup = 0;
		
		styleMap.clear();
		groups.clear();
		startPoints.clear();
		pathMap.clear();
		
		pendingLists.clear();
		strokeRecords.clear();
		pointsMap.clear();
		redoPoints.clear();
		
		strokePaint.setPathEffect(new DashPathEffect(new float[]{4F, 8F}, 0F));
		
		invalidate();
	}
	
	/* Methods (access) */
	
	public final int getGroupSize() {
		return groups.size();
	}
	
	public final Point getLast() {
		ArrayList<Point> list = pointsMap.get(currentIndex);
		// The value is true when the current stroke has points, so the method returns its last
		// point, otherwise its start point, or null if neither exists.
		boolean empty = list != null && !list.isEmpty();
		
		return (Point) (empty ? ListUtils.last(list) : startPoints.get(currentIndex));
	}
	
	@Override
	public final void onDraw(final Canvas canvas) {
		// Mode 1 draws both passes, with the white highlight over the colored line; mode 2 draws
		// only the highlight, and mode 3 only the colored line.
		if (drawMode != 2) {
			drawStrokes(canvas, false);
		}
		if (drawMode != 3) {
			drawStrokes(canvas, true);
		}
	}
	
	public final void setSelectGroup(final int group) {
		selectGroup = group;
	}
}
