/*
 * Dialog button listener that closes the dialog it was clicked in; mode 0 dismisses directly, and
 * any other mode dismisses only when the dialog is not null.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public DismissDialogListener(int mode) {
        this.mode = mode;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode){
            case 0:
                dialogInterface.dismiss();
                break;
            default:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
        }

    }
}
