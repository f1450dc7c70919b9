/*
 * Drives ChatActivity through a two-sided conversation: one user sends, the test signs in as the
 * partner and reopens the chat, and each side's view of the same messages is read back as "me:" or
 * "them:" strings. open builds the ChatUser extra, send types and taps send, and rows checks each
 * row's layout; every step idles the main looper so queued work lands before the next assertion.
 */
package com.dranemex.kjlajfgnrty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranemex.kjlajfgnrty.base.ChatUser;
import com.dranemex.kjlajfgnrty.base.Message;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.ui.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.ChatAdapter;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    // chat between two users, blank text sends nothing, back finishes
    @Test
    public void chat() throws Exception {
        // Fresh accounts, so the conversation between them starts empty whatever earlier tests
        // left behind.
        User a = Fixtures.newUser("Ann");
        User b = Fixtures.newUser("Bob");
        Fixtures.signIn(a);
        ChatActivity chatA = open(b);
        assertEquals("Bob", ((TextView) chatA.findViewById(R.id.tv_name)).getText().toString());
        send(chatA, "hi");
        // Whitespace only: the input is left as typed rather than cleared and no row is added, so
        // the list still holds just "me:hi".
        EditText input = send(chatA, "   ");
        assertEquals("   ", input.getText().toString());
        assertEquals(Arrays.asList("me:hi"), rows(chatA));
        Thread.sleep(5);

        Fixtures.signIn(b);
        ChatActivity chatB = open(a);
        // Seen from Bob's side the same message belongs to the partner, so it reads them:hi.
        assertEquals(Arrays.asList("them:hi"), rows(chatB));
        send(chatB, "hello");
        assertEquals(Arrays.asList("them:hi", "me:hello"), rows(chatB));
        Fixtures.signIn(a);
        ChatActivity again = open(b);
        // Back as Ann the roles swap again: her message is own and Bob's reply is the partner's,
        // in send order.
        assertEquals(Arrays.asList("me:hi", "them:hello"), rows(again));

        again.findViewById(R.id.chat_back).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Builds the same ChatUser extra the app passes, copying id, name, about and age from the
     * user.
     */
    private static ChatActivity open(User partner) {
        ChatUser chatUser = new ChatUser();
        chatUser.id = partner.getId();
        chatUser.name = partner.getUsername();
        // The avatar is looked up by resource name in mipmap, so imagurl 2 would give img2;
        // getIdentifier returns 0 when no such resource exists.
        chatUser.imageHead = RuntimeEnvironment.getApplication().getResources().getIdentifier(
                "img" + partner.getImagurl(), "mipmap", RuntimeEnvironment.getApplication().getPackageName());
        chatUser.about = partner.getAboutme();
        chatUser.age = partner.getAge();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chat", chatUser);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Fixtures.idle();
        return activity;
    }

    private static EditText send(ChatActivity activity, String text) {
        EditText input = activity.findViewById(R.id.chat_input);
        input.setText(text);
        activity.findViewById(R.id.send).performClick();
        Fixtures.idle();
        return input;
    }

    private static List<String> rows(ChatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ChatAdapter adapter = (ChatAdapter) list.getAdapter();
        List<String> rows = new ArrayList<>();
        // Child index stands for adapter position, which holds while every row is attached, as
        // with these few messages.
        for (int i = 0; i < list.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) list.getChildAt(i);
            Message message = adapter.messageList.get(i);
            // Masking keeps only the horizontal bits: END|CENTER_VERTICAL becomes END and counts
            // as own, while START counts as the partner's.
            boolean own = (row.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END;
            assertEquals(own, row.findViewById(R.id.chat_own_avatar).getVisibility() == View.VISIBLE);
            assertEquals(!own, row.findViewById(R.id.chat_partner_avatar).getVisibility() == View.VISIBLE);
            assertEquals(message.getText(), ((TextView) row.findViewById(R.id.chat_text)).getText().toString());
            rows.add((own ? "me:" : "them:") + message.getText());
        }
        return rows;
    }
}
