/*
 * Lets the user pick an age between 18 and 100 during profile setup and forwards the profile to
 * AboutActivity. onCreate inflates activity_age and checks the required views in a fixed order,
 * throwing a NullPointerException that names the first missing one. It then builds the binding,
 * pads the root for the system bars and reads the User from the "MyUser" extra. It also sets up
 * and styles the number picker. The picker's change listener writes into the age field, and the
 * next button reads that field, so the two share state through it.
 */
package com.dranemex.kjlajfgnrty.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.User;
import com.shawnlin.numberpicker.NumberPicker;

import databinding.AgeBinding;

public class AgeActivity extends AppCompatActivity {


    private AgeBinding binding;

    private User MyUser;
    /**
     * Updated only by the picker's change listener; 0 means no change has been reported yet, and
     * next then shows "Please set your age" instead of moving on.
     */
    private int age=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_age, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.age_picker;
        // Same nested lookup pattern as the other screens: id is updated before each check, so the
        // final throw names the view that was missing.
        NumberPicker agePicker = view.findViewById(R.id.age_picker);
        if (agePicker != null) {
            id = R.id.layout_content;
            if (view.findViewById(R.id.layout_content) != null) {
                id = R.id.layout_next;
                LinearLayout next = view.findViewById(R.id.layout_next);
                if (next != null) {
                    id = R.id.ll_title;
                    if (view.findViewById(R.id.ll_title) != null) {
                        id = R.id.iv_back;
                        ImageView back = view.findViewById(R.id.iv_back);
                        if (back != null) {
                            id = R.id.fl_top;
                            FrameLayout topLayout = view.findViewById(R.id.fl_top);
                            if (topLayout != null) {
                                // The cast requires the layout root to be a ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                id = R.id.progress_bar;
                                if (view.findViewById(R.id.progress_bar) != null) {
                                    id = R.id.tv_login;
                                    TextView login = view.findViewById(R.id.tv_login);
                                    if (login != null) {
                                        binding = new AgeBinding(root, agePicker, next, back, topLayout, login);
                                        setContentView(root);
                                        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                                                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                                                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                                                    return insets;
                                                }
                                                );
                                        // The profile is filled in across several screens; this
                                        // one adds the age and passes the same extra key onward.
                                        MyUser=(User)getIntent().getSerializableExtra("MyUser");

                                        // Range 18 to 100 inclusive, which is 83 values, with 18
                                        // shown first.
                                        binding.agePicker.setMinValue(18);
                                        binding.agePicker.setMaxValue(100);
                                        binding.agePicker.setValue(18);

                                        // One label per value in the range: arr[i] is i + 18, so
                                        // arr[0] is "18" and arr[82] is "100". The length 83
                                        // matches the 83 values of 18..100.
                                        String[] arr = new String[83];
                                        for (int i = 0; i < arr.length; i++) {
                                            arr[i] = java.lang.Integer.toString(i + 18);
                                        }
                                        binding.agePicker.setDisplayedValues(arr);


                                        binding.next.setOnClickListener(v -> {
                                            // Checks the field set by the listener, not the
                                            // picker's current value.
                                            if (age==0){
                                                Toast.makeText(this, "Please set your age", Toast.LENGTH_SHORT).show();
                                            }else {
                                                // The age is stored on the profile, which is then
                                                // handed to AboutActivity as the next step.
                                                MyUser.setAge(age);
                                                Intent intent=new Intent(this, AboutActivity.class);
                                                intent.putExtra("MyUser",MyUser);
                                                startActivity(intent);
                                            }
                                        });

                                        binding.login.setOnClickListener(v -> {
                                            startActivity(new Intent(this, LoginActivity.class));
                                        });

                                        binding.back.setOnClickListener(v -> {
                                            finish();
                                        });


                                        // Styling is applied after values and listeners are set;
                                        // it changes only how the picker looks, not the value the
                                        // listener reports.
                                        binding.agePicker.setSelectedTextColorResource(R.color.text_primary);
                                        binding.agePicker.setSelectedTextSize(R.dimen.text_size_primary);
                                        binding.agePicker.setTextColorResource(R.color.text_secondary);
                                        binding.agePicker.setScrollerEnabled(true);
                                        binding.agePicker.setTextSize(R.dimen.text_size_secondary);
                                        binding.agePicker.setSelectedTypeface(Typeface.create("sans-serif-light",Typeface.BOLD));
                                        // 然后使用你设置的Typeface
                                        binding.agePicker.setSelectedTypeface(Typeface.create("sans-serif-light",Typeface.BOLD));

                                        // 添加监听器
                                        binding.agePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                                            @Override
                                            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                                                // getValue returns the number itself (18..100), not
                                                // an index into the labels, so age holds the age
                                                // directly; scrolling to 30 sets age to 30.
                                                age = picker.getValue();
                                            }
                                        });
                                        // Skips the throw, which is reached only after a failed
                                        // lookup.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message names the resource of the last id set, which is the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
