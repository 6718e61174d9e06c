/*
 * Builds one of four preset outlines sized to the shorter side of the box. Variants 0 and 2 write
 * pixel coordinates directly and leave transform as layout reset it. Variant 1 and the default
 * instead scale a path from a 700-unit or 960-unit design grid through transform, which
 * measureBounds later applies. The mask constructor always yields variant 0.
 */
package app.icon.shape;

import android.graphics.Path;

import com.google.android.gms.internal.ads.G6;

public final class PresetShape extends Shape {
  public final int variant;

  // Flags 4 and 8 in defaultsMask replace pivotX and pivotY with 0.5.
  public PresetShape(float widthRatio, float heightRatio, float pivotX, float pivotY, int defaultsMask) {
    // Only bits 4 and 8 of the mask are read, and rotation is always zero; a mask of 12 centres
    // the shape on both axes.
    super(widthRatio, heightRatio,
          (defaultsMask & 4) != 0 ? 0.5f : pivotX,
          (defaultsMask & 8) != 0 ? 0.5f : pivotY,
          0.0f);
    this.variant = 0;
  }

  public PresetShape(float widthRatio, float heightRatio,
                     float pivotX, float pivotY, float rotation, int variant) {

    super(widthRatio, heightRatio, pivotX, pivotY, rotation);
    this.variant = variant;
  }

  @Override
  public Shape copy() {
    return new PresetShape(widthRatio, heightRatio, pivotX, pivotY, rotation, variant);
  }

  @Override
  public void updatePath(int w, int h) {
    switch (variant) {
      case 0: {
        // Every vertex is a fraction of the square's side: with w=120, h=200 the side is 120, so
        // the start point is (60, 86.35).
        float size = Math.min(w, h);
        Path outline = this.outline;

        outline.reset();
        float radius = 0.5f * size;
        outline.moveTo(radius, 0.7196f * size);
        // The x fractions pair up to 1 (0.7575 with 0.2425, 0.9167 with 0.0833), so the ten-point
        // outline is mirror-symmetric about the vertical centre line.
        outline.lineTo(size * 0.7575f, 0.8750f * size);
        outline.lineTo(size * 0.6892f, 0.5821f * size);
        outline.lineTo(size * 0.9167f, 0.3850f * size);
        outline.lineTo(size * 0.6171f, 0.3596f * size);
        outline.lineTo(radius, 0.0833f * size);
        outline.lineTo(size * 0.3829f, 0.3596f * size);
        outline.lineTo(size * 0.0833f, 0.3850f * size);
        outline.lineTo(size * 0.3108f, 0.5821f * size);
        outline.lineTo(size * 0.2425f, 0.8750f * size);
        outline.lineTo(radius, 0.7196f * size);
        outline.close();
        return;
      }
      case 1: {
        // The design grid is 700 units per side, so a 350-pixel square scales by 0.5.
        float size = Math.min(w, h) / 700.0f;
        transform.setScale(size, size);
        G6.n(
            outline,
            "m350.21,8.77c-31.27,-0.04 -62.52,9.73 -88.9,29.33 -52.76,39.2 -73.35,109.16 -50.88,170.93 0.91,2.45 0.69,5.16 -0.61,7.41 -1.3,2.26 -3.53,3.82 -6.1,4.26 -65.3,10.78 -116.12,63.53 -123.92,129.25s28.83,128.79 89.79,154.56c60.96,25.77 131.91,7.72 173.62,-43.66 1.66,-2.06 4.14,-3.24 6.79,-3.25 2.64,-0 5.15,1.18 6.82,3.23 41.74,51.36 112.76,69.45 173.7,43.65 60.94,-25.81 97.53,-88.9 89.69,-154.61 -7.84,-65.71 -58.61,-118.43 -123.92,-129.16 -2.58,-0.44 -4.81,-1.99 -6.12,-4.26 -1.3,-2.26 -1.54,-4.96 -0.63,-7.41 22.65,-61.71 2.17,-131.35 -50.48,-170.7 -26.32,-19.67 -57.57,-29.52 -88.83,-29.57z"
        );
        return;
      }
      case 2: {
        float size = Math.min(w, h);
        Path outline = this.outline;

        outline.reset();
        float half = 0.5f * size;
        // Apex at the top centre, base along the square's bottom edge from corner to corner.
        outline.moveTo(half, 0.0f);
        outline.lineTo(0.0f, size);
        outline.lineTo(size, size);
        outline.lineTo(half, 0.0f);
        outline.close();
        return;
      }
      default: {
        // Reached by variant 3 and any other value; on the 960-unit grid a 480-pixel square scales
        // by 0.5.
        float size = Math.min(w, h) / 960.0f;
        transform.setScale(size, size);
        G6.n(
            outline,
            "M494,755Q511,754 522.5,742.5Q534,731 534,715Q534,698 521.5,686Q509,674 491,675Q444,678 411,653.5Q378,629 367,578Q365,565 354.5,555Q344,545 327,545Q308,545 296,558.5Q284,572 288,590Q305,682 367.5,720.5Q430,759 494,755ZM480,914Q328,914 227,810.5Q126,707 126,552Q126,444 213.5,316Q301,188 480,36Q659,188 746.5,316Q834,444 834,552Q834,707 733,810.5Q632,914 480,914Z"
        );
        return;
      }
    }
  }
}
