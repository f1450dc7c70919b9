// Stand-in for members the app calls under the shrunk class name com.bumptech.glide.c_2: a view
// lookup (Glide's side) and the Realtime Database's priority parsing.
package com.bumptech.glide;

import android.view.View;

public final class c_2 {
    /** The view with this id below root (root included), or null when there is none. */
    public static View g(int id, View root) {
        return root.findViewById(id);
    }

    /** The priority node of a write at path (null: no priority). */
    public static p3.r_2 q(h3.f_2 path, Object priority) {
        return priority == null ? null : new p3.r_2(priority, null);
    }
}
