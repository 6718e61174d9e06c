/*
 * Builds a closed outline path for one of thirty preset shapes, chosen by the integer type that is
 * fixed at construction. Four constructors pass size ratios, pivot and rotation to the Shape base
 * and set type, either from the caller or to a default of 26 or 6. copy rebuilds an IconShape from
 * the current base values and type, turning any type outside 0 to 28 into 29. updatePath(w, h)
 * then fills the inherited outline for that type. Nineteen branches set the inherited transform to
 * a uniform scale and pass a path string to G6.n, and the other eleven reset outline and draw
 * coordinates already multiplied by the view size.
 */
package app.icon.shape;

import android.graphics.Path;

import com.google.android.gms.internal.ads.G6;

/**
 * Declared final, so copy returning a plain IconShape cannot lose a subclass. The only
 * per-instance state this class adds is type, and every size, pivot and rotation value is handed
 * to Shape.
 */
public final class IconShape extends Shape {

    /**
     * Selects the branch in both copy and updatePath. Values 0 to 28 each pick their own outline,
     * and any other value, negatives included, falls through to the square drawn for case 29 and
     * default. It is final, so a different shape needs a new instance.
     */
    public final int type;

    /**
     * Takes only the width ratio and fills the rest with fixed values: 0.75 as the second ratio,
     * 0.5 for both pivot coordinates and rotation 0. Type 26 draws a rectangle over the full w by
     * h bounds instead of the min(w, h) square most other types use.
     */
    public IconShape(float widthRatio) {
        super(widthRatio, 0.75f, 0.5f, 0.5f, 0.0f);
        this.type = 26;
    }

    /**
     * Every base value and the type come straight from the caller, with no range check on type.
     * copy uses this form, so a type from 0 to 28 given here comes back unchanged in a copy, while
     * any other value comes back as 29.
     */
    public IconShape(float widthRatio, float heightRatio, float pivotX, float pivotY, float rotation, int type) {
        super(widthRatio, heightRatio, pivotX, pivotY, rotation);
        this.type = type;
    }

    /**
     * Fixes rotation at 0 and uses type 6, one of the path-string branches designed in a 700 unit
     * box.
     */
    public IconShape(float widthRatio, float heightRatio, float pivotX, float pivotY) {
        super(widthRatio, heightRatio, pivotX, pivotY, 0.0f);
        this.type = 6;
    }

    /**
     * The flags argument can only override the pivot. Rotation is fixed at 0, type is taken as
     * given, and flag bits other than 4 and 8 have no effect.
     */
    public IconShape(float widthRatio, float heightRatio, float pivotX, float pivotY, int flags, int type) {
        // Bit value 4 forces pivotX to 0.5 and bit value 8 forces pivotY to 0.5. For example,
        // flags 6 (binary 110) has the 4 bit set but not the 8 bit, so pivotX becomes 0.5 and the
        // given pivotY is kept. Flags 12 sets both pivot coordinates to 0.5.
        super(widthRatio, heightRatio, (flags & 4) != 0 ? 0.5f : pivotX, (flags & 8) != 0 ? 0.5f : pivotY, 0.0f);
        this.type = type;
    }

