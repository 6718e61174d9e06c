/*
 * Builds one of six fixed blob outlines on a 100-unit grid and scales it to the shorter side of
 * the box. Shape.layout resets transform, calls updatePath, then appends translation and rotation
 * to the same matrix, so the scale set here is applied first. The outline stays in grid units
 * until measureBounds transforms it in place.
 */
package app.icon.shape;

import com.google.android.gms.internal.ads.G6;

public final class BlobShape2 extends Shape {
  /**
   * Values 0 to 4 each pick their own outline; any other value, negative included, takes the
   * default case.
   */
  public final int variant;

  public BlobShape2(float widthRatio, float heightRatio,
                    float pivotX, float pivotY, float rotation, int variant) {

    super(widthRatio, heightRatio, pivotX, pivotY, rotation);
    this.variant = variant;
  }

  @Override
  public Shape copy() {
    // The copy gets its own paths, region and matrix from the Shape constructor, so laying out one
    // never changes the other.
    return new BlobShape2(widthRatio, heightRatio, pivotX, pivotY, rotation, variant);
  }

  @Override
  public void updatePath(int w, int h) {
    // Scaling by the shorter side keeps the blob's proportions: w=200, h=300 gives 2, so 100 grid
    // units become 200 pixels on both axes. The path strings use coordinates around the origin, so
    // parts of the blob start at negative x and y.
    float size = Math.min(w, h) / 100.0f;
    // setScale replaces the whole matrix, which only works because layout has just reset it and
    // adds its translation afterwards.
    transform.setScale(size, size);

    switch (variant) {
      case 0:
        G6.n(
            outline,
            "M21,-34C23.8,-26.9,20.2,-16.1,18.6,-8.9C17,-1.7,17.4,2,18.1,7.8C18.9,13.5,20,21.3,17.1,27.3C14.1,33.2,7.1,37.3,0.4,36.8C-6.3,36.3,-12.5,31.1,-18.4,26C-24.2,21,-29.6,16.2,-31.7,10.2C-33.8,4.2,-32.6,-3,-30.2,-9.7C-27.8,-16.3,-24.3,-22.5,-19.1,-28.8C-13.9,-35.1,-6.9,-41.6,1.1,-43.1C9.1,-44.6,18.2,-41.1,21,-34Z"
        );
        return;
      case 1:
        G6.n(
            outline,
            "M20.7,-28.5C25.7,-24.8,27.8,-17.3,28.8,-10.3C29.7,-3.3,29.6,3.1,26.4,7.3C23.3,11.5,17.2,13.4,12.3,16.3C7.4,19.1,3.7,22.8,-0.5,23.5C-4.7,24.2,-9.5,21.9,-11.2,18C-12.9,14.1,-11.5,8.7,-11.4,4.7C-11.3,0.7,-12.5,-1.9,-13.1,-5.5C-13.6,-9.1,-13.5,-13.8,-11.3,-18.3C-9,-22.8,-4.5,-27.2,1.7,-29.5C7.8,-31.8,15.7,-32.1,20.7,-28.5Z"
        );
        return;
      case 2:
        G6.n(
            outline,
            "M21.3,-28.8C26.2,-25.7,27.8,-17.6,28.7,-10.4C29.6,-3.1,29.8,3.3,28.9,10.4C27.9,17.5,26,25.3,21,31.4C16,37.4,8,41.8,3,37.7C-2.1,33.6,-4.1,21.1,-6.7,14.2C-9.2,7.3,-12.2,6.1,-16.6,3C-21,-0.2,-26.8,-5.4,-28.8,-12.5C-30.8,-19.6,-29.1,-28.7,-23.7,-31.6C-18.3,-34.5,-9.2,-31.3,-0.5,-30.6C8.2,-29.9,16.3,-31.8,21.3,-28.8Z"
        );
        return;
      case 3:
        G6.n(
            outline,
            "M25.7,-34.9C31.8,-30.9,34.3,-21.4,32.3,-13.8C30.4,-6.1,24,-0.2,19.7,4.4C15.5,9,13.4,12.3,10.5,18.2C7.6,24.1,3.8,32.5,-2.8,36.4C-9.5,40.3,-18.9,39.7,-24.2,34.6C-29.4,29.5,-30.5,19.9,-31.7,11.4C-33,2.9,-34.5,-4.4,-33.2,-11.5C-31.9,-18.7,-27.8,-25.6,-21.8,-29.7C-15.8,-33.8,-7.9,-35,0.9,-36.3C9.8,-37.6,19.6,-39,25.7,-34.9Z"
        );
        return;
      case 4:
        G6.n(
            outline,
            "M15.4,-25.6C17.1,-20,13.6,-11.7,17.2,-4.6C20.8,2.4,31.4,8,32.5,12.3C33.5,16.6,24.8,19.4,17.8,21.1C10.8,22.9,5.4,23.4,0.7,22.5C-4,21.5,-7.9,18.9,-11.7,16.1C-15.5,13.4,-19.1,10.4,-21.8,6.1C-24.5,1.9,-26.3,-3.6,-26.8,-10.7C-27.2,-17.8,-26.4,-26.5,-21.7,-31.1C-17,-35.7,-8.5,-36.2,-0.8,-35.1C6.9,-34,13.8,-31.2,15.4,-25.6Z"
        );
        return;
      // Reached by every variant outside 0 to 4.
      default:
        G6.n(
            outline,
            "M14.6,-22.6C17.6,-17.9,18,-11.9,18,-7C18,-2.1,17.7,1.8,16.9,5.8C16,9.9,14.7,14.1,11.8,15.5C8.9,17,4.5,15.5,-1,16.9C-6.5,18.3,-13,22.6,-14.5,20.7C-15.9,18.9,-12.3,10.8,-14.8,4.5C-17.3,-1.8,-25.8,-6.5,-27.2,-10.8C-28.5,-15.2,-22.7,-19.2,-17,-23.1C-11.2,-27,-5.6,-30.8,0.1,-30.9C5.8,-31,11.5,-27.4,14.6,-22.6Z"
        );
        return;
    }
  }
}
