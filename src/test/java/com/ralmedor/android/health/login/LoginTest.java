package com.ralmedor.android.health.login;

import static com.ralmedor.android.health.login.Screens.agree;
import static com.ralmedor.android.health.login.Screens.open;
import static com.ralmedor.android.health.login.Screens.signIn;
import static com.ralmedor.android.health.login.Screens.started;
import static com.ralmedor.android.health.login.Screens.tap;
import static com.ralmedor.android.health.login.Screens.toast;
import static com.ralmedor.android.health.login.Screens.type;
import static com.ralmedor.android.health.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.activity.LoginCodeActivity;
import com.ralmedor.android.health.login.activity.LoginQuickActivity;
import com.ralmedor.android.health.login.activity.LoginSelectActivity;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountManager;
import unnamed.TouristManager;
import unnamed.ViewIdResources;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final String PHONE = "13912345678";
    LoginCalls calls;

    @Before
    public void setUp() throws Exception {
        StandInServer server = StandInServer.shared();
        server.reset();
        calls = LoginCalls.install(server);
        UserLogic.INSTANCE.saveUser(null);
        UserLogic.INSTANCE.saveLoginInfo(null);
    }

    /** Asks for a code for the phone and logs in with the code that the server kept. */
    static void codeLogin(LoginCalls calls, LoginCodeActivity page) throws InterruptedException {
        type(page, ViewIdResources.phone_edit, PHONE);
        tap(page, ViewIdResources.code_btn);
        waitFor(() -> "60s".contentEquals(((TextView) page.findViewById(ViewIdResources.code_btn)).getText()));
        type(page, ViewIdResources.code_edit, calls.sentCode(PHONE));
        tap(page, ViewIdResources.login);
        waitFor(() -> UserLogic.INSTANCE.getLoginInfo() != null);
    }

    @Test
    public void codeLoginSignsInWithTheCodeThatTheServerSent() throws Exception {
        LoginCodeActivity page = open("/login/code", LoginCodeActivity.class);
        type(page, ViewIdResources.phone_edit, PHONE);
        tap(page, ViewIdResources.code_btn);
        assertEquals("请同意用户协议以及隐私政策", toast());

        agree(page);
        codeLogin(calls, page);
        assertEquals(PHONE, UserLogic.INSTANCE.getLoginInfo().getAccount());
        assertEquals("用户5678", UserLogic.INSTANCE.getUser().getNickname());
        assertTrue(AccountManager.getInstance().isLogin());
        assertFalse(TouristManager.getInstance().isTourist());
    }

    @Test
    public void passwordLoginSignsInTheAccountOfThatPassword() throws Exception {
        LoginCalls.Account account = signIn(calls, PHONE);
        assertEquals(account.userId, UserLogic.INSTANCE.getUser().getUserId());
        assertEquals("小红", UserLogic.INSTANCE.getUser().getNickname());
    }

    @Test
    public void touristKeepsHisAccountWhenHeLogsInByCode() throws Exception {
        LoginSelectActivity select = open("/login/select", LoginSelectActivity.class);
        tap(select, ViewIdResources.tourist);
        waitFor(() -> TouristManager.getInstance().isTourist());
        long tourist = UserLogic.INSTANCE.getUser().getUserId();
        assertFalse(TouristManager.getInstance().getTouristToken().isEmpty());

        LoginCodeActivity page = open("/login/code", LoginCodeActivity.class);
        agree(page);
        codeLogin(calls, page);
        assertFalse(TouristManager.getInstance().isTourist());
        assertEquals(tourist, UserLogic.INSTANCE.getUser().getUserId());
        assertEquals(PHONE, calls.accounts.get(tourist).phone);
    }

    @Test
    public void quickLoginSignsInTheNumberOfTheSim() throws Exception {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(tm).setLine1Number(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginQuickActivity quick = open("/login/router", LoginQuickActivity.class);
        LoginAuthActivity auth = started(quick, LoginAuthActivity.class);
        View root = auth.getWindow().getDecorView();
        assertEquals("139****5678", find(root, TextView.class, "139****5678").getText().toString());

        find(root, CheckBox.class, null).setChecked(true);
        find(root, Button.class, null).performClick();
        waitFor(() -> UserLogic.INSTANCE.getLoginInfo() != null);
        assertEquals(PHONE, UserLogic.INSTANCE.getLoginInfo().getAccount());
    }

    @Test
    public void withoutASimTheLoginGoesToTheSelectPage() {
        LoginQuickActivity quick = open("/login/router", LoginQuickActivity.class);
        started(quick, LoginSelectActivity.class);
    }

    /** The first view of the type under root (with that text, when given). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
