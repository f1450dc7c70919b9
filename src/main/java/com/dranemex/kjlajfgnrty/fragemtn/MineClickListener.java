/*
 * Click listener for the four text actions of MineFragment, each handled by a static method there.
 * The modes set in its onViewCreated pick terms (0), privacy (1), the delete-account confirmation
 * dialog (2), or immediate logout (any other value).
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import android.view.View;

public final class MineClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int mode;
    public MineClickListener(MineFragment fragment,int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
                MineFragment.onTermsClick(fragment,view);
                break;
            case 1:
                MineFragment.onPrivacyClick(fragment,view);
                break;
            case 2:
                MineFragment.onLogoutClick(fragment,view);
                break;
            default:
                MineFragment.onLogoutConfirmed(fragment,view);
        }

    }
}
