/*
 * Messages screen that lists the users the signed-in user shares chat rooms with, or shows an
 * empty-state frame when there are none. onCreateView inflates the layout and checks its required
 * children. onViewCreated sets up insets, registers with EventBus, finds the list and the empty
 * frame through the activity, stores itself on a ChatRoomRepository whose chatRoomRef receives a
 * FirestoreCallback, and requests random users. onChatRoomsChanged turns chat room ids into
 * partner ids, matches them against the application's user list and fills a UserDetailAdapter.
 * EventChat events redraw that adapter, and onDestroyView unregisters from EventBus.
 */
package com.dranemex.kjlajfgnrty.fragemtn;

import app.user.list.UserDetailAdapter;
import app.user.list.UserNameAdapter;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatRoomRepository;
import app.chat.UserRepository;

import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.ChatRoom;
import com.dranemex.kjlajfgnrty.base.EventChat;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.ui.HomeActivity;
import com.dranemex.kjlajfgnrty.util.MyApplication;
import com.dranemex.kjlajfgnrty.util.PreferenceUtils;
import com.dranemex.kjlajfgnrty.util.UserModel;

import databinding.MessagesFragmentBinding;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listener.WindowInsetsListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessagesFragment extends Fragment {


    /**
     * Set to true in onCreate and read through isInitialized().
     */
    private boolean isInitialized = false;

    /**
     * onChatRoomsChanged only adds to this list and skips users whose id is already present; the
     * adapter is given this same list instance.
     */
    List<User> matchedUsers = new ArrayList<>();
    private RecyclerView recyler;
    private FrameLayout framesssLayout;
    private UserDetailAdapter adapter;
    private ChatRoomRepository chatManager;
    private UserRepository firestoreManager;
    UserNameAdapter titleAdapter;
    private MyApplication myApplication;
    private UserModel userModel;
    /**
     * Partner ids, replaced by a new set on each onChatRoomsChanged call that gets a non-null
     * list.
     */
    private Set<String> idlist;
    MessagesFragmentBinding binding;
    /**
     * The system-bar insets are fetched, but the padding is set to zero on every side regardless,
     * and the same insets object is returned.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(0, 0, 0, 0);
        return insets;
    }

    /**
     * Passes a value taken from userModel's Firebase user, along with a mode 1 FirestoreCallback
     * bound to this fragment, to loadRandomUsers. onViewCreated must have set firestoreManager and
     * userModel before this runs.
     */
    public void getData(){
        firestoreManager.loadRandomUsers(((Z2.c_2) userModel.getFirebaseUser()).b.a, new FirestoreCallback(this, 1));
    }

    /**
     * A null list leaves every view untouched. Otherwise, each room whose id contains the current
     * user's id yields a partner id, and each partner found in the application's user list is
     * appended at most once.
     */
    public void onChatRoomsChanged(List<ChatRoom> chatRooms) {
        ArrayList messageA = new ArrayList<String>();
        if (chatRooms != null) {
            Log.e("TAG", "消息甲乙: ");
            // A fresh set on each call, so partner ids from earlier calls are not carried over
            // here, although matchedUsers keeps their users.
            idlist =new HashSet<>();
            for (int i = 0; i < chatRooms.size(); i++) {
                ChatRoom chatRoom= chatRooms.get(i);
                String chatRoomId= chatRoom.getChatRoomId();
                String userId =myApplication.getUserModel().getUser().getId();
                // This is a substring test. For a room id "abcxyz" and an own id "abc", the set
                // receives "xyz". replace removes every occurrence, so an own id that appears
                // twice in a room id is removed both times.
                boolean contains = chatRoomId.contains(userId);
                if (contains){
                    messageA.add(chatRoom.getMessages());
                    // Removing the own id leaves the id of the other participant
                    chatRoomId =chatRoomId.replace(userId,"");
                    idlist.add(chatRoomId);
                }

            }
            // For each partner id, the first user in the application's list with an equal id is
            // taken, and the inner scan stops at that match.
            for (String s : idlist) {
                for (User user : myApplication.getUserModel().getUserList()) {
                    if (user.getId().equals(s)){
                        // flag becomes 1 when this user is already in matchedUsers, which keeps
                        // repeated ids out of the list across calls.
                        int flag = 0;
                        for (User matchedUser : matchedUsers) {
                            if(matchedUser.getId().equals(user.getId())){
                                flag = 1;
                                break;
                            }
                        }
                        if(flag==0)
                            matchedUsers.add(user);
                        break;
                    }
                }

            }
            // A new adapter and LinearLayoutManager are installed each time at least one match
            // exists, so the list always shows the current matchedUsers contents.
            if (matchedUsers.size()!=0){
                framesssLayout.setVisibility(View.GONE);
                recyler.setVisibility(View.VISIBLE);
                adapter=new UserDetailAdapter();
                adapter.users =matchedUsers;
                recyler.setLayoutManager(new LinearLayoutManager(getContext()));
                recyler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }else {
                // With no matches, the empty frame is shown and the list hidden, the same state
                // onViewCreated starts from.
                framesssLayout.setVisibility(View.VISIBLE);
                recyler.setVisibility(View.GONE);

            }

        }


    }



    /**
     * Only logs the message; no view state changes.
     */
    public void onError(String errorMessage) {
        Log.e("eerr", "onError: "+errorMessage);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        EdgeToEdge.enable(requireActivity());
        ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsListener(20));

        // EventBus throws when the same subscriber registers twice, and this check prevents that
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
         recyler = getActivity().findViewById(R.id.recyler);
         framesssLayout = getActivity().findViewById(R.id.framesssLayout);
         // The list starts hidden; onChatRoomsChanged decides later whether the list or the empty
         // frame is shown.
         recyler.setVisibility(View.GONE);
        firestoreManager =new UserRepository();
        myApplication = (MyApplication) getActivity().getApplication();

        chatManager = new ChatRoomRepository();
        // A mode 3 FirestoreCallback built around the repository is handed to chatRoomRef, and the
        // repository keeps a reference back to this fragment.
        FirestoreCallback listener = new FirestoreCallback(chatManager, 3);
        chatManager.chatRoomRef.a(listener);
        chatManager.messagesFragment = this;

        userModel=myApplication.getUserModel();
        // The cast throws ClassCastException if the host is not a HomeActivity; without a stored
        // user, handleUser is skipped.
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            User user = activity.getStoredUser();
            if (user != null){
                handleUser(user);
            }
        }
        // Runs last because it needs firestoreManager and userModel, which are set above.
        getData();

    }
    /**
     * A nonzero image number resolves a mipmap resource named "img" plus that number, for example
     * 3 gives "img3". A zero number reads the Uri saved under "photoUriKey" instead.
     */
    public void handleUser(User user) {
        if (user.getImagurl() != 0) {
            String androidCharacter = "img";
            String fullString = androidCharacter + user.getImagurl() ;
            int resourceId = requireActivity().getResources().getIdentifier(fullString, "mipmap", requireActivity().getPackageName());
        } else {
            Uri photoUri = PreferenceUtils.getUriFromPreferences(requireActivity(), "photoUriKey");
        }


    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, where adapter updates are allowed. Before
     * any match exists there is no adapter, and the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChat(EventChat eventChat) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without a parent, so no container layout params apply, and the
        // cast below requires the root to be a ConstraintLayout.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_messages, null, false);
        // Every required child view is looked up before the binding is built
        int missingId = R.id.recyler;
        // missingId always holds the id currently being checked, so the exception below names the
        // first view that was not found.
        if (rootView.findViewById(R.id.recyler) != null) {
            missingId = R.id.framesssLayout;
            FrameLayout emptyLayout = rootView.findViewById(R.id.framesssLayout);
            if (emptyLayout != null) {
                missingId = R.id.layout_top;
                if (rootView.findViewById(R.id.layout_top) != null) {
                    missingId = R.id.layout_messages_title;
                    if (rootView.findViewById(R.id.layout_messages_title) != null) {
                        missingId = R.id.tv_messages_title;
                        if (rootView.findViewById(R.id.tv_messages_title) != null) {
                            missingId = R.id.chat_list;
                            RecyclerView chatList = rootView.findViewById(R.id.chat_list);
                            if (chatList != null) {
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                // Only the root, the empty frame and the chat list go into the
                                // binding; the other three ids are only checked for presence.
                                binding = new MessagesFragmentBinding(root, emptyLayout, chatList);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without chat_list
        // reports that id's resource name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Wraps the object in a java.lang.reflect.Proxy over the interfaces its own class declares
     * directly, not those of its superclasses. Calls made through those interfaces are logged
     * before and after by a mode 2 ProxyLoggingHandler, and the caller must cast the result to one
     * of those interfaces.
     */
    public Object createDynamicProxy(Object realObject) {

        return Proxy.newProxyInstance(
                realObject.getClass().getClassLoader(),
                realObject.getClass().getInterfaces(),
                new ProxyLoggingHandler(realObject, 2));
    }
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInitialized = true;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onViewCreated registers again when a new view is made.
        EventBus.getDefault().unregister(this);
    }

}
