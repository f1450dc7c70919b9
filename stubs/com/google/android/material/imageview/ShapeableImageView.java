// Stand-in for com.google.android.material.imageview.ShapeableImageView: an ImageView drawn inside its shape.
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeableImageView extends ImageView {
    private ShapeAppearanceModel shapeAppearanceModel;

    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        shapeAppearanceModel = model;
        invalidate();
    }

    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }

    /** Clips the image to the rectangle with the model's rounded corners. */
    @Override
    protected void onDraw(Canvas canvas) {
        // The corners are always round and span the whole view; Material's view also applies
        // cut-corner treatments, padding and stroke.
        ShapeAppearanceModel m = shapeAppearanceModel;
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
