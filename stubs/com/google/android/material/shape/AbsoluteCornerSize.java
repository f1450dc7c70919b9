// Stand-in for com.google.android.material.shape.AbsoluteCornerSize.
package com.google.android.material.shape;

public final class AbsoluteCornerSize {
    /** The corner size in pixels. */
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}
