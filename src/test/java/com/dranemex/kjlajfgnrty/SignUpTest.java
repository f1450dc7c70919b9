/*
 * Walks the sign-up screens from MainActivity through age, about and photo to HomeActivity, then
 * checks the saved user and stored email, the automatic sign-in at start, and LoginActivity. Each
 * action is followed by Fixtures.idle() so queued authentication and database work has reported.
 * Then started() pops the next intent the activity started and checks its target class, and open()
 * builds that target from the same intent. getNextStartedActivity removes what it returns, so
 * intents must be checked in the order they were started.
 */
package com.dranemex.kjlajfgnrty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.dranemex.kjlajfgnrty.base.User;
import com.dranemex.kjlajfgnrty.ui.AboutActivity;
import com.dranemex.kjlajfgnrty.ui.AgeActivity;
import com.dranemex.kjlajfgnrty.ui.HomeActivity;
import com.dranemex.kjlajfgnrty.ui.LoginActivity;
import com.dranemex.kjlajfgnrty.ui.MainActivity;
import com.dranemex.kjlajfgnrty.ui.PhotoActivity;
import com.dranemex.kjlajfgnrty.ui.SignInCallback;
import com.dranemex.kjlajfgnrty.util.MyApplication;
import com.dranemex.kjlajfgnrty.util.UserModel;
import com.google.firebase.auth.FirebaseAuth;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import app.chat.UserCallback;
import app.chat.UserRepository;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * When nothing was started the intent is null and getComponent throws NullPointerException.
     */
    private static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /**
     * Idling after each click lets listeners waiting on asynchronous results report before the
     * caller asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Fixtures.idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void toast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static MainActivity main(String name, String email, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(main, R.id.et_username, name);
        type(main, R.id.et_email, email);
        type(main, R.id.et_password, password);
        click(main, R.id.btn_sign_up);
        return main;
    }

    /**
     * Called only after the forward intent was taken, because the Login intent must be the next
     * one in the queue.
     */
    private static void backAndLogin(Activity a) {
        click(a, R.id.tv_login);
        started(a, LoginActivity.class);
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());
    }

    /**
     * Relies on the test application being a MyApplication; any other Application class fails the
     * cast.
     */
    private static UserModel model() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getUserModel();
    }

    private static LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    // sign up -> age -> about -> photo saves the user and opens Home
    @Test
    public void signUp() throws Exception {
        // A random address keeps this account apart from those other tests create.
        String email = UUID.randomUUID() + "@mail.test";
        MainActivity main = main("Ann", email, "secret1");
        AgeActivity age = open(main, AgeActivity.class);
        click(age, R.id.layout_next);
        toast("Please set your age");
        // The picker's setter is private, so reflection sets 30, after the first Next tap showed
        // an unset age is refused.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(age.findViewById(R.id.age_picker), 30, true);
        click(age, R.id.layout_next);
        AboutActivity about = open(age, AboutActivity.class);
        backAndLogin(age);
        // Whitespace alone counts as no about text, as the toast shows.
        type(about, R.id.et_about, "  ");
        click(about, R.id.layout_next);
        toast("Please set your about");
        type(about, R.id.et_about, "Hi there");
        click(about, R.id.layout_next);
        PhotoActivity photo = open(about, PhotoActivity.class);
        backAndLogin(about);
        click(photo, R.id.btn_next);
        toast("Please set your photo");
        click(photo, R.id.iv_img3);
        click(photo, R.id.tv_gallery);
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(photo.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        // The pick result comes back as RESULT_OK carrying the file Uri of the 7 by 5 PNG written
        // to the cache.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        click(photo, R.id.btn_next);
        HomeActivity home = open(photo, HomeActivity.class);
        Fixtures.idle();
        click(home, R.id.tab_mine);
        ImageView avatar = home.findViewById(R.id.iv_mine_avatar);
        // Width 7 matches that PNG, so the Mine tab shows the picked image.
        assertEquals(7, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
        assertEquals(email, main.getSharedPreferences("Password", Context.MODE_PRIVATE).getString("email", ""));
        // A one-element array lets the anonymous callback return the user; it is filled only after
        // Fixtures.idle() and stays null if no user is loaded.
        User[] saved = new User[1];
        new UserRepository().loadUser(model().getUser().getId(), new UserCallback() {
            public void onUserLoaded(User user) {
                saved[0] = user;
            }
            public void onAllUsersLoaded(List<User> users) {
            }
            public void onSuccess() {
            }
            public void onFailure(String message) {
            }
        });
        Fixtures.idle();
        // The record's id must equal the uid of the auth user in FirebaseAuth's f.
        assertEquals(((Z2.c_2) FirebaseAuth.getInstance().f).b.a, saved[0].getId());
        assertEquals("Ann", saved[0].getUsername());
        assertEquals(30, saved[0].getAge());
        assertEquals("Hi there", saved[0].getAboutme());
        assertEquals(0, saved[0].getImagurl());
    }

    // a refused sign-up shows the auth error and goes no further
    @Test
    public void signUpErrors() {
        User taken = Fixtures.newUser("Bob");
        // Both refusals show the auth error as a toast and start nothing; the second uses a fresh
        // address with the three-character password abc.
        MainActivity main = main("Bob", Fixtures.email(taken), "secret1");
        toast("The email address is already in use by another account.");
        assertNull(shadowOf(main).getNextStartedActivity());
        main = main("Bob", UUID.randomUUID() + "@mail.test", "abc");
        toast("The given password is invalid. [ Password should be at least 6 characters ]");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // stored credentials open Home, blank ones leave the sign-up form
    @Test
    public void start() {
        User user = Fixtures.newUser("Cat");
        Context context = RuntimeEnvironment.getApplication();
        // Saved credentials make MainActivity sign in unaided and start Home once idle, while
        // empty strings leave the sign-up form showing.
        SignInCallback.keepCredentials(context, Fixtures.email(user), Fixtures.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fixtures.idle();
        started(main, HomeActivity.class);
        assertEquals(user.getId(), model().getUser().getId());
        SignInCallback.keepCredentials(context, "", "");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fixtures.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.findViewById(R.id.btn_sign_up).isShown());
    }

    // sign in loads the user into the UserModel and opens Home; refusals are shown
    @Test
    public void signIn() {
        User user = Fixtures.newUser("Dan");
        started(login(Fixtures.email(user), Fixtures.PASSWORD), HomeActivity.class);
        assertEquals(user.getId(), model().getUser().getId());
        assertEquals("Dan", model().getUser().getUsername());
        assertEquals(user.getId(), ((Z2.c_2) model().getFirebaseUser()).b.a);
        login(Fixtures.email(user), "wrong1");
        toast("The password is invalid or the user does not have a password.");
        login(UUID.randomUUID() + "@mail.test", Fixtures.PASSWORD);
        toast("There is no user record corresponding to this identifier. The user may have been deleted.");
        String email = UUID.randomUUID() + "@mail.test";
        // This auth account has no stored user record, so the lookup fails, the toast names the
        // new uid and Home is not opened.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, Fixtures.PASSWORD);
        Fixtures.idle();
        String id = ((Z2.c_2) FirebaseAuth.getInstance().f).b.a;
        LoginActivity login = login(email, Fixtures.PASSWORD);
        toast("User with ID: " + id + " not found.");
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