    /**
     * Creates a new IconShape through the six-argument constructor, using the inherited
     * widthRatio, heightRatio, pivotX, pivotY and rotation as they stand at the moment of the
     * call. Each case from 0 to 28 passes its own number, which equals type, so for these values
     * the switch has the same effect as passing type directly.
     */
    @Override
    public Shape copy() {
        switch (type) {
            case 0:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 0);
            case 1:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 1);
            case 2:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 2);
            case 3:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 3);
            case 4:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 4);
            case 5:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 5);
            case 6:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 6);
            case 7:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 7);
            case 8:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 8);
            case 9:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 9);
            case 10:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 10);

            case 11:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 11);
            case 12:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 12);
            case 13:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 13);
            case 14:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 14);

            case 15:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 15);
            case 16:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 16);
            case 17:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 17);
            case 18:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 18);
            case 19:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 19);

            case 20:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 20);
            case 21:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 21);
            case 22:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 22);
            case 23:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 23);
            case 24:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 24);

            case 25:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 25);
            case 26:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 26);
            case 27:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 27);
            case 28:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 28);
            // Reached for negative types and for types of 29 and above. The copy gets type 29, for
            // example type 40 or -1 becomes 29, and it still draws the same square because
            // updatePath sends 29 and unknown values to one branch.
            default:
                return new IconShape(widthRatio, heightRatio, pivotX, pivotY, rotation, 29);
        }
    }

    // Shapes given as path strings are designed in a 700 or 960 unit box and scaled through the transform.
    @Override
    public void updatePath(int w, int h) {
        // Every branch except 21 and 26 sizes the shape from the shorter side, so on a non-square
        // view its coordinates stay within a min(w, h) square at the origin. For a 300 by 200 view
        // that square is 200 by 200, and the rightmost 100 pixels get no outline.
        switch (type) {
            case 0:
                // Apple
                float sTrippy = Math.min(w, h) / 700f;
                // The int minimum divided by the float literal 700f is float division. With w 140
                // and h 210 the scale is 140 / 700 = 0.2, so design x 527.33 ends up near 105.5.
                // Writing 700 instead of 700f would make it integer division, which gives 0 for
                // any side under 700.
                transform.setScale(sTrippy, sTrippy);
                // The numbers in this string are in 700 units. Changing them to another design box
                // means changing the divisor on the line above to match.
                G6.n(outline, "m527.33,392.62c-33.6,0 -60.98,-27.38 -60.98,-60.98 0,-33.6 27.38,-60.98 60.98,-60.98 7.46,0 14.31,1.25 21.16,3.73 -5.6,-26.75 -16.8,-51.02 -36.71,-70.31 -3.11,-2.49 -5.6,-4.98 -8.71,-7.46 -16.18,-13.69 -35.47,-21.16 -56.62,-24.27 -21.78,-3.73 -41.69,1.25 -61.6,8.09 -3.73,1.25 -8.71,3.11 -13.69,4.98v-1.25,-1.25 -1.87c0,-1.87 0.62,-3.73 1.25,-5.6 1.25,-6.84 3.11,-13.07 4.98,-19.29 1.25,-3.11 1.87,-6.22 3.11,-8.71 0,-0.62 0.62,-1.25 0.62,-2.49v-0.62c0.62,-1.87 1.25,-3.11 2.49,-4.98 2.49,-6.22 6.22,-11.82 9.33,-17.42 1.87,-2.49 3.73,-5.6 5.6,-8.09 0.62,-1.25 1.87,-2.49 2.49,-3.73 0.62,-0.62 1.25,-1.25 1.25,-1.87 0,0 0.62,-0.62 0.62,-1.25 8.71,-10.58 18.04,-20.53 28.62,-29.25 1.25,-1.25 2.49,-1.87 3.73,-3.11 4.36,-3.73 3.73,-11.2 0,-15.56 -4.36,-4.36 -10.58,-3.73 -15.56,0 -21.78,17.42 -39.82,38.58 -52.89,63.47 -3.73,7.46 -7.46,14.93 -9.96,23.02 -4.36,-23.02 -12.44,-43.56 -25.51,-61.6 -9.96,-14.31 -23.02,-25.51 -38.58,-34.22 -8.09,-4.98 -17.42,-8.71 -26.13,-12.44 -4.98,-1.87 -9.96,-3.73 -15.56,-4.98 -6.22,-1.87 -11.82,-4.98 -13.69,2.49 -2.49,8.71 0,20.53 1.25,29.25 2.49,11.2 4.98,20.53 8.71,31.11 7.46,18.04 18.67,35.47 34.22,51.02 13.69,13.07 26.75,22.4 39.82,26.75 6.22,1.87 15.56,3.73 27.38,4.98 -0.62,3.73 -1.25,8.09 -1.25,11.82 -6.84,-2.49 -21.16,-7.46 -29.25,-9.96 -19.91,-7.46 -40.44,-11.82 -61.6,-8.09 -21.16,3.73 -40.44,10.58 -56.62,24.27 -3.11,2.49 -5.6,4.98 -8.71,7.46 -21.16,20.53 -32.35,45.42 -37.96,74.04 -1.25,6.84 -1.87,14.31 -2.49,21.78 0,0.62 0,1.25 -0.62,2.49v21.16c0.62,4.98 0.62,9.33 1.25,14.31 2.49,22.4 8.09,44.18 15.56,65.96 9.96,29.25 24.89,55.38 43.56,79.64 0.62,0.62 1.25,1.25 1.87,2.49 8.09,10.58 16.18,20.53 26.75,28.62 2.49,1.87 4.98,3.73 7.46,4.98 13.69,9.33 28,10.58 43.56,5.6 0.62,0 0.62,0 1.25,-0.62 6.84,-1.87 13.69,-4.36 20.53,-6.84 4.36,-1.87 9.33,-3.73 14.31,-4.98 8.09,-2.49 24.89,-3.73 25.51,-3.73h1.25c8.09,0 16.18,1.87 24.27,3.73 4.98,1.25 9.33,3.11 14.31,4.98 6.84,2.49 13.69,4.98 20.53,6.84 0.62,0 0.62,0 1.25,0.62 15.56,4.98 30.49,3.73 43.56,-5.6 2.49,-1.25 4.98,-3.11 7.46,-4.98 10.58,-8.09 18.67,-18.04 26.75,-28.62 0.62,-0.62 1.25,-1.25 1.87,-2.49 18.67,-24.27 32.98,-50.4 43.56,-79.64 1.25,-3.73 2.49,-8.09 3.73,-12.44 -4.98,1.88 -8.71,1.88 -13.07,1.88z");
                break;

            case 1:
                // Bell
                float sCrown = Math.min(w, h) / 960f;
                // Uses a 960 unit box instead of 700. On a 48 pixel square view the scale is 48 /
                // 960 = 0.05, so design point 480 maps to 24, the middle of the view.
                transform.setScale(sCrown, sCrown);
                // Coordinates here are in 960 units and stay paired with the 960f divisor above.
                G6.n(outline, "M103,789L103,663L194,663L194,420Q194,324 249.5,247Q305,170 397,147L397,125Q397,90.42 421.21,66.21Q445.42,42 480,42Q514.58,42 538.79,66.21Q563,90.42 563,125L563,147Q656,170 711,246.5Q766,323 766,420L766,663L858,663L858,789L103,789ZM481,914Q443.05,914 416.02,887.27Q389,860.54 389,823L572,823Q572,861 545.27,887.5Q518.54,914 481,914Z");
                break;

            case 2:
                // Lightning bolt
                float s2 = Math.min(w, h);
                // The outline is reset first so this branch does not append points to what an
                // earlier call drew. Every coordinate is a fraction of the shorter side multiplied
                // by s2, so this branch sets no transform scale.
                outline.reset();
                // With s2 = 96 the start point is (0.458 * 96, 0.875 * 96) = (43.97, 84).
                outline.moveTo(s2 * 0.458f, s2 * 0.875f);
                outline.lineTo(s2 * 0.4167f, s2 * 0.875f);
                outline.lineTo(s2 * 0.458f, s2 * 0.5833f);
                outline.lineTo(s2 * 0.3125f, s2 * 0.5833f);
                outline.cubicTo(s2 * 0.2883f, s2 * 0.5833f, s2 * 0.2888f, s2 * 0.57f, s2 * 0.2967f, s2 * 0.5558f);
                outline.cubicTo(s2 * 0.3533f, s2 * 0.4558f, s2 * 0.4342f, s2 * 0.3142f, s2 * 0.5417f, s2 * 0.125f);
                outline.lineTo(s2 * 0.5833f, s2 * 0.125f);
                outline.lineTo(s2 * 0.5417f, s2 * 0.4167f);
                outline.lineTo(s2 * 0.6875f, s2 * 0.4167f);
                outline.cubicTo(s2 * 0.7079f, s2 * 0.4167f, s2 * 0.7108f, s2 * 0.4304f, s2 * 0.7071f, s2 * 0.4379f);
                outline.lineTo(s2 * 0.7042f, s2 * 0.4442f);
                // This last curve ends exactly at the start point, so the close that follows adds
                // no visible segment.
                outline.cubicTo(s2 * 0.54f, s2 * 0.7313f, s2 * 0.458f, s2 * 0.875f, s2 * 0.458f, s2 * 0.875f);
                outline.close();
                break;

            case 3:
                // Broken heart
                float s3 = Math.min(w, h);
                // Reset before drawing, as in every directly drawn branch, so repeated calls
                // replace the old outline rather than add to it.
                outline.reset();
                // The fractions run from 0.0833 to 0.9167, which leaves a margin of about one
                // twelfth of the side. With s3 = 120 the outline spans roughly x 10 to 110.
                outline.moveTo(s3 * 0.6875f, s3 * 0.125f);
                outline.cubicTo(s3 * 0.6475f, s3 * 0.125f, s3 * 0.6083f, s3 * 0.1354f, s3 * 0.5738f, s3 * 0.1538f);
                outline.lineTo(s3 * 0.5f, s3 * 0.375f);
                outline.lineTo(s3 * 0.625f, s3 * 0.375f);
                outline.lineTo(s3 * 0.5f, s3 * 0.7917f);
                outline.lineTo(s3 * 0.5417f, s3 * 0.4167f);
                outline.lineTo(s3 * 0.4167f, s3 * 0.4167f);
                outline.lineTo(s3 * 0.4808f, s3 * 0.1921f);
                outline.cubicTo(s3 * 0.4363f, s3 * 0.1504f, s3 * 0.3754f, s3 * 0.125f, s3 * 0.3125f, s3 * 0.125f);
                outline.cubicTo(s3 * 0.1842f, s3 * 0.125f, s3 * 0.0833f, s3 * 0.2258f, s3 * 0.0833f, s3 * 0.3542f);
                outline.cubicTo(s3 * 0.0833f, s3 * 0.5263f, s3 * 0.2567f, s3 * 0.6533f, s3 * 0.5f, s3 * 0.875f);
                outline.cubicTo(s3 * 0.7279f, s3 * 0.6692f, s3 * 0.9167f, s3 * 0.5308f, s3 * 0.9167f, s3 * 0.3542f);
                outline.cubicTo(s3 * 0.9167f, s3 * 0.2258f, s3 * 0.8158f, s3 * 0.125f, s3 * 0.6875f, s3 * 0.125f);
                outline.close();
                break;

            case 4:
                // Butterfly
                float sCookie = Math.min(w, h) / 700f;
                // Same 700 unit box as case 0. A 350 pixel shorter side gives a scale of 0.5.
                transform.setScale(sCookie, sCookie);
                G6.n(outline, "m618.24,120.4c-1.12,-5.6 -1.68,-11.2 -6.72,-15.68 -0.56,-0.56 -3.92,-3.36 -10.08,-5.6 -10.64,-3.36 -20.16,-0.56 -23.52,0 -47.04,12.32 -68.88,25.2 -68.88,25.2 -21.84,12.32 -49.84,29.12 -82.32,59.92 -17.36,16.24 -39.76,40.32 -61.04,72.8 -0.56,-3.36 -0.56,-6.16 -1.12,-8.96 4.48,-3.36 7.28,-8.96 7.28,-15.12 0,-6.16 -3.36,-12.32 -7.84,-15.68 2.8,-49.28 34.16,-89.04 73.36,-94.08 1.12,3.36 4.48,5.04 7.84,5.04 4.48,0 8.4,-3.92 8.4,-8.4 0,-4.48 -3.92,-8.4 -8.4,-8.4 -3.92,0 -7.28,2.8 -8.4,6.16 -41.44,5.04 -74.48,45.36 -78.4,96.88 -1.68,-0.56 -3.92,-1.12 -6.16,-1.12 -2.24,0 -3.92,0.56 -6.16,1.12 -3.92,-50.96 -36.96,-91.84 -78.4,-96.88 -1.12,-3.36 -4.48,-6.16 -8.4,-6.16 -4.48,0 -8.4,3.92 -8.4,8.4 0,4.48 3.92,8.4 8.4,8.4 3.36,0 6.72,-2.24 7.84,-5.04 39.2,4.48 70.56,44.24 73.36,93.52 -5.04,3.36 -7.84,8.96 -7.84,15.68 0,6.16 2.8,11.76 7.28,15.12 -0.56,3.36 -1.12,6.72 -1.12,10.64 -21.84,-33.04 -44.24,-57.68 -62.16,-74.48 -32.48,-30.8 -60.48,-47.04 -82.32,-59.92 0,0 -21.84,-12.88 -68.88,-25.2 -2.8,-0.56 -12.88,-3.36 -23.52,0 -6.72,2.24 -9.52,5.04 -10.08,5.6 -4.48,4.48 -5.6,10.64 -6.72,15.68 -0.56,2.8 -1.68,9.52 0,16.8 3.36,15.68 13.44,18.48 25.2,42 2.24,4.48 3.92,8.4 4.48,10.08 5.59,12.88 7.27,22.4 8.39,26.88 6.16,30.8 9.52,49.84 24.08,62.72 1.12,1.12 4.48,3.92 9.52,6.72 21.84,12.32 43.68,4.48 44.8,8.4 1.12,3.36 -16.8,6.72 -34.72,23.52 -10.64,10.08 -14.56,19.04 -15.68,21.28 -5.04,11.2 -4.48,21.28 -4.48,25.2 0,2.24 0.56,11.76 4.48,23.52 5.04,12.88 12.32,20.72 17.92,26.88 5.6,6.16 10.08,9.52 17.92,15.68 19.04,15.12 34.16,22.96 42,26.88 10.64,5.04 16.24,7.84 23.52,8.4 14.56,1.12 25.2,-5.6 28,-7.28 10.64,-6.72 10.08,-12.88 23.52,-32.48 14,-20.72 19.6,-21.28 29.12,-38.08 2.8,-5.04 5.04,-10.08 6.72,-15.12 2.8,27.44 7.84,45.92 13.44,45.92 5.6,0 10.08,-17.36 12.88,-43.68 1.68,3.92 3.36,8.4 6.16,12.88 9.52,16.8 14.56,17.36 29.12,38.08 13.44,19.6 12.88,25.76 23.52,32.48 2.8,1.68 13.44,8.4 28,7.28 7.28,-0.56 12.88,-3.36 23.52,-8.4 7.84,-3.92 22.96,-11.76 42,-26.88 7.84,-6.16 12.32,-9.52 17.92,-15.68 5.6,-6.16 12.88,-14.56 17.92,-26.88 4.48,-11.2 4.48,-20.72 4.48,-23.52 0,-3.92 0,-14 -4.48,-25.2 -1.12,-2.24 -5.04,-11.2 -15.68,-21.28 -17.92,-16.8 -35.28,-20.16 -34.72,-23.52 1.12,-3.92 22.96,3.92 44.8,-8.4 5.04,-2.8 8.4,-5.6 9.52,-6.72 14.56,-12.88 18.48,-31.36 24.08,-62.72 1.12,-4.48 2.8,-14 7.28,-26.32 0.56,-1.68 2.24,-5.6 4.48,-10.08 11.76,-23.52 21.84,-26.32 25.2,-42 -0.01,-7.28 -1.13,-14 -1.13,-16.81z");
                break;

            case 5:
                float sAll = Math.min(w, h) / 960f;
                // 960 unit box. A 1920 by 960 view gives 960 / 960 = 1, so design units equal
                // pixels and only the left 960 by 960 part of the view holds the shape.
                transform.setScale(sAll, sAll);
                G6.n(outline, "M453,314L599,63Q696,91 768.5,155.5Q841,220 880,314L453,314ZM322,422L176,171Q235,114 313,80Q391,46 480,46Q494,46 509,47.5Q524,49 539,51L322,422ZM60,588Q53,562 49.5,535.5Q46,509 46,480Q46,404 70.5,337Q95,270 137,216L352,588L60,588ZM362,897Q265,869 192,804.5Q119,740 80,646L506,646L362,897ZM480,914Q463,914 449.5,913Q436,912 422,910L637,538L782,790Q723,847 646,880.5Q569,914 480,914ZM823,744L608,372L900,372Q906,398 910,424.5Q914,451 914,480Q914,555 890,622Q866,689 823,744Z");
                break;

            case 6:
                float sShield = Math.min(w, h) / 700f;
                // 700 unit box. With h = 70 and w = 700 the scale is 70 / 700 = 0.1, so the
                // shorter height sets the size.
                transform.setScale(sShield, sShield);
                G6.n(outline, "m366.24,83.44c6.16,10.08 20.16,12.32 29.12,4.48 10.64,-9.52 28,-3.92 30.8,10.08 2.24,11.76 15.12,17.92 26.32,13.44 13.44,-5.6 28,5.04 26.32,19.04 -1.12,11.76 8.96,21.84 20.72,20.72 14.56,-1.68 25.2,12.88 19.04,26.32 -5.04,11.2 1.68,23.52 13.44,26.32 14,2.8 19.6,20.16 10.08,30.8 -7.84,8.96 -5.6,22.96 4.48,29.12 12.32,7.28 12.32,25.2 0,32.48 -10.08,6.16 -12.32,20.16 -4.48,29.12 9.52,10.64 3.92,28 -10.08,30.8 -11.76,2.24 -17.92,15.12 -13.44,26.32 5.6,13.44 -5.04,28 -19.04,26.32 -11.76,-1.12 -21.84,8.96 -20.72,20.72 1.68,14.56 -12.88,25.2 -26.32,19.04 -11.2,-5.04 -23.52,1.68 -26.32,13.44 -2.8,14 -20.16,19.6 -30.8,10.07 -8.96,-7.84 -22.96,-5.6 -29.12,4.48 -7.28,12.32 -25.2,12.32 -32.48,0 -6.16,-10.08 -20.16,-12.32 -29.12,-4.48 -10.64,9.52 -28,3.92 -30.8,-10.08 -2.24,-11.76 -15.12,-17.92 -26.32,-13.44 -13.44,5.6 -28,-5.04 -26.32,-19.04 1.12,-11.76 -8.96,-21.84 -20.72,-20.72 -14.56,1.68 -25.2,-12.88 -19.04,-26.32 5.04,-11.2 -1.68,-23.52 -13.44,-26.32 -14,-2.8 -19.6,-20.16 -10.07,-30.8 7.84,-8.96 5.6,-22.96 -4.48,-29.12 -12.32,-7.28 -12.32,-25.2 0,-32.48 10.08,-6.16 12.32,-20.16 4.48,-29.12 -9.52,-10.64 -3.92,-28 10.08,-30.8 11.76,-2.24 17.92,-15.12 13.44,-26.32 -5.6,-13.44 5.04,-28 19.04,-26.32 11.76,1.12 21.84,-8.96 20.72,-20.72 -1.68,-14.56 12.88,-25.2 26.32,-19.04 11.2,5.04 23.52,-1.68 26.32,-13.44 2.8,-14 20.16,-19.6 30.8,-10.08 8.96,7.84 22.96,5.6 29.12,-4.48 7.28,-12.32 25.2,-12.32 32.48,0z");
                break;

            case 7:
                // Circle
                float rC = Math.min(w, h) * 0.5f;
                outline.reset();
                outline.moveTo(rC, rC);
                // Path.Direction.CW adds the full circle as its own contour.
                outline.addCircle(rC, rC, rC, Path.Direction.CW);
                outline.close();
                break;

            case 8:
                // Cloud
                float s8 = Math.min(w, h);
                outline.reset();
                // With s8 = 200 the outline spans x from 0 to 200 and y from 33.4 (0.167 * 200) to
                // 166.6 (0.833 * 200).
                outline.moveTo(s8 * 0.806f, s8 * 0.418f);
                outline.cubicTo(s8 * 0.778f, s8 * 0.275f, s8 * 0.652f, s8 * 0.167f, s8 * 0.5f, s8 * 0.167f);
                outline.cubicTo(s8 * 0.38f, s8 * 0.167f, s8 * 0.275f, s8 * 0.235f, s8 * 0.223f, s8 * 0.335f);
                outline.cubicTo(s8 * 0.098f, s8 * 0.348f, s8 * 0.0f, s8 * 0.455f, s8 * 0.0f, s8 * 0.583f);
                outline.cubicTo(s8 * 0.0f, s8 * 0.721f, s8 * 0.112f, s8 * 0.833f, s8 * 0.25f, s8 * 0.833f);
                // This straight bottom edge runs between the two lower curves at 0.833 of the
                // side.
                outline.lineTo(s8 * 0.792f, s8 * 0.833f);
                outline.cubicTo(s8 * 0.907f, s8 * 0.833f, s8 * 1.0f, s8 * 0.74f, s8 * 1.0f, s8 * 0.625f);
                outline.cubicTo(s8 * 1.0f, s8 * 0.515f, s8 * 0.916f, s8 * 0.426f, s8 * 0.806f, s8 * 0.418f);
                outline.close();
                break;

            case 9:
                // Crescent moon
                float sDarkMode = Math.min(w, h) / 960f;
                // 960 unit box. With a 64 pixel shorter side the scale is 64 / 960, about 0.0667.
                transform.setScale(sDarkMode, sDarkMode);
                G6.n(outline, "M479.82,855Q323.65,855 214.32,745.68Q105,636.35 105,480.18Q105,324 214.38,214Q323.75,104 480,104Q491,104 502.5,104.5Q514,105 525,107Q496,140 478,181Q460,222 460,268Q460,365.08 528.54,433.04Q597.08,501 695,501Q740,501 781,483.5Q822,466 854,437Q855,448 855.5,458.21Q856,468.41 856,479Q856,635 746,745Q636,855 479.82,855Z");
                break;

            case 10:
                // Drop
                float sArch = Math.min(w, h) / 960f;
                // 960 unit box. When either w or h is 0 the scale is 0, so every design point maps
                // to the origin.
                transform.setScale(sArch, sArch);
                G6.n(outline, "M480,874Q334,874 230,772Q126,670 126,524.77Q126,451.66 153.5,388.56Q181,325.46 231,277.39L480,32L729,277.39Q779,325.46 806.5,388.56Q834,451.66 834,524.77Q834,670 730,772Q626,874 480,874Z");
                break;

            case 11:
                // Leaf
                float sLeaf = Math.min(w, h) / 960f;
                // 960 unit box. A 480 pixel side gives a scale of 0.5.
                transform.setScale(sLeaf, sLeaf);
                G6.n(outline, "M455,912Q420,912 385.5,905.5Q351,899 318,886Q321,756 380,641.5Q439,527 534,438Q418,498 337,599.5Q256,701 214,826Q209,821 203.5,816.5Q198,812 193,807Q142,756 114,690.5Q86,625 86,555Q86,481 115.5,415Q145,349 197,297Q287,207 431.5,179Q576,151 825,177Q851,424 823.5,568.5Q796,713 707,803Q655,856 590,884Q525,912 455,912Z");
                break;

            case 12:
                float sCross = Math.min(w, h) / 700f;
                // 700 unit box. A 140 pixel side gives a scale of 0.2.
                transform.setScale(sCross, sCross);
                // This string separates numbers with spaces instead of commas but stays in the
                // same 700 unit box as the divisor above.
                G6.n(outline, "m350 28c-17.848 0-40.73 12.48-42.176 36.75-1.4414 24.27 16.41 33.652 18.199 40.426 2.1523 8.1367-5.4688 14.699-16.625 14.699h-119.52v119.35c0 11.152 6.5625 18.949 14.699 16.797 6.7734-1.7891 16.156-19.641 40.426-18.199 24.27 1.4453 36.75 24.328 36.75 42.176s-12.48 40.73-36.75 42.176c-24.27 1.4414-33.652-16.41-40.426-18.199-8.1367-2.1523-14.699 5.4688-14.699 16.625v119.52h119.7c11.156 0 18.602-6.5625 16.449-14.699-1.7891-6.7734-19.641-16.156-18.199-40.426 1.4453-24.27 24.328-36.75 42.176-36.75s40.906 12.48 42.352 36.75c1.4414 24.27-16.41 33.652-18.203 40.426-2.1484 8.1367 5.4727 14.699 16.625 14.699h119.35v-119.52c0-11.156-6.3867-18.777-14.523-16.625-6.7734 1.7891-16.156 19.641-40.426 18.199-24.27-1.4453-36.75-24.328-36.75-42.176s12.48-40.73 36.75-42.176c24.27-1.4414 33.652 16.41 40.426 18.199 8.1367 2.1523 14.523-5.6445 14.523-16.797v-119.35h-119.35c-11.152 0-18.949-6.5625-16.797-14.699 1.7891-6.7734 19.641-16.156 18.199-40.426-1.4453-24.27-24.328-36.75-42.176-36.75z");
                break;

            case 13:
                float sGem = Math.min(w, h) / 700f;
                // 700 unit box. A 210 pixel side gives a scale of 0.3.
                transform.setScale(sGem, sGem);
                G6.n(outline, "m548.24 230.16c-12.879 0-24.641 6.7188-31.922 17.359-6.1602 6.1602-14 6.7188-20.719 1.6797l0.003906-116.48h-121.52c-3.3594 6.1602-2.2383 12.32 3.3594 17.922 10.641 7.2812 17.359 19.039 17.359 31.922 0 22.398-20.719 40.32-45.922 40.32-25.762 0-45.922-17.922-45.922-40.32 0-12.879 6.7188-24.641 17.359-31.922 5.0391-5.6016 6.1602-11.762 3.3594-17.922h-122.63v109.76c-5.6016 2.8008-11.762 1.6797-17.359-3.3594-7.2812-10.641-19.039-17.359-31.922-17.359-22.398 0-40.32 20.719-40.32 45.922 0 25.762 17.922 45.922 40.32 45.922 12.879 0 24.641-6.7188 31.922-17.359 5.0391-5.0391 11.199-6.1602 17.359-3.3594v134.96l143.36-0.007812c6.1602-6.7188 6.1602-15.121 0-21.84-10.641-7.2812-17.359-19.039-17.359-31.922 0-22.398 20.719-40.32 45.922-40.32 25.199 0 45.922 17.922 45.922 40.32 0 12.879-6.7188 24.641-17.359 31.922-6.7188 6.7188-6.7188 15.121 0 21.84h94.078v-124.32c6.7188-5.0391 14-4.4805 20.719 1.6797 7.2812 10.641 19.039 17.359 31.922 17.359 22.398 0 40.32-20.719 40.32-45.922-0.003906-25.758-17.922-46.477-40.324-46.477z");
                break;

            case 14:
                float sExt = Math.min(w, h) / 960f;
                // 960 unit box. A 240 pixel side gives a scale of 0.25.
                transform.setScale(sExt, sExt);
                G6.n(outline, "M370,874L200,874Q152.98,874 119.49,840.51Q86,807.03 86,760L86,590Q124,590 150,564Q176,538 176,500Q176,462 150,436Q124,410 86,410L86,240Q86,192.98 119.49,159.49Q152.98,126 200,126L331,126Q342,78 378,48.5Q414,19 460,19Q506,19 542,48.5Q578,78 589,126L720,126Q767.03,126 800.51,159.49Q834,192.98 834,240L834,371Q882,382 911.5,418Q941,454 941,500Q941,546 911.5,582Q882,618 834,629L834,760Q834,807.03 800.51,840.51Q767.03,874 720,874L550,874Q550,830 523.75,799.5Q497.5,769 460,769Q422.5,769 396.25,799.63Q370,830.25 370,874Z");
                break;

            case 15:
                float sGear = Math.min(w, h) / 700f;
                // 700 unit box. A 175 pixel side gives a scale of 0.25.
                transform.setScale(sGear, sGear);
                G6.n(outline, "m254.92,26.25c-41.05,-1.47 -82.57,13.45 -113.85,44.72 -55.56,55.56 -59.49,143.48 -11.64,203.59 1.23,1.6 1.86,3.46 1.88,5.32 -0.02,1.86 -0.65,3.71 -1.88,5.32 -47.85,60.11 -43.92,148.04 11.64,203.59 55.6,55.6 143.6,59.5 203.71,11.52 1.57,-1.2 3.38,-1.69 5.2,-1.68 1.86,0.02 3.72,0.56 5.33,1.79 60.1,47.84 147.78,43.92 203.34,-11.64 55.52,-55.52 59.61,-143.48 11.88,-203.59 -1.23,-1.6 -1.86,-3.46 -1.88,-5.32 0.02,-1.86 0.65,-3.71 1.88,-5.32 47.74,-60.12 43.64,-148.08 -11.88,-203.59 -55.56,-55.56 -143.24,-59.47 -203.34,-11.64 -1.61,1.23 -3.47,1.78 -5.33,1.79 -1.82,0.02 -3.63,-0.47 -5.2,-1.68 -26.3,-20.99 -57.93,-32.06 -89.86,-33.21z");
                break;

            case 16:
                // Heart
                float s16 = Math.min(w, h);
                outline.reset();
                // The path starts and ends at (0.5, 0.8896) of the side. The final lineTo comes
                // back to this point, so close adds no visible segment.
                outline.moveTo(s16 * 0.5f, s16 * 0.8896f);
                outline.lineTo(s16 * 0.4396f, s16 * 0.8346f);
                outline.cubicTo(s16 * 0.225f, s16 * 0.64f, s16 * 0.0833f, s16 * 0.5117f, s16 * 0.0833f, s16 * 0.3542f);
                outline.cubicTo(s16 * 0.0833f, s16 * 0.2258f, s16 * 0.1842f, s16 * 0.125f, s16 * 0.3125f, s16 * 0.125f);
                outline.cubicTo(s16 * 0.385f, s16 * 0.125f, s16 * 0.4556f, s16 * 0.1588f, s16 * 0.5f, s16 * 0.2121f);
                outline.cubicTo(s16 * 0.5454f, s16 * 0.1588f, s16 * 0.615f, s16 * 0.125f, s16 * 0.6875f, s16 * 0.125f);
                outline.cubicTo(s16 * 0.8156f, s16 * 0.125f, s16 * 0.9167f, s16 * 0.2256f, s16 * 0.9167f, s16 * 0.3542f);
                outline.cubicTo(s16 * 0.9167f, s16 * 0.5117f, s16 * 0.7750f, s16 * 0.640f, s16 * 0.5604f, s16 * 0.835f);
                outline.lineTo(s16 * 0.5f, s16 * 0.8896f);
                outline.close();
                break;

            case 17:
                // Hexagon
                int s17 = Math.min(w, h);
                outline.reset();
                outline.moveTo(s17 * 0.067f, s17 * 0.5f);
                outline.lineTo(s17 * 0.283f, s17 * 0.125f);
                outline.lineTo(s17 * 0.717f, s17 * 0.125f);
                outline.lineTo(s17 * 0.933f, s17 * 0.5f);
                outline.lineTo(s17 * 0.717f, s17 * 0.875f);
                outline.lineTo(s17 * 0.283f, s17 * 0.875f);
                // This line returns to the start point explicitly before close.
                outline.lineTo(s17 * 0.067f, s17 * 0.5f);
                outline.close();
                break;

            case 18:
                float sClover = Math.min(w, h) / 960f;
                // 960 unit box. The shorter side, not the longer one, sets the scale.
                transform.setScale(sClover, sClover);
                G6.n(outline, "M669,452L600,329L669,207L804,207L874,329L804,452L669,452ZM412,603L343,480L412,357L549,357L618,480L549,603L412,603ZM412,302L343,179L412,57L548,57L617,179L548,302L412,302ZM156,452L86,329L156,207L294,207L362,329L294,452L156,452ZM156,753L86,631L156,508L294,508L362,631L294,753L156,753ZM413,903L343,781L412,658L548,658L617,781L548,903L413,903ZM669,753L600,631L669,508L804,508L874,631L804,753L669,753Z");
                break;

            case 19:
                // Light bulb
                float sPin = Math.min(w, h) / 960f;
                // 960 unit box. A 96 pixel side gives a scale of 0.1.
                transform.setScale(sPin, sPin);
                G6.n(outline, "M479.96,941Q442,941 415,911Q388,881 388,837L572,837Q572,881 544.97,911Q517.93,941 479.96,941ZM311,789L311,694L649,694L649,789L311,789ZM321,646Q243,599 194.5,521.5Q146,444 146,352Q146,213.25 243.38,116.13Q340.77,19 479.88,19Q619,19 716.5,116.13Q814,213.25 814,352Q814,445 765.5,522Q717,599 639,646L321,646Z");
                break;

            case 20:
                float sSupport = Math.min(w, h) / 960f;
                // 960 unit box. A 192 pixel side gives a scale of 0.2.
                transform.setScale(sSupport, sSupport);
                G6.n(outline, "M543,914Q454,914 375,879.5Q296,845 237,786Q178,727 143.5,648Q109,569 109,480Q109,391 143.5,312Q178,233 237,174Q296,115 375,80.5Q454,46 543,46Q602,46 673.5,67.5Q745,89 811,134Q705,196 641,286.5Q577,377 577,480Q577,583 641,673.5Q705,764 811,826Q745,871 673.5,892.5Q602,914 543,914Z");
                break;

            case 21:
                // Oval across the full width, centered vertically
                outline.reset();
                // h21 is the bottom edge at three quarters of h, not a height. With h = 200 the
                // oval runs from top 50 to bottom 150, so it is 100 tall.
                float h21 = h * 0.75f;
                // Uses w and h directly with no min, so the oval spans the whole width and
                // stretches with the view's aspect ratio.
                outline.addOval(0, h * 0.25f, w, h21, Path.Direction.CW);
                outline.close();
                break;

            case 22:
                float sSell = Math.min(w, h) / 960f;
                // 960 unit box. A 320 pixel side gives a scale of 1/3.
                transform.setScale(sSell, sSell);
                G6.n(outline, "M120,834Q90,834 68,812Q46,790 46,760L46,200Q46,170 68,148Q90,126 120,126Q137,126 164,135.5Q191,145 234,156Q277,167 337,176.5Q397,186 480,186Q563,186 623,176.5Q683,167 726,156Q769,145 796,135.5Q823,126 840,126Q870,126 892,148Q914,170 914,200L914,760Q914,790 892,812Q870,834 840,834Q823,834 796,824.5Q769,815 726,804Q683,793 623,783.5Q563,774 480,774Q397,774 337,783.5Q277,793 234,804Q191,815 164,824.5Q137,834 120,834Z");
                break;

            case 23:
                float sTV = Math.min(w, h) / 960f;
                // 960 unit box. A 720 pixel side gives a scale of 0.75.
                transform.setScale(sTV, sTV);
                G6.n(outline, "M480,834Q381,834 283.5,823.5Q186,813 92,786Q69,711 57.5,634.5Q46,558 46,480Q46,402 57.5,325.5Q69,249 92,174Q180,150 275.5,138Q371,126 480,126Q592,126 687.5,138Q783,150 868,174Q891,249 902.5,325.5Q914,402 914,480Q914,558 902,634.5Q890,711 868,786Q773,812 676,823Q579,834 480,834Z");
                break;

            case 24:
                // Tree
                float sVol = Math.min(w, h) / 960f;
                // 960 unit box. A 1200 pixel side gives a scale of 1.25, so the shape can be drawn
                // larger than the design box.
                transform.setScale(sVol, sVol);
                G6.n(outline, "M575,914L385,914L385,754L57,754L217,514L136,514L480,22L824,514L743,514L903,754L575,754L575,914Z");
                break;

            case 25:
                // Pentagon
                float s25 = Math.min(w, h);
                outline.reset();
                // The vertices start at the left point (0.083, 0.375). With s25 = 240 the bottom
                // edge sits at y 210 and runs from x 60 to x 180.
                outline.moveTo(s25 * 0.083f, s25 * 0.375f);
                outline.lineTo(s25 * 0.5f, s25 * 0.083f);
                outline.lineTo(s25 * 0.917f, s25 * 0.375f);
                outline.lineTo(s25 * 0.917f, s25 * 0.375f);
                outline.lineTo(s25 * 0.75f, s25 * 0.875f);
                outline.lineTo(s25 * 0.25f, s25 * 0.875f);
                outline.lineTo(s25 * 0.083f, s25 * 0.375f);
                outline.close();
                break;

            case 26:
                // Rectangle filling the full bounds
                outline.reset();
                // Uses w and h unchanged, so on a 300 by 200 view the rectangle covers all 300 by
                // 200, while case 29 stops at 200 by 200.
                float boxW = w;
                float boxH = h;
                outline.moveTo(0, 0);
                outline.lineTo(boxW, 0);
                outline.lineTo(boxW, boxH);
                outline.lineTo(0, boxH);
                outline.lineTo(0, 0);
                outline.close();
                break;

            case 27:
                float sVerified = Math.min(w, h) / 700f;
                // 700 unit box. A 560 pixel side gives a scale of 0.8.
                transform.setScale(sVerified, sVerified);
                G6.n(outline, "m411.04,128.8 l7.84,15.68c10.08,20.16 29.12,34.16 50.96,36.96l17.36,2.8c55.44,7.84 77.84,76.16 37.52,115.92l-12.88,12.32c-16.24,15.68 -23.52,38.08 -19.6,59.92l2.8,17.36c9.52,55.44 -48.72,97.44 -98.56,71.68l-15.68,-8.4c-19.6,-10.64 -43.12,-10.64 -63.28,0l-15.68,8.4c-48.72,25.75 -106.96,-16.25 -97.44,-71.68l2.8,-17.36c3.92,-21.84 -3.36,-44.24 -19.6,-59.92l-12.88,-12.32c-40.32,-39.2 -17.92,-107.52 37.52,-115.92l17.36,-2.8c21.84,-3.36 41.44,-16.8 50.96,-36.96l7.84,-15.68c25.76,-50.4 97.44,-50.4 122.64,0z");
                break;

            case 28:
                // Shield
                float s28 = Math.min(w, h);
                outline.reset();
                // Spans x from 0.125 to 0.875 and y from 0.0417 to 0.9583 of the side. With s28 =
                // 240 that is x 30 to 210 and y about 10 to 230.
                outline.moveTo(s28 * 0.5f, s28 * 0.0417f);
                outline.lineTo(s28 * 0.125f, s28 * 0.2083f);
                outline.lineTo(s28 * 0.125f, s28 * 0.4583f);
                outline.cubicTo(s28 * 0.125f, s28 * 0.6875f, s28 * 0.2850f, s28 * 0.9058f, s28 * 0.5f, s28 * 0.9583f);
                outline.cubicTo(s28 * 0.7150f, s28 * 0.9058f, s28 * 0.8750f, s28 * 0.6896f, s28 * 0.875f, s28 * 0.4583f);
                outline.lineTo(s28 * 0.875f, s28 * 0.2083f);
                outline.lineTo(s28 * 0.5f, s28 * 0.0417f);
                outline.close();
                break;

            case 29:
            default:
                // Square with the shorter side
                float min = Math.min(w, h);
                outline.reset();
                outline.moveTo(0, 0);
                outline.lineTo(min, 0);
                outline.lineTo(min, min);
                outline.lineTo(0, min);
                outline.lineTo(0, 0);
                outline.close();
                break;
        }
    }
}
