/*
 * Drives app.chat repositories and handlers, the fragments' logging proxies, the dialog listeners
 * and ChatRoomRepository's setup directly, without opening any screen. Two anonymous callbacks
 * turn everything they receive into entries of one list, heard, so a test checks both what was
 * reported and in which order. Tests that need stored users create and sign them in through
 * Fixtures. They call Fixtures.idle() after an asynchronous load so its result is in heard before
 * asserting. Several tests set up or read back state through fields of the one- and two-letter
 * classes.
 */
package com.dranemex.kjlajfgnrty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.fragemtn.DismissDialogListener;
import com.dranemex.kjlajfgnrty.fragemtn.HomeFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MakeFriendsFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MessagesFragment;
import com.dranemex.kjlajfgnrty.fragemtn.MineDialogClickListener;
import com.dranemex.kjlajfgnrty.fragemtn.MineFragment;
import com.fasterxml.jackson.databind.node.NullNode;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import app.chat.ChatRoomRepository;
import app.chat.RandomUsersCallback;
import app.chat.RandomUsersHandler;
import app.chat.UserCallback;
import app.chat.UserLoadListener;
import app.chat.UserRepository;
import app.chat.UserTaskListener;
import listeners.TaskFailureListener;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * JUnit 4 makes a new RulesTest for each test method, so every test starts with an empty list.
     */
    private final List<Object> heard = new ArrayList<>();

    /**
     * Each user becomes its own entry and onNoUsers adds the marker none, so entries may be cast
     * to User only where no none is expected.
     */
    private final RandomUsersCallback randomCallback = new RandomUsersCallback() {
        @Override
        public void onRandomUsers(ArrayList<User> randomUsers) {
            heard.addAll(randomUsers);
        }

        @Override
        public void onNoUsers() {
            heard.add("none");
        }
    };

    /**
     * onAllUsersLoaded is kept as one entry holding the whole list, onSuccess as success, and a
     * failure as its bare message, which userListeners matches word for word.
     */
    private final UserCallback userCallback = new UserCallback() {
        @Override
        public void onUserLoaded(User user) {
            heard.add(user);
        }

        @Override
        public void onAllUsersLoaded(List<User> users) {
            heard.add(users);
        }

        @Override
        public void onSuccess() {
            heard.add("success");
        }

        @Override
        public void onFailure(String errorMessage) {
            heard.add(errorMessage);
        }
    };

    // ten distinct random users other than the key's owner
    @Test
    public void randomUsers() {
        User me = Fixtures.newUser("Me");
        for (int i = 0; i < 10; i++) {
            Fixtures.newUser("Other" + i);
        }
        Fixtures.signIn(me);
        // Every entry is cast to User below, so a none from onNoUsers would end the test with
        // ClassCastException before the counts are checked.
        new UserRepository().loadRandomUsers(me.getId(), randomCallback);
        Fixtures.idle();
        Set<String> ids = new HashSet<>();
        for (Object user : heard) {
            ids.add(((User) user).getId());
        }
        // Ten entries with ten distinct ids mean no user came twice, and the last check confirms
        // the caller's own id is left out.
        assertEquals(10, heard.size());
        assertEquals(10, ids.size());
        assertFalse(ids.contains(me.getId()));
    }

    // too few users and a failed query report no users
    @Test
    public void randomUsersNone() {
        // Two hand-built user values go straight into onSuccess, with no database call, and must
        // still produce onNoUsers.
        new RandomUsersHandler(randomCallback).onSuccess(new v3.w_2(Arrays.asList(
                new v3.v_2(Map.of("username", "a", "id", "a"), User.class),
                new v3.v_2(Map.of("username", "b", "id", "b"), User.class))));
        // A failure through TaskFailureListener of kind 9 gives the second none, and the
        // exception's text is not reported.
        new TaskFailureListener(randomCallback, 9).onFailure(new Exception("offline"));
        assertEquals(Arrays.asList("none", "none"), heard);
    }

    // chatRooms in the project's database, and the URL errors
    @Test
    public void chatRoomRepository() {
        // The path renders with a leading slash, while its last key is the bare name.
        c3.c_2 ref = new ChatRoomRepository().chatRoomRef;
        assertEquals("/chatRooms", ref.b.toString());
        assertEquals("chatRooms", ref.b.y().a);
        // assertSame demands the very instance h3.l_2.a returns for this URL, not merely an equal
        // one.
        assertSame(h3.l_2.a(null, "https://kjlajfgnrty-chat-default-rtdb.firebaseio.com"), ref.a);
        // These edits change the default app's options in place, so each repository built
        // afterwards reads them; j_2's constructor fills c from the database URL argument and g
        // from the project id.
        N2.j_2 options = N2.i_2.e().c;
        options.g = null;
        options.c = null;
        // With both null the error is about finding no URL; the empty URL and the URL with a path
        // each give their own message, with g still null.
        assertRepositoryError("Can't determine Firebase Database URL");
        options.c = "";
        assertRepositoryError("Specify DatabaseURL");
        options.c = "https://x.firebaseio.com/a/b";
        assertRepositoryError("includes a path: /a/b");
    }

    /**
     * Passes only if the constructor throws c3.b_2 with part somewhere in its message, which is
     * also the assertion text so a mismatch shows it.
     */
    private static void assertRepositoryError(String part) {
        try {
            new ChatRoomRepository();
            fail();
        } catch (c3.b_2 e) {
            assertTrue(e.getMessage(), e.getMessage().contains(part));
        }
    }

    // every fragment's proxy logs around the call, and not after a throw
    @Test
    public void loggingProxy() throws Exception {
        // One exception object is shared so assertSame can prove the original is rethrown, not a
        // copy.
        Exception boom = new Exception("boom");
        Object[] fragments = {new HomeFragment(), new MakeFriendsFragment(), new MessagesFragment(), new MineFragment()};
        PrintStream out = System.out;
        for (Object fragment : fragments) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Output is captured in a fresh buffer per fragment and System.out is restored in
            // finally even when an assertion fails.
            System.setOut(new PrintStream(bytes, true));
            try {
                Callable<String> ok = () -> "ok";
                assertEquals("ok", ((Callable<?>) proxy(fragment, ok)).call());
                // Carriage returns are dropped so the expected text holds where println ends lines
                // with a different separator.
                assertEquals("Before method: call\nAfter method: call\n", bytes.toString().replace("\r", ""));
                bytes.reset();
                Callable<String> bad = () -> {
                    throw boom;
                };
                try {
                    ((Callable<?>) proxy(fragment, bad)).call();
                    fail();
                } catch (Exception e) {
                    // Any number of reflection wrappers is stripped, so the test holds whether the
                    // proxy rethrows the cause itself or wrapped.
                    Throwable cause = e;
                    while (cause instanceof UndeclaredThrowableException || cause instanceof InvocationTargetException) {
                        cause = cause.getCause();
                    }
                    assertSame(boom, cause);
                }
                // Only the before line is allowed: a throwing target must skip the after message.
                assertEquals("Before method: call\n", bytes.toString().replace("\r", ""));
            } finally {
                System.setOut(out);
            }
        }
    }

    /**
     * Casts to each fragment class to reach its own createDynamicProxy; any other type is taken as
     * MineFragment and fails with ClassCastException.
     */
    private static Object proxy(Object fragment, Object target) {
        if (fragment instanceof HomeFragment) {
            return ((HomeFragment) fragment).createDynamicProxy(target);
        } else if (fragment instanceof MakeFriendsFragment) {
            return ((MakeFriendsFragment) fragment).createDynamicProxy(target);
        } else if (fragment instanceof MessagesFragment) {
            return ((MessagesFragment) fragment).createDynamicProxy(target);
        }
        return ((MineFragment) fragment).createDynamicProxy(target);
    }

    // side sheet states through RandomUsersHandler.e
    @Test
    public void sideSheetState() {
        View view = new View(RuntimeEnvironment.getApplication());
        // States 1 and 2 must be refused; fail() throws AssertionError, which this catch does not
        // swallow.
        for (int state : new int[] {1, 2}) {
            try {
                new RandomUsersHandler(new SideSheetBehavior(), state).e(view);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        SideSheetBehavior behavior = new SideSheetBehavior();
        assertTrue(new RandomUsersHandler(behavior, 5).e(view));
        assertEquals(5, behavior.state);
        // State 5 was applied with p unset, state 3 with p holding the view; both must return true
        // and store the state passed.
        behavior.p = new WeakReference<>(view);
        assertTrue(new RandomUsersHandler(behavior, 3).e(view));
        assertEquals(3, behavior.state);
    }

    // rejecting a mutation batch, and an unknown batch id
    @Test
    public void rejectBatch() {
        // Batches 1 and 2 both touch users/a, only batch 2 touches users/b, and d starts each key
        // at 2.
        z3.g store = new z3.g();
        store.c.a.add(new B3.i_2(1, Set.of("users/a")));
        store.c.a.add(new B3.i_2(2, Set.of("users/a", "users/b")));
        store.f.a.a.put("users/a", "docA");
        store.f.a.a.put("users/b", "docB");
        store.d.a.put("users/a", 2);
        store.d.a.put("users/b", 2);
        // Rejecting batch 2 returns its two documents, leaves one batch, drops users/b from d and
        // lowers users/a to 1.
        assertEquals(Map.of("users/a", "docA", "users/b", "docB"), new RandomUsersHandler(store, 2).get());
        assertEquals(1, store.c.a.size());
        assertEquals(Map.of("users/a", 1), store.d.a);
        // fail() also throws AssertionError but with a null message, so reaching it makes contains
        // throw and the test still fails.
        try {
            new RandomUsersHandler(store, 7).get();
            fail();
        } catch (AssertionError e) {
            assertTrue(e.getMessage().contains("Attempt to reject nonexistent batch!"));
        }
    }

    // the token continuation
    @Test
    public void tokenContinuation() {
        Fixtures.newUser("Token");
        w3.d_2 provider = new w3.d_2();
        // A token result yields its string at once, and a failed task passes its exception through
        // unchanged.
        assertEquals("tok", ((Task<?>) new RandomUsersHandler(provider, 0).then(Tasks.forResult(new Y2.m_2("tok")))).getResult());
        Exception failure = new Exception("no token");
        assertSame(failure, ((Task<?>) new RandomUsersHandler(provider, 0).then(Tasks.forException(failure))).getException());
        // With f at 1 the task finishes only after Fixtures.idle(), and its result is a
        // 36-character string other than tok.
        provider.f = 1;
        Task<?> again = (Task<?>) new RandomUsersHandler(provider, 0).then(Tasks.forResult(new Y2.m_2("tok")));
        Fixtures.idle();
        assertTrue(again.isSuccessful());
        assertNotEquals("tok", again.getResult());
        assertEquals(36, ((String) again.getResult()).length());
    }

    // the dialog listeners
    @Test
    public void dialogListeners() {
        // Kind 1 stores the clicked button index, 2, over the -5 set to show the change.
        AtomicInteger index = new AtomicInteger(-5);
        new MineDialogClickListener(index, 1).onClick(null, 2);
        assertEquals(2, index.get());
        new MineDialogClickListener((z1.g) () -> heard.add("called"), 2).onClick(null, 0);
        assertEquals(Arrays.asList("called"), heard);
        Application app = RuntimeEnvironment.getApplication();
        // Kind 3 starts an ACTION_VIEW intent, read back from the application's shadow.
        new MineDialogClickListener(new z1.i_2(app), 3).onClick(null, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", started.getDataString());

        AtomicInteger dismissed = new AtomicInteger();
        DialogInterface dialog = new DialogInterface() {
            @Override
            public void cancel() {
            }

            @Override
            public void dismiss() {
                dismissed.incrementAndGet();
            }
        };
        new DismissDialogListener(0).onClick(dialog, 0);
        new DismissDialogListener(1).onClick(dialog, 0);
        // A null dialog is skipped without an exception, so only the two real dismissals count.
        new DismissDialogListener(1).onClick(null, 0);
        assertEquals(2, dismissed.get());
    }

    // user lookup messages and the failure and list listeners
    @Test
    public void userListeners() {
        // The missing-user text needs Fixtures.idle() after loadUser; the listeners below report
        // at once, fixing the order of the five messages.
        new UserRepository().loadUser("nobody", userCallback);
        Fixtures.idle();
        new UserLoadListener(userCallback, "u1", 0).onSuccess(new v3.g(NullNode.getInstance(), User.class));
        // Kinds 2 and 3 prefix the text with Error fetching user:, while kind 1 passes the bare
        // message.
        new UserTaskListener(userCallback, 2).onFailure(new Exception("down"));
        new UserTaskListener(userCallback, 3).onFailure(new Exception("down"));
        new UserTaskListener(userCallback, 1).onFailure(new Exception("down"));
        assertEquals(Arrays.asList("User with ID: nobody not found.", "Failed to parse user data for ID: u1",
                "Error fetching user: down", "Error fetching user: down", "down"), heard);
        heard.clear();
        new UserTaskListener(userCallback, 4).onSuccess(new v3.w_2(Arrays.asList(
                new v3.v_2(Map.of("username", "Zed", "id", "z1", "age", 30), User.class))));
        // The users arrive in one onAllUsersLoaded call, so the list is heard's only entry, and
        // the age value 30 comes back through getAge.
        List<?> users = (List<?>) heard.get(0);
        assertEquals(1, users.size());
        assertEquals("Zed", ((User) users.get(0)).getUsername());
        assertEquals(30, ((User) users.get(0)).getAge());
    }
}
