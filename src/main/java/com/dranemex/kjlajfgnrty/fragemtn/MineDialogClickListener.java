/*
 * Dialog button listener whose mode decides how the untyped target is cast and used. Mode 0 runs
 * MineFragment.delete, mode 1 stores the clicked button value in an AtomicInteger, mode 2 calls
 * b() on a z1.g, and any other mode passes a field of a z1.i_2 together with a fixed Uri to M_2.p.
 * A target of the wrong type for its mode throws ClassCastException.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import z1.M_2;

public final class MineDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;
    public MineDialogClickListener(Object mineFragment, int mode) {
        this.mode = mode;
        this.target = mineFragment;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode){
            case 0:
                MineFragment mineFragment = (MineFragment) target;
                mineFragment.delete();
                break;
            case 1:
                AtomicInteger atomicInteger = (AtomicInteger) target;
                // i is the value the dialog reports, such as DialogInterface.BUTTON_POSITIVE (-1)
                // for a button or the item index for a list dialog.
                atomicInteger.set(i);
                break;
            case 2:
                z1.g callback = (z1.g) target;
                callback.b();
                break;
            default:
                z1.i_2 owner = (z1.i_2) target;
                M_2.p(owner.a, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
        }

    }
}
