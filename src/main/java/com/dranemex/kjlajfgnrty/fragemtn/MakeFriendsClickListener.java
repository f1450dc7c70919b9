/*
 * Click listener for two tabs of MakeFriendsFragment: mode 0 forwards the click to the
 * automatic-tab handler and every other mode goes to the nearby-tab handler, passing on the
 * fragment and the clicked view.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import android.view.View;

public final class MakeFriendsClickListener implements View.OnClickListener {
    public final MakeFriendsFragment fragment;
    public final int mode;
    public MakeFriendsClickListener(MakeFriendsFragment fragment,int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
                MakeFriendsFragment.onAutomaticTabClick(fragment,view);
                break;
            default:
                MakeFriendsFragment.onNearbyTabClick(fragment,view);

        }

    }
}
