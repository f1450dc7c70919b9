// Stand-in for the Realtime Database's priority parsing, which the app calls under the shrunk class
// name com.bumptech.glide.c_2.
package com.bumptech.glide;

public final class c_2 {
    /** The priority node of a write at path (null: no priority). */
    public static p3.r_2 q(h3.f_2 path, Object priority) {
        return priority == null ? null : new p3.r_2(priority, null);
    }
}
