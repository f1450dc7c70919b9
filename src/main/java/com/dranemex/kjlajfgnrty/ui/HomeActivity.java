/*
 * Hosts the four main tabs and loads the full user list into the application's shared UserModel.
 * onCreate adds all four fragments to one container in a single transaction. showTab then shows
 * the chosen fragment and hides the rest, so switching tabs never recreates a fragment. After
 * setup the activity asks UserRepository for all users; onAllUsersLoaded stores them and then runs
 * the Runnable registered through setInitlistener, which tells a fragment the list is ready. Load
 * failures are only logged.
 */
package com.dranemex.kjlajfgnrty.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;

import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.fragemtn.HomeFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MakeFriendsFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MessagesFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MineFragment;
import com.dranemex.kjlajfgnrty.util.MyApplication;
import com.dranemex.kjlajfgnrty.util.UserModel;

import app.chat.UserCallback;
import app.chat.UserRepository;

import java.util.List;

/**
 * Four tabs over four fragments. All are added at start and shown or hidden, so each fragment's
 * view stays in this activity's view tree. Loads all users into the UserModel.
 */
public class HomeActivity extends AppCompatActivity implements UserCallback {

    private UserModel userModel;
    /**
     * The array order is the tab order and matches the tabs array in onCreate: index 0 home, 1
     * make friends, 2 messages, 3 mine.
     */
    private final Fragment[] fragments = {new HomeFragment(), new MakeFriendsFragment(), new MessagesFragment(), new MineFragment()};
    private Runnable initlistener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutInflater().inflate(R.layout.activity_home, null, false));
        // Pads the root by the system bar insets so content drawn edge to edge isn't hidden under
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                }
                );
        userModel = ((MyApplication) getApplication()).getUserModel();

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fragment_container, fragment);
        }
        transaction.commit();
        // Runs right after all four fragments are added, so only the home tab is visible at start.
        showTab(0);

        int[] tabs = {R.id.tab_home, R.id.tab_make_friends, R.id.tab_messages, R.id.tab_mine};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into an effectively final local so each lambda captures its own index.
            int index = i;
            findViewById(tabs[i]).setOnClickListener(v -> showTab(index));
        }

        // Started last, once the tabs are in place; the result comes back through the UserCallback
        // methods below.
        new UserRepository().loadAllUsers(this);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    public User getStoredUser() {
        return userModel.getUser();
    }

    /** Run once the user list is in the UserModel. */
    public void setInitlistener(Runnable listener) {
        initlistener = listener;
    }

    @Override
    public void onAllUsersLoaded(List<User> users) {
        userModel.setUserList(users);
        // If no listener is registered by the time users arrive, the list is stored but nothing is
        // notified. A listener set afterwards does not run for that load.
        if (initlistener != null) {
            initlistener.run();
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        Log.e("HomeActivity", "onFailure: " + errorMessage);
    }

    @Override
    public void onUserLoaded(User user) {
    }

    @Override
    public void onSuccess() {
    }
}
