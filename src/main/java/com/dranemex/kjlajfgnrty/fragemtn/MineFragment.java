/*
 * Profile screen that shows the stored user's avatar, name, about text and age, and offers terms,
 * privacy, delete-account and logout actions. onCreateView inflates the layout and checks it into
 * a MineFragmentBinding. onViewCreated opens the "Password" SharedPreferences, wires four text
 * views to MineClickListener modes 0 to 3, and fills the profile from the HomeActivity's stored
 * user. Terms and privacy open WevAgentActivity with a "url" extra. Delete-account shows a
 * confirmation whose Continue listener blanks the saved email and password and finishes the
 * affinity. Logout blanks them and restarts MainActivity in a fresh task.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import D3.l_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.ui.HomeActivity;
import com.dranemex.kjlajfgnrty.ui.MainActivity;
import com.dranemex.kjlajfgnrty.ui.WevAgentActivity;
import com.dranemex.kjlajfgnrty.util.MyApplication;
import com.dranemex.kjlajfgnrty.util.PreferenceUtils;

import databinding.MineFragmentBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Proxy;

import listener.WindowInsetsListener;

public class MineFragment extends Fragment {
    private MineFragmentBinding binding;

    /**
     * Created in onViewCreated; delete and onLogoutConfirmed both write through editor and rely on
     * it being set there first.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
        private MyApplication myApplication;
        /**
         * Sent as the "url" extra by onPrivacyClick; it is static and non-final, so a change
         * affects every instance.
         */
        public static String privacy ="https://app.example/privacy";
        /**
         * Sent as the "url" extra by onTermsClick.
         */
        public static String terms ="https://app.example/terms";
    /**
     * All padding is zeroed whatever the system-bar insets are, and the insets are returned as
     * given.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        insets.getInsets(WindowInsetsCompat.Type.systemBars());

        v.setPadding(0, 0, 0, 0);
        return insets;
    }

    /**
     * Called by MineDialogClickListener in mode 0. The two keys are overwritten with empty strings
     * rather than removed, and apply writes them asynchronously. finishAffinity then ends this
     * activity and those below it in the task that share its affinity.
     */
    final void delete() {
        editor.putString("email", "");
        editor.putString("passwords", "");
        editor.apply();
        getActivity().finishAffinity();
    }
    /**
     * Stores the title and message strings, a mode 0 MineDialogClickListener with "Continue", a
     * mode 0 DismissDialogListener with "Cancel", and the platform alert icon id into fields of
     * builder.c. It then shows the result of builder.c(). Only the mode 0 MineDialogClickListener
     * leads to delete().
     */
    private void showLogoutConfirmationDialog() {
        l_2 builder = new l_2(requireContext());

        f.d_2 params = builder.c;
        params.e = "Logout Account";
        params.g = "\nYour account will enter a 15-day cooling-off period after requesting deletion. Logging in during this time will cancel the deletion. If you don't log in within 15 days, the account will be permanently deleted and cannot be recovered.";
        MineDialogClickListener positiveListener = new MineDialogClickListener(this,0);
        params.h = "Continue";
        params.i = positiveListener;
        DismissDialogListener negativeListener = new DismissDialogListener(0);
        params.j = "Cancel";
        params.k = negativeListener;
        params.c = android.R.drawable.ic_dialog_alert;
        builder.c().show();
    }
    /**
     * Static so MineClickListener can call it with the fragment; the terms string is read when
     * clicked.
     */
    public static void onTermsClick(MineFragment fragment, View view) {
        Intent intent = new Intent(fragment.getActivity(), WevAgentActivity.class);
        intent.putExtra("url", terms);
        fragment.startActivity(intent);
    }
    public static void onPrivacyClick(MineFragment fragment, View view) {
        Intent intent = new Intent(fragment.getActivity(), WevAgentActivity.class);
        intent.putExtra("url", privacy);
        fragment.startActivity(intent);
    }
    /**
     * Only shows the confirmation; nothing is cleared until its Continue listener runs.
     */
    public static void onLogoutClick(MineFragment fragment, View view) {
        fragment.showLogoutConfirmationDialog();
    }
    /**
     * Blanks the same two entries as delete(). NEW_TASK together with CLEAR_TASK removes the
     * current task, so back navigation cannot return to this screen. The application context
     * serves as the Intent's source.
     */
    public static void onLogoutConfirmed(MineFragment fragment, View view) {
        fragment.editor.putString("email", "");
        fragment.editor.putString("passwords", "");
        fragment.editor.apply();
        Intent intent = new Intent(fragment.myApplication, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // binding was set in onCreateView, which the lifecycle runs first. editor is created
        // before the listeners are attached, because clicks can reach code that writes through it.
        EdgeToEdge.enable(requireActivity());
        ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsListener(21));
        sharedPreferences = requireActivity().getSharedPreferences("Password", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        myApplication = (MyApplication) getActivity().getApplication();
        // These numbers select the branch in MineClickListener's switch; changing one reroutes
        // that view's click.
        binding.tvTerms.setOnClickListener(new MineClickListener(this,0));
        binding.tvPrivacy.setOnClickListener(new MineClickListener(this,1));
        binding.tvDeleteAccount.setOnClickListener(new MineClickListener(this,2));
        binding.tvLogout.setOnClickListener(new MineClickListener(this,3));
        // The cast throws for any host other than HomeActivity; without a stored user, the profile
        // views keep their layout defaults.
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            User user = activity.getStoredUser();
            if (user != null) {
                handleUser(user);
            }
        }

    }

    /**
     * A nonzero image number loads the mipmap resource named "img" plus that number, for example 7
     * gives "img7". getIdentifier returns 0 when no resource has that name. A zero number loads
     * the Uri saved under "photoUriKey". Either way, Glide bound to the application context puts
     * the image into the avatar view.
     */
    public void handleUser(User user) {
        RequestBuilder requestBuilder;
        if (user.getImagurl() != 0) {
            String androidCharacter = "img";
            String fullString = androidCharacter + user.getImagurl() ;
            int resourceId = requireActivity().getResources().getIdentifier(fullString, "mipmap", requireActivity().getPackageName());
            RequestManager requestManager = Glide.with(myApplication);
            requestBuilder = requestManager.load(resourceId);
        } else {
            Uri photoUri = PreferenceUtils.getUriFromPreferences(requireActivity(), "photoUriKey");
            RequestManager requestManager = Glide.with(myApplication);
            // For the Uri case, the request is built directly with Drawable as its resource type
            // before the Uri is loaded.
            requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                    .load(photoUri);
        }
        requestBuilder.into(binding.ivAvatar);

        binding.tvUsername.setText(user.getUsername());
        binding.tvAboutMe.setText(user.getAboutme());
        // An age of 25 shows as "25years old ".
        binding.tvAge.setText(user.getAge() + "years old ");

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Each lookup first sets missingId to the id about to be checked, so the thrown
        // NullPointerException names the first absent view. The root is cast to ConstraintLayout
        // only after the first three checks pass.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_mine, null, false);
        // Every required child view is looked up before the binding is built
        int missingId = R.id.layout_mine_info;
        if (rootView.findViewById(R.id.layout_mine_info) != null) {
            missingId = R.id.iv_mine_avatar;
            CircleImageView avatarView = rootView.findViewById(R.id.iv_mine_avatar);
            if (avatarView != null) {
                missingId = R.id.layout_top;
                if (rootView.findViewById(R.id.layout_top) != null) {
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    missingId = R.id.tv_about_me;
                    TextView aboutMeView = rootView.findViewById(R.id.tv_about_me);
                    if (aboutMeView != null) {
                        missingId = R.id.tv_age;
                        TextView ageView = rootView.findViewById(R.id.tv_age);
                        if (ageView != null) {
                            missingId = R.id.tv_delete_account;
                            TextView deleteAccountView = rootView.findViewById(R.id.tv_delete_account);
                            if (deleteAccountView != null) {
                                missingId = R.id.tv_logout;
                                TextView logoutView = rootView.findViewById(R.id.tv_logout);
                                if (logoutView != null) {
                                    missingId = R.id.tv_username;
                                    TextView usernameView = rootView.findViewById(R.id.tv_username);
                                    if (usernameView != null) {
                                        missingId = R.id.tv_privacy;
                                        TextView privacyView = rootView.findViewById(R.id.tv_privacy);
                                        if (privacyView != null) {
                                            missingId = R.id.tv_terms;
                                            TextView termsView = rootView.findViewById(R.id.tv_terms);
                                            if (termsView != null) {
                                                // layout_mine_info and layout_top are only checked
                                                // for presence; they are not kept in the binding.
                                                binding = new MineFragmentBinding(root, avatarView, aboutMeView,
                                                        ageView, deleteAccountView, logoutView, usernameView,
                                                        privacyView, termsView);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Set in onCreate and not reset by any method of this class.
     */
    private boolean isInitialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInitialized = true;
    }
    public boolean isInitialized() {
        return isInitialized;
    }
    /**
     * Same wrapping as the messages screen's version, but with handler mode 3. Only interfaces
     * declared directly by the object's class are proxied; with none, only Object's methods reach
     * the handler.
     */
    public Object createDynamicProxy(Object realObject) {

        return Proxy.newProxyInstance(
                realObject.getClass().getClassLoader(),
                realObject.getClass().getInterfaces(),
                new ProxyLoggingHandler(realObject, 3));
    }
}
