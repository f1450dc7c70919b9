/*
 * Collects the "about me" text during profile setup and forwards the profile to PhotoActivity.
 * onCreate inflates activity_about and checks the required views one after another. If all are
 * present, it builds the binding, shows the layout and reads the User passed in the "MyUser"
 * extra. The login text opens LoginActivity, the back icon closes this screen, and the next button
 * saves the text before moving on. If any required view is missing, onCreate throws a
 * NullPointerException that names the first missing view.
 */
package com.dranemex.kjlajfgnrty.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.User;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.AboutBinding;

public class AboutActivity extends AppCompatActivity {

    /**
     * Assigned only after every required view was found, so the click listeners below can use it
     * without null checks.
     */
    private AboutBinding binding;
    /**
     * Profile received from the previous screen; next stores the about text on it and passes it on
     * in the same "MyUser" extra.
     */
    private User MyUser;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent, so the returned view is the layout root itself, which is cast
        // and used as the content view below.
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.layout_content;
        // Each level sets id before its lookup, so a failed lookup drops out of the nesting to the
        // throw at the end with that view's id. layout_content, ll_title and progress_bar are only
        // checked for presence and are not kept in the binding.
        if (view.findViewById(R.id.layout_content) != null) {
            id = R.id.layout_next;
            LinearLayout next = view.findViewById(R.id.layout_next);
            if (next != null) {
                id = R.id.et_about;
                EditText aboutText = view.findViewById(R.id.et_about);
                if (aboutText != null) {
                    id = R.id.ll_title;
                    if (view.findViewById(R.id.ll_title) != null) {
                        id = R.id.iv_back;
                        ImageView back = view.findViewById(R.id.iv_back);
                        if (back != null) {
                            id = R.id.fl_top;
                            FrameLayout topLayout = view.findViewById(R.id.fl_top);
                            if (topLayout != null) {
                                // Assumes the root of activity_about is a ConstraintLayout; any
                                // other root type fails this cast with ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                id = R.id.progress_bar;
                                if (view.findViewById(R.id.progress_bar) != null) {
                                    id = R.id.tv_login;
                                    TextView login = view.findViewById(R.id.tv_login);
                                    if (login != null) {
                                        binding = new AboutBinding(root, next, aboutText, back, topLayout, login);
                                        setContentView(root);
                                        // EdgeToEdge lets content draw under the system bars, so
                                        // the view with id main is padded by the bar sizes; the
                                        // insets are returned unchanged so child views still
                                        // receive them.
                                        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                                                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                                                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                                                    return insets;
                                                }
                                                );
                                       MyUser=(User)getIntent().getSerializableExtra("MyUser");

                                        binding.login.setOnClickListener(v -> {
                                            startActivity(new Intent(this, LoginActivity.class));
                                        });

                                        binding.back.setOnClickListener(v -> {
                                            finish();
                                        });
                                       binding.next.setOnClickListener(v -> {
                                            // Trimmed first, so input made only of spaces or line
                                            // breaks counts as empty and shows the toast instead
                                            // of being saved.
                                            String aboutme=binding.aboutText.getText().toString().trim();
                                            if (aboutme.isEmpty()){
                                                Toast.makeText(this, "Please set your about", Toast.LENGTH_SHORT).show();
                                            }else {
                                                MyUser.setAboutme(aboutme);
                                                Intent intent=new Intent(this, PhotoActivity.class);
                                                intent.putExtra("MyUser",MyUser);
                                                startActivity(intent);
                                            }
                                        });
                                        // Returning here skips the throw below, which is reached
                                        // only when some lookup returned null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view whose lookup failed, so the message names that view's resource,
        // not a generic one.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
