/*
 * Launch screen that registers new accounts and, when credentials were stored earlier, signs in
 * with them. The sign-up button checks username, email and password in that order and toasts the
 * first one that is missing. It then creates the account through AuthClient, with an
 * AuthTaskListener in mode 1 that is given this activity as its AuthCallback. On success the
 * form's credentials are stored, and a new User carrying the account id and the typed username
 * goes to AgeActivity. The stored-credential path uses SignInCallback instead, which leads to
 * HomeActivity.
 */
package com.dranemex.kjlajfgnrty.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.User;

import app.chat.AuthCallback;
import app.chat.AuthClient;
import app.chat.AuthTaskListener;

/**
 * Launcher: signs in with stored credentials, else takes a sign-up and passes the new user on to
 * AgeActivity under "MyUser".
 */
public class MainActivity extends AppCompatActivity implements AuthCallback {

    /**
     * Kept as fields because onSuccess reads them again after account creation completes.
     */
    private EditText username;
    private EditText email;
    private EditText password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutInflater().inflate(R.layout.activity_main, null, false));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                }
                );
        username = findViewById(R.id.et_username);
        email = findViewById(R.id.et_email);
        password = findViewById(R.id.et_password);

        findViewById(R.id.btn_sign_up).setOnClickListener(v -> {
            String name = username.getText().toString().trim();
            String mail = email.getText().toString().trim();
            String pass = password.getText().toString();
            if (name.isEmpty()) {
                Toast.makeText(this, "Please set your username", Toast.LENGTH_SHORT).show();
            } else if (mail.isEmpty()) {
                Toast.makeText(this, "Please set your email", Toast.LENGTH_SHORT).show();
            } else if (pass.isEmpty()) {
                Toast.makeText(this, "Please set your password", Toast.LENGTH_SHORT).show();
            } else {
                AuthClient client = new AuthClient();
                // Account creation completes later; the listener then reports to onSuccess or
                // onError here.
                client.auth.createUserWithEmailAndPassword(mail, pass)
                .addOnCompleteListener(new AuthTaskListener(client, this, 1));
            }
        });
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
        });

        // Blank credentials (as MineFragment leaves them) count as none; the form stays shown while
        // the stored ones are tried.
        SharedPreferences preferences = getSharedPreferences("Password", MODE_PRIVATE);
        String storedEmail = preferences.getString("email", "");
        // The key is "passwords", the same key SignInCallback.keepCredentials writes.
        String storedPassword = preferences.getString("passwords", "");
        if (!storedEmail.isEmpty() && !storedPassword.isEmpty()) {
            new SignInCallback(this, storedEmail, storedPassword).signIn();
        }
    }

    @Override
    public void onSuccess(Y2.l_2 user) {
        // Stores the form's values as they are when this runs, with the email trimmed the same way
        // as on the click.
        SignInCallback.keepCredentials(this, email.getText().toString().trim(), password.getText().toString());
        User myUser = new User();
        // The same id expression SignInCallback passes to loadUser, so the user saved later under
        // this id is the one found on sign-in.
        myUser.setId(((Z2.c_2) user).b.a);
        // The user carries only id and username at this point. PhotoActivity later reads a User
        // under the same "MyUser" key and sets its imagurl.
        myUser.setUsername(username.getText().toString().trim());
        Intent intent = new Intent(this, AgeActivity.class);
        intent.putExtra("MyUser", myUser);
        startActivity(intent);
    }

    @Override
    public void onError(String errorMessage) {
        // The form keeps its input, so the user can correct it and tap sign up again.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
