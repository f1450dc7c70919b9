// Stand-in for com.google.android.material.shape.ShapeAppearanceModel: the size of each corner, in pixels.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    public final float topLeft, topRight, bottomRight, bottomLeft;

    ShapeAppearanceModel(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /** Only the corner sizes shape the model; the treatments are kept as set. */
    public static final class Builder {
        public CornerTreatment topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
        public AbsoluteCornerSize topLeftSize, topRightSize, bottomRightSize, bottomLeftSize;
        public EdgeTreatment topLeftEdge, topRightEdge, bottomRightEdge, bottomLeftEdge;

        public Builder setTopLeftCornerSize(float size) {
            topLeftSize = new AbsoluteCornerSize(size);
            return this;
        }

        public Builder setTopRightCornerSize(float size) {
            topRightSize = new AbsoluteCornerSize(size);
            return this;
        }

        public Builder setBottomRightCornerSize(float size) {
            bottomRightSize = new AbsoluteCornerSize(size);
            return this;
        }

        public Builder setBottomLeftCornerSize(float size) {
            bottomLeftSize = new AbsoluteCornerSize(size);
            return this;
        }

        /**
         * Here each of the four corner sizes must be set before build; Material's builder starts
         * every size at 0 and every corner rounded.
         */
        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(topLeftSize.size, topRightSize.size, bottomRightSize.size, bottomLeftSize.size);
        }
    }
}
