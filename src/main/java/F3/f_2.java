package F3;

import android.util.Log;

import app.chat.RandomUsersCallback;

import com.dranemex.kjlajfgnrty.base.User;

import java.util.ArrayList;

/**
 * HomeFragment's random users callback. The card stack shows UserModel's list, so the result is
 * only logged.
 */
public final class f_2 implements RandomUsersCallback {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onRandomUsers(ArrayList<User> randomUsers) {
        Log.d("HomeFragment", "random users: " + randomUsers.size());
    }

    @Override
    public void onNoUsers() {
        Log.d("HomeFragment", "no random users");
    }
}
