// Stand-in for Material's ShapeAppearanceModel: the corner radius of a shape drawable.
package shape;

public final class ShapeModel {
    public final float cornerRadius;

    public ShapeModel(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
