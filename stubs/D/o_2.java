// Stand-in for SideSheetBehavior's Runnable that settles the sheet, under the shrunk name D.o_2.
package D;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class o_2 implements Runnable {
    private final SideSheetBehavior behavior;
    private final int state;

    /** kind 1 (the one the app uses): settle the side sheet. */
    public o_2(SideSheetBehavior behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public void run() {
        behavior.r(state);
    }
}
