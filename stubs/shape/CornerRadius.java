// Stand-in for com.google.android.material.shape.AbsoluteCornerSize as the app's shape package names it.
package shape;

public final class CornerRadius {
    /** The corner size in pixels. */
    public final float size;

    public CornerRadius(float size) {
        this.size = size;
    }
}
