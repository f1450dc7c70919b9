/*
 * Exercises HomeActivity's four tabs with twelve freshly created accounts, signed in as the first:
 * tab switching, the home card stack, the two make-friends lists, the messages placeholder and
 * list, the profile screen with its web pages, and deletion and logout. setUp signs in before the
 * activity is built so it finds the user in the shared UserModel; helpers find fragments, click
 * then idle, read text and consume started intents, so each assertion sees settled state.
 */
package com.dranemex.kjlajfgnrty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.AutomaticUserAdapter;
import app.chat.RandomUsersHandler;
import app.user.list.UserCompactAdapter;
import app.user.list.UserNameAdapter;

import com.dranemex.kjlajfgnrty.base.ChatUser;
import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.fragemtn.ChatRoomListenerAdapter;
import com.dranemex.kjlajfgnrty.fragemtn.HomeFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MakeFriendsFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MessagesFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MineFragment;
import com.dranemex.kjlajfgnrty.fragemtn.UserListCallback;
import com.dranemex.kjlajfgnrty.ui.ChatActivity;
import com.dranemex.kjlajfgnrty.ui.HomeActivity;
import com.dranemex.kjlajfgnrty.ui.MainActivity;
import com.dranemex.kjlajfgnrty.ui.WevAgentActivity;
import com.dranemex.kjlajfgnrty.util.UserModel;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import v3.v_2;
import v3.w_2;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Only these twelve are known to the test; lists read from the app may also contain others, so
     * checks use hasId rather than sizes or positions.
     */
    private final List<User> users = new ArrayList<>();
    private User me;
    private UserModel model;
    private ActivityController<HomeActivity> controller;
    private HomeActivity a;

    @Before
    public void setUp() {
        for (int i = 0; i < 12; i++) {
            users.add(Fixtures.newUser("Home" + i));
        }
        me = users.get(0);
        // Signing in before the activity is built puts this user and its Firebase user in the
        // shared UserModel the activity reads.
        model = Fixtures.signIn(me);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        a = controller.get();
        // Lets the activity's queued work and user loading settle before any test reads views.
        Fixtures.idle();
    }

    /**
     * Finds the first attached fragment of the given type; failing with the type as message shows
     * which fragment was missing.
     */
    private <T> T frag(Class<T> type) {
        for (Fragment f : a.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    private void click(View parent, int id) {
        parent.findViewById(id).performClick();
        // Idling after each click runs the work the click posted, so the next assertion sees its
        // result.
        Fixtures.idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean hasId(List<User> list, String id) {
        return list.stream().anyMatch(u -> u.getId().equals(id));
    }

    /**
     * Takes the next intent Robolectric recorded as started, so each call consumes one; when none
     * is left getComponent throws on the null intent.
     */
    private Intent next(Class<?> type) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Consumes one started intent and checks that its ChatUser extra names the expected user by id
     * and name.
     */
    private void assertChatWith(User user) {
        ChatUser chat = (ChatUser) next(ChatActivity.class).getSerializableExtra("chat");
        assertEquals(user.getId(), chat.id);
        assertEquals(user.getUsername(), chat.name);
    }

    @Test
    public void tabsShowTheirFragmentsAndUsersLoad() {
        int[] tabs = {R.id.tab_home, R.id.tab_make_friends, R.id.tab_messages, R.id.tab_mine};
        String[] names = {"Home", "Make friends", "Messages", "Mine"};
        Class<?>[] types = {HomeFragment.class, MakeFriendsFragment.class, MessagesFragment.class, MineFragment.class};
        View root = a.getWindow().getDecorView();
        // Walks the tabs from Mine back to Home; after each click exactly the chosen fragment is
        // shown and the other three are hidden with their views GONE.
        for (int i = 3; i >= 0; i--) {
            assertEquals(names[i], text(root, tabs[i]));
            click(root, tabs[i]);
            for (int j = 0; j < 4; j++) {
                Fragment f = (Fragment) frag(types[j]);
                assertEquals(i != j, f.isHidden());
                assertEquals(i == j ? View.VISIBLE : View.GONE, f.getView().getVisibility());
            }
        }
        List<User> all = model.getUserList();
        // Containment, not equality, because the shared list can include users made outside this
        // test.
        users.forEach(u -> assertTrue(hasId(all, u.getId())));
        assertSame(me, a.getStoredUser());
        HomeFragment home = frag(HomeFragment.class);
        CardStackView stack = a.findViewById(R.id.card_stack_view);
        assertSame(all, home.homeAdapter.users);
        assertSame(home.homeAdapter, stack.getAdapter());
        assertEquals(all.get(0).getUsername(), text(stack, R.id.recycle_user_name));

        // MineFragment is left out; the other three fragments must be EventBus subscribers while
        // the activity lives and unregistered after destroy.
        List<Object> subscribers = Arrays.asList(home, frag(MakeFriendsFragment.class), frag(MessagesFragment.class));
        subscribers.forEach(f -> assertTrue(EventBus.getDefault().isRegistered(f)));
        controller.destroy();
        subscribers.forEach(f -> assertFalse(EventBus.getDefault().isRegistered(f)));
    }

    @Test
    public void cardStackMovesLoopsLikesAndOpensChat() {
        List<User> all = model.getUserList();
        int n = all.size();
        CardStackView stack = a.findViewById(R.id.card_stack_view);
        assertEquals(n, stack.getAdapter().getItemCount());
        int top = 0;
        // Each cards_position click moves the top card on by one, and the loop stops once the top
        // card is one of this test's users: with two older users first, it clicks twice and stops
        // at top=2.
        do {
            assertEquals(top, frag(HomeFragment.class).cardStackLayoutManager.s.f);
            assertEquals(all.get(top).getUsername(), text(stack, R.id.recycle_user_name));
            click(stack, R.id.cards_position);
            top++;
        } while (!hasId(users, all.get(top).getId()));
        assertEquals(all.get(top).getUsername(), text(stack, R.id.recycle_user_name));
        // Users from newUser are 25, shown on the card as 25years old with no space.
        assertEquals("25years old", text(stack, R.id.cards_age));

        // Jumping to position n−2 and clicking once is expected to bring card 0 back on top, so
        // the stack wraps instead of running out.
        stack.scrollToPosition(n - 2);
        click(stack, R.id.cards_position);
        assertEquals(0, frag(HomeFragment.class).cardStackLayoutManager.s.f);
        assertEquals(all.get(0).getUsername(), text(stack, R.id.recycle_user_name));

        // The action button flips its selected state on each click: unselected, selected, then
        // unselected again.
        TextView like = stack.findViewById(R.id.cards_action);
        like.performClick();
        assertTrue(like.isSelected());
        like.performClick();
        assertFalse(like.isSelected());

        // A tap on the card itself and a tap on its details button must each start ChatActivity
        // with the top user.
        stack.getChildAt(0).performClick();
        assertChatWith(all.get(0));
        click(stack, R.id.cards_details);
        assertChatWith(all.get(0));
    }

    @Test
    public void makeFriendsTabsShowRandomUsersAndOpenChats() {
        click(a.getWindow().getDecorView(), R.id.tab_make_friends);
        CardStackView auto = a.findViewById(R.id.automatic_card_stack);
        RecyclerView near = a.findViewById(R.id.nearby_recycler_view);
        List<User> autoUsers = ((AutomaticUserAdapter) auto.getAdapter()).userList;
        List<User> nearUsers = ((UserCompactAdapter) near.getAdapter()).users;
        // Both lists must hold exactly 10 users, and neither may contain the signed-in user.
        for (List<User> list : Arrays.asList(autoUsers, nearUsers)) {
            assertEquals(10, list.size());
            assertFalse(hasId(list, me.getId()));
        }
        assertEquals(10, near.getChildCount());
        assertEquals(autoUsers.get(0).getUsername(), text(auto, R.id.recycle_user_name));

        View autoLayout = a.findViewById(R.id.layout_automatic);
        View nearLayout = a.findViewById(R.id.layout_nearby);
        TextView autoTab = a.findViewById(R.id.tv_automatic);
        TextView nearTab = a.findViewById(R.id.tv_nearby);
        int red = Color.parseColor("#EE001F");
        click(a.getWindow().getDecorView(), R.id.card_nearby);
        assertEquals(View.GONE, autoLayout.getVisibility());
        assertEquals(View.VISIBLE, nearLayout.getVisibility());
        assertEquals(red, nearTab.getCurrentTextColor());
        assertEquals(Color.BLACK, autoTab.getCurrentTextColor());
        click(a.getWindow().getDecorView(), R.id.card_automatic);
        assertEquals(View.VISIBLE, autoLayout.getVisibility());
        assertEquals(View.GONE, nearLayout.getVisibility());
        assertEquals(red, autoTab.getCurrentTextColor());
        assertEquals(Color.BLACK, nearTab.getCurrentTextColor());

        // Picking row 3 starts a chat with that user and removes the user from the list, so 10
        // rows become 9.
        User nearby = nearUsers.get(3);
        near.getChildAt(3).performClick();
        assertChatWith(nearby);
        assertEquals(9, near.getChildCount());
        assertFalse(nearUsers.contains(nearby));

        // A tapped automatic card likewise leaves the list, 10 to 9, and the next user becomes the
        // top card.
        User card = autoUsers.get(0);
        auto.getChildAt(0).performClick();
        assertChatWith(card);
        assertEquals(9, autoUsers.size());
        assertFalse(autoUsers.contains(card));
        assertEquals(autoUsers.get(0).getUsername(), text(auto, R.id.recycle_user_name));
    }

    @Test // fewer than 10 other users leave both tabs empty
    public void fewerThanTenUsersLeaveTabsEmpty() {
        // A fragment added by hand and fed directly, so the test controls exactly which users
        // arrive.
        MakeFriendsFragment fragment = new MakeFriendsFragment();
        // commitNow creates the fragment's view synchronously, so getView below is not null.
        a.getFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        List<v_2> documents = new ArrayList<>();
        // subList(1, 10) takes indexes 1 to 9, nine users, one short of the ten the lists need.
        for (User u : users.subList(1, 10)) {
            documents.add(new v_2(Collections.singletonMap("id", u.getId()), User.class));
        }
        new RandomUsersHandler(new UserListCallback(fragment, 0)).onSuccess(new w_2(documents));
        new RandomUsersHandler(new ChatRoomListenerAdapter(fragment, 1)).onSuccess(new w_2(documents));
        RecyclerView auto = fragment.getView().findViewById(R.id.automatic_card_stack);
        RecyclerView near = fragment.getView().findViewById(R.id.nearby_recycler_view);
        // With too few users no adapter is set, so both views stay empty.
        assertNull(auto.getAdapter());
        assertNull(near.getAdapter());
        assertEquals(0, auto.getChildCount() + near.getChildCount());
    }

    @Test
    public void messagesShowPlaceholderThenChatPartner() {
        // The signed-in account is new and has no chats yet, so the placeholder shows and the
        // recyler list is hidden.
        click(a.getWindow().getDecorView(), R.id.tab_messages);
        View empty = a.findViewById(R.id.framesssLayout);
        RecyclerView list = a.findViewById(R.id.recyler);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        RecyclerView top = a.findViewById(R.id.chat_list);
        List<User> topUsers = ((UserNameAdapter) top.getAdapter()).users;
        assertEquals(10, top.getChildCount());
        User partner = topUsers.get(2);
        assertEquals(partner.getUsername(), text(top.getChildAt(2), R.id.recycle_user_name));
        top.getChildAt(2).performClick();
        Intent chat = next(ChatActivity.class);
        assertEquals(partner.getId(), ((ChatUser) chat.getSerializableExtra("chat")).id);

        // Builds the chat from the intent the tap started and sends hello in it.
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        ((EditText) chatActivity.findViewById(R.id.chat_input)).setText("hello");
        click(chatActivity.getWindow().getDecorView(), R.id.send);
        // After that send the placeholder gives way to a one-row list naming the partner, and
        // tapping the row reopens the same chat.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getChildCount());
        assertEquals(partner.getUsername(), text(list.getChildAt(0), R.id.recycle_user_detail_name));
        list.getChildAt(0).performClick();
        assertChatWith(partner);
    }

    @Test
    public void mineShowsProfileAndOpensTermsAndPrivacy() {
        View root = a.getWindow().getDecorView();
        click(root, R.id.tab_mine);
        // The avatar must have a drawable; the texts come from the signed-in user, and the age
        // reads 25years old followed by a space.
        assertNotNull(((ImageView) a.findViewById(R.id.iv_mine_avatar)).getDrawable());
        assertEquals(me.getUsername(), text(root, R.id.tv_username));
        assertEquals(me.getAboutme(), text(root, R.id.tv_about_me));
        assertEquals("25years old ", text(root, R.id.tv_age));
        click(root, R.id.tv_privacy);
        // Privacy and terms pass MineFragment's URL constants as the url extra, and a
        // WevAgentActivity built from the terms intent must load that URL.
        assertEquals(MineFragment.privacy, next(WevAgentActivity.class).getStringExtra("url"));
        click(root, R.id.tv_terms);
        Intent terms = next(WevAgentActivity.class);
        assertEquals(MineFragment.terms, terms.getStringExtra("url"));
        WevAgentActivity web = Robolectric.buildActivity(WevAgentActivity.class, terms).setup().get();
        assertEquals(MineFragment.terms, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test // delete account (cancel, continue) and logout
    public void deleteAndLogoutBlankCredentials() {
        View root = a.getWindow().getDecorView();
        SharedPreferences prefs = a.getSharedPreferences("Password", Context.MODE_PRIVATE);
        Runnable store = () -> prefs.edit().putString("email", Fixtures.email(me))
                .putString("passwords", Fixtures.PASSWORD).commit();
        store.run();
        click(root, R.id.tab_mine);
        click(root, R.id.tv_delete_account);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling closes the dialog and changes nothing: the credentials stay and the activity
        // keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Fixtures.idle();
        assertFalse(dialog.isShowing());
        assertEquals(Fixtures.email(me), prefs.getString("email", null));
        assertEquals(Fixtures.PASSWORD, prefs.getString("passwords", null));
        assertFalse(a.isFinishing());

        click(root, R.id.tv_logout);
        // Logout must start MainActivity with exactly NEW_TASK and CLEAR_TASK, replacing the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next(MainActivity.class).getFlags());
        // Credentials are blanked to empty strings, not removed; a removed key would read back as
        // the null default.
        assertEquals("", prefs.getString("email", null));
        assertEquals("", prefs.getString("passwords", null));

        store.run();
        click(root, R.id.tv_delete_account);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixtures.idle();
        assertEquals("", prefs.getString("email", null));
        assertEquals("", prefs.getString("passwords", null));
        // Confirming deletion blanks both values and finishes HomeActivity.
        assertTrue(a.isFinishing());
    }
}
