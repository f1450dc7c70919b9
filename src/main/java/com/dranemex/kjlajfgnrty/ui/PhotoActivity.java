/*
 * Lets the user choose a profile picture, then saves the profile. Each of the six avatar views
 * sets imagurl to a value from 1 to 6. A gallery pick sets it to 0 and stores the picked Uri under
 * "photoUriKey", where ChatAdapter later reads it for the user's own avatar. The next button
 * refuses to continue until a choice is made, then writes imagurl into the User received as
 * "MyUser" and saves it through UserRepository. When the save succeeds, the user goes into the
 * shared UserModel and HomeActivity opens in a cleared task.
 */
package com.dranemex.kjlajfgnrty.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.util.MyApplication;
import com.dranemex.kjlajfgnrty.util.PreferenceUtils;
import com.dranemex.kjlajfgnrty.util.UserModel;
import com.google.firebase.auth.FirebaseAuth;

import app.chat.UserCallback;
import app.chat.UserRepository;

import java.util.List;

/**
 * Picks a bundled avatar (imagurl 1..6) or a gallery photo (imagurl 0, its Uri under
 * "photoUriKey"), then saves the "MyUser" extra in Firestore and opens HomeActivity.
 */
public class PhotoActivity extends AppCompatActivity implements UserCallback {

    private User MyUser;
    // -1 until something is picked
    private int imagurl = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutInflater().inflate(R.layout.activity_photo, null, false));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                }
                );
        MyUser = (User) getIntent().getSerializableExtra("MyUser");

        int[] avatars = {R.id.iv_img1, R.id.iv_img2, R.id.iv_img3, R.id.iv_img4, R.id.iv_img5, R.id.iv_img6};
        for (int i = 0; i < avatars.length; i++) {
            // number starts at 1, so tapping iv_img3 gives imagurl 3, which later resolves to
            // mipmap img3.
            int number = i + 1;
            // A later tap replaces any earlier choice, including a gallery pick. The last choice
            // wins, and any Uri already stored stays in preferences.
            findViewById(avatars[i]).setOnClickListener(v -> imagurl = number);
        }
        findViewById(R.id.tv_gallery).setOnClickListener(v -> {
            // onActivityResult does not check request code 1; it accepts any OK result that
            // carries a Uri.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        });
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            if (imagurl == -1) {
                Toast.makeText(this, "Please set your photo", Toast.LENGTH_SHORT).show();
            } else {
                MyUser.setImagurl(imagurl);
                new UserRepository().saveUser(MyUser, this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri leaves imagurl unchanged, so an earlier
        // avatar choice survives.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            imagurl = 0;
            PreferenceUtils.saveUriToPreferences(this, "photoUriKey", data.getData());
        }
    }

    @Override
    public void onSuccess() {
        UserModel userModel = ((MyApplication) getApplication()).getUserModel();
        userModel.setUser(MyUser);
        // Fills the same two UserModel fields as SignInCallback.onUserLoaded, so HomeActivity
        // finds the same state after sign-up as after sign-in.
        userModel.setFirebaseUser(FirebaseAuth.getInstance().f);
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task means Back from HomeActivity does not return to the sign-up screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onFailure(String errorMessage) {
        // A failed save keeps the screen and the choice, so next can be tapped again.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserLoaded(User user) {
    }

    @Override
    public void onAllUsersLoaded(List<User> users) {
    }
}
