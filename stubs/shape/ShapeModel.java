// Stand-in for com.google.android.material.shape.ShapeAppearanceModel as the app's shape package names it.
package shape;

/** A shape: the size of each corner, in pixels. */
public class ShapeModel {
    public final float topLeft, topRight, bottomRight, bottomLeft;

    public ShapeModel(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
