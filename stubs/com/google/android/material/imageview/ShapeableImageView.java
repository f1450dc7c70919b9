// Stand-in for com.google.android.material.imageview.ShapeableImageView: an ImageView drawn inside its shape.
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import shape.ShapeModel;

public class ShapeableImageView extends ImageView {
    private ShapeModel shapeAppearanceModel;

    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeAppearanceModel(ShapeModel model) {
        shapeAppearanceModel = model;
        invalidate();
    }

    public ShapeModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }

    /** Clips the image to the rectangle with the model's rounded corners. */
    @Override
    protected void onDraw(Canvas canvas) {
        ShapeModel m = shapeAppearanceModel;
        if (m != null) {
            Path path = new Path();
            float[] radii = {m.topLeft, m.topLeft, m.topRight, m.topRight,
                    m.bottomRight, m.bottomRight, m.bottomLeft, m.bottomLeft};
            path.addRoundRect(0, 0, getWidth(), getHeight(), radii, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
