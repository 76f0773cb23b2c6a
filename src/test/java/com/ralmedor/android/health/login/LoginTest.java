package com.ralmedor.android.health.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.activity.LoginCodeActivity;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.AccountManager;
import unnamed.Router;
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
        UserLogic.INSTANCE.saveLoginInfo(null);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T open(String path, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.getInstance().open(app, path));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the last toast, made by ToastUtil's own view. */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static void type(Activity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    static void agree(Activity page) {
        ((ViewGroup) page.findViewById(ViewIdResources.privacy_view)).getChildAt(0).performClick();
    }

    @Test
    public void codeLoginSignsInWithTheCodeThatTheServerSent() throws Exception {
        LoginCodeActivity page = open("/login/code", LoginCodeActivity.class);
        type(page, ViewIdResources.phone_edit, PHONE);
        page.findViewById(ViewIdResources.code_btn).performClick();
        assertEquals("请同意用户协议以及隐私政策", toast());

        agree(page);
        page.findViewById(ViewIdResources.code_btn).performClick();
        waitFor(() -> calls.sentCode(PHONE) != null);
        waitFor(() -> "60s".contentEquals(((TextView) page.findViewById(ViewIdResources.code_btn)).getText()));

        type(page, ViewIdResources.code_edit, calls.sentCode(PHONE));
        page.findViewById(ViewIdResources.login).performClick();
        waitFor(() -> UserLogic.INSTANCE.getLoginInfo() != null);
        assertEquals(PHONE, UserLogic.INSTANCE.getLoginInfo().getAccount());
        assertEquals("用户5678", UserLogic.INSTANCE.getUser().getNickname());
        assertTrue(AccountManager.getInstance().isLogin());
    }
}
