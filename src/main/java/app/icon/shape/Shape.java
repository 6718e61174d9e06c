/*
 * Base for sized outlines placed inside a parent box. layout turns the ratios into a pixel box,
 * resets transform and lets the subclass rebuild outline through updatePath. It then appends the
 * pivot translation and any rotation, and measureBounds applies the matrix to outline in place and
 * fills outlineRegion. Because outline is rebuilt before each measurement, the matrix lands on it
 * once per layout.
 */
package app.icon.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.SizeF;

public abstract class Shape {
  public final float widthRatio;
  public final float heightRatio;
  public final Path outline;
  public final Path transformedOutline;
  public final float pivotX;
  public final float pivotY;
  public final float rotation;
  public final Region outlineRegion;
  public final Matrix transform;

  public Shape(float widthRatio, float heightRatio,
                float pivotX, float pivotY, float rotation) {

    this.widthRatio = widthRatio;
    this.heightRatio = heightRatio;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
    this.rotation = rotation;
    this.outline = new Path();
    this.transformedOutline = new Path();
    this.outlineRegion = new Region();
    this.transform = new Matrix();
  }

  public abstract Shape copy();

  public abstract void updatePath(int w, int h);

  /**
   * Transforms outline in place, so a second call without rebuilding outline would apply the
   * matrix twice. The clip rectangle casts the bounds to int, truncating toward zero.
   */
  public final r4.d measureBounds() {
    Region region = outlineRegion;
    region.setEmpty();

    Path path = outline;
    path.transform(transform);

    RectF bounds = new RectF();
    Region r = new Region();
    path.computeBounds(bounds, true);
    r.set((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    region.setPath(path, r);

    return new r4.d(new SizeF(bounds.width(), bounds.height()), new PointF(bounds.left, bounds.top));
  }

  public r4.d layout(int parentWidth, int parentHeight) {
    // Both sizes are scaled from the parent's width.
    int w = (int) (widthRatio * parentWidth);
    int h = (int) (heightRatio * parentWidth);

    // Example: widthRatio 0.5, heightRatio 0.25, parent 400×800 gives w=200, h=100, and pivots of
    // 0.5 give an offset of (100, 350).
    r4.d offset = computeOffset(parentWidth, parentHeight, w, h);
    float offsetX = ((Number) offset.x).floatValue();
    float offsetY = ((Number) offset.y).floatValue();

    transformedOutline.reset();

    Matrix transform = this.transform;
    transform.reset();
    updatePath(w, h);
    // Appended after updatePath, so any scale it set applies first and the translation stays in
    // pixels. Rotation turns about the centre of the placed box.
    transform.postTranslate(offsetX, offsetY);
    if (rotation != 0) {
      transform.postRotate(rotation, offsetX + w * 0.5f, offsetY + h * 0.5f);
    }

    transformedOutline.set(outline);

    return measureBounds();
  }

  public r4.d computeOffset(int parentWidth, int parentHeight, int w, int h) {
    // Pivot 0 puts the box at the left or top edge, and 1 at the right or bottom edge.
    return new r4.d(
        (parentWidth - w) * pivotX,
        (parentHeight - h) * pivotY
    );
  }
}
