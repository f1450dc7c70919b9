// Stand-in for a corner treatment of com.google.android.material.shape as the app's shape package names it.
package shape;

public final class CornerShape {
    public final int kind;

    public CornerShape(int kind) {
        this.kind = kind;
    }
}
