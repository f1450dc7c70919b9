// Stand-in for com.bumptech.glide.RequestManager.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Unlike Glide's RequestManager, this stub follows no lifecycle and never pauses or clears
 * requests.
 */
public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** A resource id or a Uri. */
    public RequestBuilder load(Object model) {
        return new RequestBuilder(glide, this, Drawable.class, context).load(model);
    }
}
