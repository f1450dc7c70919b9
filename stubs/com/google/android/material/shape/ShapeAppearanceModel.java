// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (one type with the app's shape.ShapeModel).
package com.google.android.material.shape;

import shape.ShapeModel;

public class ShapeAppearanceModel extends ShapeModel {
    ShapeAppearanceModel(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        super(topLeft, topRight, bottomRight, bottomLeft);
    }

    public static final class Builder {
        private float topLeft, topRight, bottomRight, bottomLeft;

        public Builder setTopLeftCornerSize(float size) {
            topLeft = size;
            return this;
        }

        public Builder setTopRightCornerSize(float size) {
            topRight = size;
            return this;
        }

        public Builder setBottomRightCornerSize(float size) {
            bottomRight = size;
            return this;
        }

        public Builder setBottomLeftCornerSize(float size) {
            bottomLeft = size;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(topLeft, topRight, bottomRight, bottomLeft);
        }
    }
}
