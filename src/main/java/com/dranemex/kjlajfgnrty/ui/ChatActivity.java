/*
 * Shows a one-to-one conversation and sends text messages into it. onCreate checks the layout
 * views, then moves the input bar above the soft keyboard. It takes the signed-in user from the
 * application's UserModel and the other person from the "chat" extra, and derives a room id both
 * people share. sendText writes each message under that room's "messages" child with a new
 * time-ordered key, then calls Updatedata. Updatedata registers a listener on the room and, on
 * each delivery, rebuilds the list adapter with the messages sorted by timestamp.
 */
package com.dranemex.kjlajfgnrty.ui;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import com.google.android.material.shape.ShapeAppearanceModel;

import com.dranemex.kjlajfgnrty.R;
import com.dranemex.kjlajfgnrty.base.ChatRoom;
import com.dranemex.kjlajfgnrty.base.ChatUser;
import com.dranemex.kjlajfgnrty.base.Message;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.fragemtn.DataListener;
import com.dranemex.kjlajfgnrty.util.MyApplication;
import com.dranemex.kjlajfgnrty.util.UserModel;

import databinding.ChatBinding;

import app.chat.ChatRoomCallback;
import app.chat.ChatRoomRepository;
import adapter.ChatAdapter;

import W3.u_2;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.imageview.ShapeableImageView;

import h3.B_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import k3.l_2;
import k3.m_2;

public class ChatActivity extends AppCompatActivity {

    private ChatBinding binding;

    private UserModel userModel;

    /**
     * The person being chatted with, read from the "chat" extra; gives the receiver id, name and
     * avatar.
     */
    private ChatUser model;
    private ChatRoomRepository chatManager;

    /**
     * Set once in onCreate from both user ids and used by both sendText and Updatedata to reach
     * the same room.
     */
    private String chatRoomId;

    /**
     * Replaced with a new adapter on every room update.
     */
    private ChatAdapter chatAdapter1;

