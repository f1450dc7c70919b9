// Stand-in for com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {
    private static final Glide glide = new Glide();

    private Glide() {
    }

    /**
     * A new manager on each call; Glide reuses one per host.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(glide, context);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }
}
