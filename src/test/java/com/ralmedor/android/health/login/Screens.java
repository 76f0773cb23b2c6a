package com.ralmedor.android.health.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmedor.android.health.login.activity.LoginPasswordActivity;
import com.ralmedor.android.health.server.LoginCalls;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.AccountManager;
import unnamed.Router;
import unnamed.ViewIdResources;

/** What the login and mine tests do as a user: open a route, type, tap, wait for the answer. */
public final class Screens {
    private Screens() {
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the path from the app and builds the screen that it started. */
    public static <T extends Activity> T open(String path, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Router.getInstance().open(app, path));
        return started(app, type);
    }

    public static <T extends Activity> T started(Activity from, Class<T> type) {
        return started(from.getApplication(), type);
    }

    /** Builds the screen that was started last. */
    private static <T extends Activity> T started(Application app, Class<T> type) {
        Intent intent = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            intent = next;
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the last toast, plain or in a view of its own. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : LoginTest.find(view, TextView.class, null);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    public static void tap(Activity page, int id) {
        page.findViewById(id).performClick();
    }

    /** Ticks the agreement box of the login screens. */
    public static void agree(Activity page) {
        ((ViewGroup) page.findViewById(ViewIdResources.privacy_view)).getChildAt(0).performClick();
    }

    /** Signs in through the password screen as a new account of the server. */
    public static LoginCalls.Account signIn(LoginCalls calls, String phone) throws InterruptedException {
        LoginCalls.Account account = calls.addUser(phone, "secret88", "小红");
        LoginPasswordActivity page = open("/login/password", LoginPasswordActivity.class);
        type(page, ViewIdResources.account_edit, phone);
        type(page, ViewIdResources.password_edit, "secret88");
        agree(page);
        tap(page, ViewIdResources.login);
        // The sign-in is done once the account store says so: UserLogic keeps the login info of an
        // earlier test's sign-in in memory, which would end the wait before this one is kept.
        waitFor(() -> AccountManager.getInstance().isLogin());
        return account;
    }
}
