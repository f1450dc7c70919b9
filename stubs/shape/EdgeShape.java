// Stand-in for an edge treatment of com.google.android.material.shape as the app's shape package names it.
package shape;

public final class EdgeShape {
    public final int kind;

    public EdgeShape(int kind) {
        this.kind = kind;
    }
}
