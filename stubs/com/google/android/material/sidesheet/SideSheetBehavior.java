// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    /** The sheet's view, or null. */
    public WeakReference<View> p;
    /** The sheet's state (3 expanded, 5 hidden). */
    public int state;

    /** setStateInternal. */
    public void r(int state) {
        this.state = state;
    }
}
