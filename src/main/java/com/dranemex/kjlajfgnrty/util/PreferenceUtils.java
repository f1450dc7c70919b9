package com.dranemex.kjlajfgnrty.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Keeps a Uri as a string in the app's preferences.
 */
public class PreferenceUtils {
    private static final String PREFS = "PhotoPrefs";

    public static void saveUriToPreferences(Context context, String key, Uri uri) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        preferences.edit().putString(key, uri.toString()).apply();
    }

    /** Null when nothing is stored under key. */
    public static Uri getUriFromPreferences(Context context, String key) {
        String value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
        return value == null ? null : Uri.parse(value);
    }
}
