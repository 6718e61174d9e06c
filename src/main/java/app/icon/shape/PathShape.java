/*
 * Wraps a ready-made path whose outline never depends on size: its bounds are measured once in the
 * constructor and every layout call returns them.
 */
package app.icon.shape;

import android.graphics.Path;

public final class PathShape extends Shape {
  public final r4.d bounds;

  public PathShape(Path path) {
    super(0, 0, 0, 0, 0);

    outline.set(path);
    transformedOutline.set(path);
    bounds = measureBounds();
  }

  @Override
  public Shape copy() {
    return new PathShape(outline);
  }

  @Override
  public void updatePath(int w, int h) {
    // Nothing to do, path shapes take the path as is
  }

  @Override
  public r4.d layout(int parentWidth, int parentHeight) {
    return bounds;
  }
}
