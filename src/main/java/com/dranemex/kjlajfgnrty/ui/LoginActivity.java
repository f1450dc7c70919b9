/*
 * Shows the email and password form. When the login button is tapped, it checks that both fields
 * are filled and hands them to SignInCallback, which signs in, stores the credentials and opens
 * HomeActivity. Missing input only shows a toast and leaves the form as it is.
 */
package com.dranemex.kjlajfgnrty.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.dranemex.kjlajfgnrty.R;

/**
 * Email and password sign-in; SignInCallback does the rest.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutInflater().inflate(R.layout.activity_login, null, false));
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                }
                );
        EditText email = findViewById(R.id.et_email);
        EditText password = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            // The email is trimmed but the password is taken as typed, so spaces inside a password
            // are kept. An email of only spaces counts as empty; a password of only spaces does
            // not.
            String mail = email.getText().toString().trim();
            String pass = password.getText().toString();
            if (mail.isEmpty() || pass.isEmpty()) {
                Toast.makeText(this, "Please set your email and password", Toast.LENGTH_SHORT).show();
            } else {
                new SignInCallback(this, mail, pass).signIn();
            }
        });
    }
}
