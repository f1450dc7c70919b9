// Stand-in for Play services' Preconditions (shrunk G_2): a not-null check.
package com.google.android.gms.common.internal;

public final class G_2 {
    public static <T> T i(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }
}
