// Stand-in for com.bumptech.glide.RequestBuilder: puts a resource id or a Uri on an ImageView, at once.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder {
    private Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
    }

    /** A resource id (Integer) or a Uri. */
    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /** Shows the loaded image on view; a Uri is read and decoded here. A null Uri or id 0 clears it, and so does a failed load. */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else {
            Bitmap bitmap = null;
            try (InputStream in = view.getContext().getContentResolver().openInputStream((Uri) model)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                Log.w("Glide", "Load failed for " + model, e);
            }
            view.setImageDrawable(bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