    private MyApplication myApplication;
    private User user;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_chat, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.bottom_frame;
        // Same nested lookup pattern: id tracks the view currently being checked so the final
        // throw can name it.
        FrameLayout bottomFrame = view.findViewById(R.id.bottom_frame);
        if (bottomFrame != null) {
            id = R.id.chat_input;
            EditText chatInput = view.findViewById(R.id.chat_input);
            if (chatInput != null) {
                id = R.id.chat_content;
                if (view.findViewById(R.id.chat_content) != null) {
                    id = R.id.chat_back;
                    ImageView back = view.findViewById(R.id.chat_back);
                    if (back != null) {
                        id = R.id.input_layout;
                        LinearLayout inputLayout = view.findViewById(R.id.input_layout);
                        if (inputLayout != null) {
                            id = R.id.iv_avatar;
                            ShapeableImageView avatar = view.findViewById(R.id.iv_avatar);
                            if (avatar != null) {
                                id = R.id.layout_header;
                                if (view.findViewById(R.id.layout_header) != null) {
                                    id = R.id.layout_title;
                                    if (view.findViewById(R.id.layout_title) != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        id = R.id.recycler_view;
                                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                                        if (recyclerView != null) {
                                            id = R.id.send;
                                            ImageView send = view.findViewById(R.id.send);
                                            if (send != null) {
                                                id = R.id.tv_name;
                                                TextView nameText = view.findViewById(R.id.tv_name);
                                                if (nameText != null) {
                                                    binding = new ChatBinding(root, bottomFrame, chatInput, back,
                                                            inputLayout, avatar, recyclerView, send, nameText);
                                                    setContentView(root);
                                                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
                                                                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                                                                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                                                                return insets;
                                                            }
                                                            );
                                                    // Called only after the binding exists, because the
                                                    // layout listener it registers moves
                                                    // binding.inputLayout.
                                                    showInput();

                                                    // Needs a signed-in user in the application's
                                                    // UserModel and a ChatUser extra named "chat"; both
                                                    // are used right away for their ids.
                                                    chatManager = new ChatRoomRepository();
                                                    myApplication = (MyApplication) getApplication();
                                                    userModel = myApplication.getUserModel();
                                                    user = userModel.getUser();
                                                    model = (ChatUser) getIntent().getSerializableExtra("chat");


                                                    String senderId = user.getId();

                                                    Log.e("senderId", "onCreate: "+senderId );
                                                    String receiverId = model.id;



                                                    // Glide is tied to the root view, so loading the
                                                    // avatar follows the view's lifecycle.
                                                    Glide.with(binding.rootView)
                                                            .load(model.imageHead)
                                                            .into(binding.avatar);

                                                    // The float builder methods take pixels, so the
                                                    // corners are 24 px on every screen density, not 24
                                                    // dp.
                                                    float newCornerSize = 24.0f; // 这里设置新的圆角大小

                                                    // 创建新的形状外观模型
                                                    ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                                                            .setTopLeftCornerSize(newCornerSize)
                                                            .setTopRightCornerSize(newCornerSize)
                                                            .setBottomRightCornerSize(newCornerSize)
                                                            .setBottomLeftCornerSize(newCornerSize)
                                                            .build();

                                                    // 将新的形状外观模型应用到ShapeableImageView上
                                                    binding.avatar.setShapeAppearanceModel(shapeAppearanceModel);

                                                    // The larger id always goes first, so both people
                                                    // compute the same room id whichever of them sends.
                                                    // With ids "b" and "a", either side gets "ba".
                                                    chatRoomId = senderId.compareTo(receiverId) > 0 ? senderId + receiverId
                                                            : receiverId + senderId;

                                                    binding.nameText.setText(model.name);


                                                    binding.back.setOnClickListener(v -> {
                                                        finish();
                                                    });

                                                    // The text is trimmed here; sendText ignores it when
                                                    // the result is empty.
                                                    binding.send.setOnClickListener(v -> {
                                                        Log.e("senderId", "当前用户id: "+senderId);
                                                        Log.e("聊天对象的用户", "聊天对象的用户: "+receiverId);
                                                        String message=binding.inputText.getText().toString().trim();
                                                        sendText(message);
                                                    });


                                                    // First load of the conversation; sendText calls
                                                    // this again after each send.
                                                    Updatedata();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing for empty or null text. Otherwise it builds a 20-character key, writes a
     * Message with the sender id, the text and the device time under messages/key, and reloads the
     * list.
     */
    public void sendText(String text){
        if (!TextUtils.isEmpty(text)){
            binding.inputText.setText(null);

            String senderId = user.getId();
            c3.c_2 messagesRef = chatManager.chatRoomRef.b(chatRoomId).b("messages");
            // new key: 8 characters from the time followed by 12 random characters
            long time = messagesRef.a.b.d();
            String pushId;
            // The last time and the 12 random digits are static and shared by every key made in
            // the process; the lock keeps two sends from interleaving the compare and the update.
            synchronized (k3.i_2.class) {
                boolean sameTime = time == k3.i_2.b;
                k3.i_2.b = time;
                char[] timeChars = new char[8];
                StringBuilder builder = new StringBuilder(20);
                // Writes time in base 64, filling from the right so the most significant digit
                // comes first. For time 65: index 7 gets digit 1 ('0'), index 6 gets digit 1
                // ('0'), and the rest get '-', giving "------00". The alphabet is in ASCII order,
                // so keys compare as strings in time order.
                for (int i = 7; i >= 0; i--) {
                    timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (time % 64L));
                    time /= 64L;
                }
                // time is 0 here only if it fit in 8 base-64 digits (below 2^48); the result of
                // that check is passed on.
                l_2.c(time == 0L);
                builder.append(timeChars);
                if (sameTime) {
                    // same time as the previous key: increment its random part
                    for (int i = 11; i >= 0; i--) {
                        int[] randomChars = k3.i_2.c;
                        int value = randomChars[i];
                        if (value != 63) {
                            randomChars[i] = value + 1;
                            break;
                        }
                        randomChars[i] = 0;
                    }
                } else {
                    // A new time gets fresh random digits, each from 0 to 63, which index into the
                    // same alphabet.
                    for (int i = 0; i < 12; i++) {
                        k3.i_2.c[i] = k3.i_2.a.nextInt(64);
                    }
                }
                for (int i = 0; i < 12; i++) {
                    builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                            .charAt(k3.i_2.c[i]));
                }
                // 8 time characters plus 12 random ones make 20.
                l_2.c(builder.length() == 20);
                pushId = builder.toString();
            }
            p3.c_2 pushKey = p3.c_2.d(pushId);
            h3.f_2 pushPath = messagesRef.b.v(pushKey);
            // The child key is the last segment of the extended path, or null when that path is
            // empty.
            String key = pushPath.isEmpty() ? null : pushPath.y().a;
            // This device time is what Updatedata sorts by, so message order follows the senders'
            // clocks.
            Message message = new Message(senderId, text, System.currentTimeMillis());
            c3.c_2 messageRef = messagesRef.b(key);
            h3.f_2 messagePath = messageRef.b;
            p3.r_2 priority = com.bumptech.glide.c_2.q(messagePath, null);
            p3.c_2 front = messagePath.z();
            // Paths whose first segment starts with "." are refused before anything is written.
            if (front != null && front.a.startsWith(".")) {
                throw new c3.b_2("Invalid write location: " + messagePath.toString());
            }
            // Collects every segment of the message path. It starts the running total at the
            // segment count (at least 1) and adds B_2.f of each segment, then runs c() and the
            // check of the message.
            B_2 validationPath = new B_2();
            validationPath.a = new ArrayList<>();
            validationPath.b = 0;
            e3.l_2 iterator = new e3.l_2(messagePath);
            while (iterator.hasNext()) {
                p3.c_2 part = iterator.next();
                validationPath.a.add(part.a);
            }
            validationPath.b = Math.max(1, validationPath.a.size());
            for (int i = 0; i < validationPath.a.size(); i++) {
                int size = validationPath.b;
                validationPath.b = B_2.f((CharSequence) validationPath.a.get(i)) + size;
            }
            validationPath.c();
            validationPath.g(message);
            Object value = l3.b_2.f(message);
            m_2.c(value);
            p3.r_2 node = u_2.b(value, priority);
            // The returned Task is completed through completionListener once the queued write
            // below reports back.
            TaskCompletionSource source = new TaskCompletionSource<>();
            k3.k_2 completionListener = new k3.k_2(source);
            Task task = source.getTask();
            k3.f_2 taskAndListener = new k3.f_2(task, completionListener);
            messageRef.a.j(new B0.b_2(messageRef, node, taskAndListener, 19));
            // Listeners are attached after the write is queued; a Task still calls listeners added
            // after it has completed.
            task.addOnSuccessListener(unused -> {
            }).addOnFailureListener(e -> {
                // The input was cleared above: give the unsent text back and say why.
                binding.inputText.setText(text);
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            });
            // Runs right away, without waiting for the write to finish.
            Updatedata();

        }
    }


    /**
     * Registers a DataListener with this callback on the room, so the callback runs whenever room
     * details are delivered.
     */
    public void Updatedata(){
        ChatRoomCallback callback = new ChatRoomCallback() {
            @Override
            public void onChatRoomDetailsReceived(ChatRoom chatRoom) {
                Log.e("TAG", "onChatRoomDetailsReceived: ");
                LinearLayoutManager l = new LinearLayoutManager(RecyclerView.VERTICAL);
                // The messages come from a map whose order is not by time, so they are copied into
                // a list and sorted.
                Collection<Message>c=chatRoom.getMessages().values();

                List<Message> messageList = new ArrayList<>(c);


                // Oldest first; Collections.sort is stable, so messages with equal timestamps keep
                // their order from the map.
                Collections.sort(messageList, new Comparator<Message>(){
                    @Override
                    public int compare(Message o1, Message o2) {
                        return Long.compare(o1.getTimestamp(),o2.getTimestamp());
                    }
                });

              for (int i=0;i<messageList.size();i++){
                  Log.e("TAG", "onChatRoomDetailsReceived: "+messageList.get(i).getText());
              }

                binding.recyclerView.setLayoutManager(l);
             User currentUser = myApplication.getUserModel().getUser();
             // A new adapter is built from the sorted list, the signed-in user and the chat
             // partner, then replaces the old one.
             ChatAdapter adapter = new ChatAdapter();
             adapter.messageList = messageList;
             adapter.user = currentUser;
             adapter.chatUser = model;
             chatAdapter1 = adapter;
                // The newest message is last after sorting, so this scrolls to the bottom of the
                // conversation.
                binding.recyclerView.scrollToPosition(chatAdapter1.messageList.size() - 1);
             binding.recyclerView.setAdapter(chatAdapter1);
             chatAdapter1.notifyDataSetChanged();

            }

            @Override
            public void onError(String error) {

            }
        };
        chatManager.chatRoomRef.b(chatRoomId).a(new DataListener(callback, 3));
    }


    /**
     * The early return skips setLayoutParams when the margin is unchanged. setLayoutParams
     * requests a new layout, which would fire the global layout listener again.
     */
    private void adjustInputBoxPosition(int bottom) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.inputLayout.getLayoutParams();
        if (params.bottomMargin == bottom) {
            return;
        }
        params.bottomMargin = bottom;
        binding.inputLayout.setLayoutParams(params);
    }

    /**
     * The keyboard height is taken as the screen height minus the visible window height. With a
     * 2400 px screen and 1400 px visible, that gives 1000 px, which is above 600 (a quarter), so
     * the margin becomes 1000. With 2300 px visible the difference is 100, below 600, so it is
     * taken as bars only and the margin is reset to 0.
     */
    private void showInput() {
        // 监听软键盘状态变化
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = getScreenHeight(ChatActivity.this);
                int keyboardHeight = screenHeight - (rect.bottom - rect.top);

                // 根据软键盘的显示状态调整输入框位置
                if (keyboardHeight > screenHeight / 4) {
                    adjustInputBoxPosition(keyboardHeight);
                } else {
                    adjustInputBoxPosition(0);
                }
            }
        });
    }

    /**
     * Returns 0 for a null activity, otherwise the default display's height in pixels.
     */
    public int getScreenHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
