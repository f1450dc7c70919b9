// Stand-in for com.google.android.material.shape.ShapeAppearanceModel.Builder as the app's shape package names it.
package shape;

public final class ShapeBuilder {
    public CornerShape topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public CornerRadius topLeftSize, topRightSize, bottomRightSize, bottomLeftSize;
    public EdgeShape topLeftEdge, topRightEdge, bottomRightEdge, bottomLeftEdge;

    /** The int is not used. */
    public ShapeBuilder(int kind) {
    }

    public void setTopLeftCornerSize(float size) {
        topLeftSize = new CornerRadius(size);
    }

    public void setTopRightCornerSize(float size) {
        topRightSize = new CornerRadius(size);
    }

    public void setBottomRightCornerSize(float size) {
        bottomRightSize = new CornerRadius(size);
    }

    public void setBottomLeftCornerSize(float size) {
        bottomLeftSize = new CornerRadius(size);
    }

    public ShapeModel build() {
        return new ShapeModel(topLeftSize.size, topRightSize.size, bottomRightSize.size, bottomLeftSize.size);
    }
}
