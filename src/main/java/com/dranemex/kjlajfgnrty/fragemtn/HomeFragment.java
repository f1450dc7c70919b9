/*
 * Shows a swipeable card stack of users from the shared UserModel and scrolls it forward when a
 * RemoveModel event arrives on the EventBus. onCreateView builds the binding; onViewCreated
 * registers with the bus, gets the repository and model, creates the layout manager and then calls
 * init. init configures the stack, attaches the adapter, hooks a listener into the host
 * HomeActivity and asks the repository for random users. Registration lasts from onViewCreated
 * until onDestroyView, so events are handled only while a view exists.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.user.list.UserCardAdapter;

import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.RemoveModel;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.ui.HomeActivity;
import com.dranemex.kjlajfgnrty.util.MyApplication;
import com.dranemex.kjlajfgnrty.util.PreferenceUtils;
import com.dranemex.kjlajfgnrty.util.UserModel;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import app.chat.UserRepository;

import databinding.HomeFragmentBinding;

import java.lang.reflect.Proxy;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment {
    private UserModel userModel;

    private boolean isInitialized = false;
    public UserCardAdapter homeAdapter;
    public List<User> userList;
    public CardStackLayoutManager cardStackLayoutManager;
    private UserRepository firestoreManager;
    public HomeFragmentBinding binding;
    private MyApplication myApplication;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates with no parent and leaves the inflater argument unused; the layout root must be
        // a LinearLayout or the cast below throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        CardStackView cardStackView = view.findViewById(R.id.card_stack_view);
        if (cardStackView == null) {
            String resourceName = view.getResources().getResourceName(R.id.card_stack_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;
        binding = new HomeFragmentBinding(root, cardStackView);
        return root;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge.enable(requireActivity());
        ViewCompat.setOnApplyWindowInsetsListener(view, HomeFragment::applyWindowInsets);
        // The guard keeps a second onViewCreated from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        firestoreManager=new UserRepository();
        // The cast assumes the application class is MyApplication; the model is read here because
        // init needs both its user list and its firebase user.
        myApplication = (MyApplication) (getActivity().getApplication());
        userModel = myApplication.getUserModel();
        // Must exist before init, which writes its settings and attaches it to the stack.
        cardStackLayoutManager=new CardStackLayoutManager(getContext());
        init();

    }
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsets(view, insets);
    }

    /**
     * Zeroes the view's padding on every insets pass and hands the insets back as received, so
     * they are not consumed here.
     */
    private static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        // 获取系统栏（状态栏、导航栏）的内边距
        insets.getInsets(WindowInsetsCompat.Type.systemBars());

        view.setPadding(0, 0, 0, 0);

        // 返回原始的 WindowInsets
        return insets;
    }
    /**
     * Picks an image source: a nonzero image number becomes a mipmap name, e.g. 7 gives img7,
     * resolved against the app package; 0 falls back to the stored photoUriKey preference.
     */
    public void handleUser(User user) {
        if (user.getImagurl() != 0) {
            String uriString = "img" + user.getImagurl();
            int resourceId = requireActivity().getResources().getIdentifier(uriString, "mipmap", requireActivity().getPackageName());
        } else {
            PreferenceUtils.getUriFromPreferences(requireActivity(), "photoUriKey");
        }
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
    public boolean isInitialized() {
        return isInitialized;
    }
    public void init(){
        // Card stack settings
        o4.a_2 setting = cardStackLayoutManager.r_3;
        // These four values match MakeFriendsFragment.addAutomactionUserList, so both stacks are
        // configured alike.
        setting.e = false;
        setting.d = true;
        setting.a = 5;
        setting.b = 1;
        // With no list, the stack gets neither adapter nor layout manager, and onRemoveModel then
        // does nothing because its instanceof check fails.
        if(userModel.getUserList()!=null){
            userList=userModel.getUserList();
            // The adapter is handed the same list object that userList holds.
            homeAdapter=new UserCardAdapter(userList);
            binding.cardStackView.setLayoutManager(cardStackLayoutManager);
            binding.cardStackView.setAdapter(homeAdapter);
            homeAdapter.notifyDataSetChanged();
        }

        binding.cardStackView.addOnScrollListener(new CardStackScrollListener());
        ((HomeActivity) getActivity()).setInitlistener(new ChatRoomListenerAdapter(this, 0));
        // The cast throws ClassCastException if the model's firebase user is of another type; the
        // load is requested on every init, even when no list was shown.
        firestoreManager.loadRandomUsers(((Z2.c_2) userModel.getFirebaseUser()).b.a, new HomeRandomUsersCallback(19));



        // Needs the host to be a HomeActivity; a stored user, when present, is passed to
        // handleUser.
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            User storedUser = activity.getStoredUser();
            if (storedUser != null) {
                handleUser(storedUser);
            }
        }

    }
    // Scrolls the card stack to the card after the current top one
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveModel(RemoveModel event) {
        RecyclerView recyclerView= binding.cardStackView;
        if (recyclerView.getLayoutManager() instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) recyclerView.getLayoutManager();
            // Target is the manager's s.f plus one, e.g. 2 gives position 3.
            int j=manager.s.f+1;
            // While layout is suppressed the request is dropped, not queued.
            if (!recyclerView.mLayoutSuppressed) {
                RecyclerView.LayoutManager layoutManager = recyclerView.mLayout;
                if (layoutManager == null) {
                    Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                } else {
                    layoutManager.smoothScrollToPosition(recyclerView, j);
                }
            }
        }
    }
    /**
     * The proxy implements only the interfaces declared directly by the target's class, so it can
     * be cast to those but not to the class; each call goes to ProxyLoggingHandler built with the
     * target.
     */
    public Object createDynamicProxy(Object target) {
        return Proxy.newProxyInstance(
                target.getClass().getClassLoader(),
                target.getClass().getInterfaces(),
                new ProxyLoggingHandler(target,0)
        );
    }
}
