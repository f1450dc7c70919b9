/*
 * Shows two tabs of users, an automatic card stack and a nearby grid, switched by tapping the tab
 * cards. onCreateView binds the root and eight child views. onViewCreated registers with the
 * EventBus, reads the repository and shared UserModel, wires the tab clicks and asks the
 * repository for two sets of random users through callbacks built with this fragment.
 * addAutomactionUserList and addUserList build the adapters for the stack and the grid when handed
 * lists, and AutomaticRemove and NearbyRemove events delete one entry by index and refresh the
 * matching adapter. Registration lasts from onViewCreated to onDestroyView.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AutomaticUserAdapter;
import app.user.list.UserCompactAdapter;

import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.AutomaticRemove;
import com.dranemex.kjlajfgnrty.base.NearbyRemove;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.ui.HomeActivity;
import com.dranemex.kjlajfgnrty.util.MyApplication;
import com.dranemex.kjlajfgnrty.util.PreferenceUtils;
import com.dranemex.kjlajfgnrty.util.UserModel;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import app.chat.UserRepository;

import databinding.MakeFriendsFragmentBinding;

import java.lang.reflect.Proxy;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeFriendsFragment extends Fragment {
    private MakeFriendsFragmentBinding binding;
    private UserCompactAdapter adapter;
    private AutomaticUserAdapter automaticAdapter;
    List<User> userList;
    List<User> AutomaticuserList;
    UserRepository firestoreManager ;
    private UserModel userModel;
    MyApplication myApplication;
    private boolean isHSow=false;
    private boolean isInitialized = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, ignoring the inflater and container arguments; the root must be
        // a ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.fragment_make_friends, null, false);
        // Binds the views by ID; the first one missing is reported
        int missingId = R.id.tv_automatic;
        TextView tvAutomatic = view.findViewById(R.id.tv_automatic);
        if (tvAutomatic != null) {
            // missingId moves ahead before each lookup, so when one returns null the fall-through
            // leaves it naming that view, e.g. a missing layout_nearby reports layout_nearby.
            missingId = R.id.layout_automatic;
            LinearLayout layoutAutomatic = view.findViewById(R.id.layout_automatic);
            if (layoutAutomatic != null) {
                missingId = R.id.layout_nearby;
                LinearLayout layoutNearby = view.findViewById(R.id.layout_nearby);
                if (layoutNearby != null) {
                    missingId = R.id.layout_tabs;
                    // layout_tabs is only checked for presence; it is not passed to the binding.
                    if (view.findViewById(R.id.layout_tabs) != null) {
                        missingId = R.id.card_automatic;
                        LinearLayout cardAutomatic = view.findViewById(R.id.card_automatic);
                        if (cardAutomatic != null) {
                            missingId = R.id.card_nearby;
                            LinearLayout cardNearby = view.findViewById(R.id.card_nearby);
                            if (cardNearby != null) {
                                missingId = R.id.tv_nearby;
                                TextView tvNearby = view.findViewById(R.id.tv_nearby);
                                if (tvNearby != null) {
                                    missingId = R.id.automatic_card_stack;
                                    CardStackView automaticCardStack = view.findViewById(R.id.automatic_card_stack);
                                    if (automaticCardStack != null) {
                                        missingId = R.id.nearby_recycler_view;
                                        RecyclerView nearbyRecyclerView = view.findViewById(R.id.nearby_recycler_view);
                                        if (nearbyRecyclerView != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new MakeFriendsFragmentBinding(root, tvAutomatic, layoutAutomatic,
                                                    layoutNearby, cardAutomatic, cardNearby, tvNearby,
                                                    automaticCardStack, nearbyRecyclerView);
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
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:type/name form.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EdgeToEdge.enable(requireActivity());
        ViewCompat.setOnApplyWindowInsetsListener(view, MakeFriendsFragment::applyWindowInsets);
        // The guard keeps a repeated onViewCreated from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        firestoreManager=new UserRepository();
        myApplication = (MyApplication) (getActivity().getApplication());
        // Repository and model must be set before the Init calls below, which read both.
        userModel = myApplication.getUserModel();

        // Set click listeners for the cardAutomatic and cardNearby
        binding.cardAutomatic.setOnClickListener(v -> onAutomaticTabClick(this, v));
        binding.cardNearby.setOnClickListener(v -> onNearbyTabClick(this, v));
        // Neither tab method runs here, so which layout shows first comes from the layout file.
        InitAutomatic();
        InitNearby();
        // A stored user from the host HomeActivity, when present, goes to handleUser.
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            User storedUser = activity.getStoredUser();
            if (storedUser != null) {
                handleUser(storedUser);
            }
        }

    }
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsets(view, insets);
    }
    /**
     * The click lambdas forward through these to the private tab methods; the clicked view is
     * passed on unused.
     */
    public static void onNearbyTabClick(MakeFriendsFragment fragment, View view) {
        fragment.showNearbyTab(view);
    }
    public static void onAutomaticTabClick(MakeFriendsFragment fragment, View view) {
        fragment.showAutomaticTab(view);
    }
    /**
     * Zeroes padding on each insets pass and returns the insets as received, unconsumed.
     */
    private static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        // 获取系统栏（状态栏、导航栏）的内边距
        insets.getInsets(WindowInsetsCompat.Type.systemBars());

        view.setPadding(0, 0, 0, 0);

        // 返回原始的 WindowInsets
        return insets;
    }
    public void GetNearby(){
       // Uses the same ChatRoomListenerAdapter class as HomeFragment, here built with this
       // fragment and 1; the cast throws ClassCastException if the firebase user is of another
       // type.
       firestoreManager.loadRandomUsers(((Z2.c_2) userModel.getFirebaseUser()).b.a, new ChatRoomListenerAdapter(this, 1));



    }
    /**
     * Each call builds a new adapter over the given list object and replaces the grid's adapter
     * and layout manager.
     */
    void addUserList(List<User> userList){
        adapter=new UserCompactAdapter();
        adapter.users = userList;

        // Throws if the fragment is not attached to an activity
        requireActivity();
        GridLayoutManager layoutManager = new GridLayoutManager();
        binding.nearbyRecyclerView.setLayoutManager(layoutManager);

        binding.nearbyRecyclerView.setAdapter(adapter);
        // Fixed size lets RecyclerView skip re-measuring itself when items change.
        binding.nearbyRecyclerView.setHasFixedSize(true);

    }
    /**
     * Replaced with a new manager on each addAutomactionUserList call.
     */
    private CardStackLayoutManager cardStackLayoutManager;
    public void addAutomactionUserList(List<User> automaticuserList){
         cardStackLayoutManager=new CardStackLayoutManager(getContext());

        // Card stack settings
        o4.a_2 setting = cardStackLayoutManager.r_3;
        // Same four settings as HomeFragment.init, written before the manager is attached.
        setting.e = false;
        setting.d = true;
        setting.a = 5;
        setting.b = 1;
        automaticAdapter =new AutomaticUserAdapter();

        // The adapter keeps the passed list object itself, not a copy.
        automaticAdapter.userList = automaticuserList;
        binding.automaticCardStack.setAdapter(automaticAdapter);
        binding.automaticCardStack.setLayoutManager(cardStackLayoutManager);
        // Forces a full rebind after the adapter and manager are swapped in.
        automaticAdapter.notifyDataSetChanged();
    }
    /**
     * Same image-source choice as HomeFragment.handleUser: a nonzero 5 gives the mipmap name img5,
     * and 0 reads the photoUriKey preference.
     */
    public void handleUser(User user) {
        if (user.getImagurl() != 0) {
            String uriString = "img" + user.getImagurl();
            int resourceId = requireActivity().getResources().getIdentifier(uriString, "mipmap", requireActivity().getPackageName());
        } else {
            PreferenceUtils.getUriFromPreferences(requireActivity(), "photoUriKey");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomaticRemove(AutomaticRemove event) {
        // pos is an int, so List.remove(int) deletes by index, e.g. pos 1 in a three-entry list
        // leaves two; a pos outside 0 to size-1 throws IndexOutOfBoundsException.
        AutomaticuserList.remove(event.pos);
        // Full refresh rather than a single-item notify, so every visible card rebinds.
        automaticAdapter.notifyDataSetChanged();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNearbyRemove(NearbyRemove event) {
        // Same index removal as onAutomaticRemove, applied to userList and the grid adapter.
        userList.remove(event.pos);
        adapter.notifyDataSetChanged();
    }
   /**
    * Starts the nearby load; it only calls GetNearby.
    */
   private void InitNearby(){
        GetNearby();
    }



    /**
     * The selected tab gets red text, the tab_selected background and elevation 10. The other tab
     * gets black text, no background and elevation 1, and its layout is hidden. showNearbyTab
     * mirrors this.
     */
    private void showAutomaticTab(View view) {

        binding.cardAutomatic.setBackgroundResource(R.mipmap.tab_selected);
        binding.cardNearby.setBackgroundResource(0);
        binding.tvAutomatic.setTextColor(Color.parseColor("#EE001F")); // Set text color for selected state
        binding.tvNearby.setTextColor(Color.parseColor("#000000")); // Set text color for unselected state
        binding.layoutAutomatic.setVisibility(View.VISIBLE);
        binding.cardAutomatic.setElevation(10.0f);
        binding.cardNearby.setElevation(1.0f);
        binding.layoutNearby.setVisibility(View.GONE);


    }
    /**
     * The view argument is unused here and in showAutomaticTab; a resource of 0 clears the
     * automatic card's background.
     */
    private void showNearbyTab(View view) {
        binding.cardAutomatic.setBackgroundResource(0);
        binding.cardNearby.setBackgroundResource(R.mipmap.tab_selected);
        binding.tvAutomatic.setTextColor(Color.parseColor("#000000")); // Set text color for unselected state
        binding.tvNearby.setTextColor(Color.parseColor("#EE001F")); // Set text color for selected state
        binding.layoutNearby.setVisibility(View.VISIBLE);

        binding.cardAutomatic.setElevation(1.0f);
        binding.cardNearby.setElevation(10.0f);
        binding.layoutAutomatic.setVisibility(View.GONE);

    }
    /**
     * Starts the automatic load; it only calls GetAutomatic and, unlike InitNearby, is public.
     */
    public void InitAutomatic(){
        GetAutomatic();
    }
    private void GetAutomatic(){
        // Results go to a UserListCallback built with this fragment and 0; the cast is the same as
        // in GetNearby.
        firestoreManager.loadRandomUsers(((Z2.c_2) userModel.getFirebaseUser()).b.a, new UserListCallback(this, 0));
    }

    /**
     * Same as HomeFragment.createDynamicProxy but builds the handler with 1; only the target
     * class's directly declared interfaces are implemented.
     */
    public Object createDynamicProxy(Object target) {
        return Proxy.newProxyInstance(
                target.getClass().getClassLoader(),
                target.getClass().getInterfaces(),
                new ProxyLoggingHandler(target,1)
        );
    }
    public boolean isInitialized() {
        return isInitialized;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays true for the rest of this instance's life; nothing in this class resets it.
        isInitialized = true;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onViewCreated registers again when a new view is made.
        EventBus.getDefault().unregister(this);
    }
}
