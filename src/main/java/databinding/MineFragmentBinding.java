/*
 * Holds the profile screen's views: the round avatar, the name, about and age texts, and the
 * clickable texts for terms, privacy, logout and account deletion.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_mine.
 */
public final class MineFragmentBinding {
    public final ConstraintLayout rootView;
    public final CircleImageView ivAvatar;
    public final TextView tvAboutMe;
    public final TextView tvAge;
    public final TextView tvDeleteAccount;
    public final TextView tvLogout;
    public final TextView tvUsername;
    public final TextView tvPrivacy;
    public final TextView tvTerms;

    /**
     * Seven TextView parameters sit side by side after the avatar, so swapped arguments would
     * still compile and bind the wrong text; match this order exactly.
     */
    public MineFragmentBinding(ConstraintLayout rootView, CircleImageView ivAvatar, TextView tvAboutMe, TextView tvAge,
                               TextView tvDeleteAccount, TextView tvLogout, TextView tvUsername, TextView tvPrivacy,
                               TextView tvTerms) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvAboutMe = tvAboutMe;
        this.tvAge = tvAge;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvLogout = tvLogout;
        this.tvUsername = tvUsername;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
    }
}
