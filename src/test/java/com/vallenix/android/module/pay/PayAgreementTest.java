/*
 * Robolectric tests of the pay agreement page, which is reached only by router paths. The class
 * also holds waitFor, the polling helper the other pay tests call, and open, which checks that the
 * router starts the expected activity before building it. Setup resets the shared StandInServer,
 * installs PayCalls and signs in, in the same order as the other pay tests.
 */
package com.vallenix.android.module.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.PayCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.module.pay.payagreement.PayAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.IdRes2;
import unnamed.PrivacyState;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PayAgreementTest {
    private PayCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        calls = PayCalls.install(server, "gwy");
        PrivacyState.setAgreed(true);
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800000001");
    }

    /**
     * Runs at most 300 rounds, each advancing the main looper's clock by 20 ms and sleeping 10 ms
     * of real time so that work on other threads can finish; the condition is then checked once
     * more, and the test fails if it never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T open(String path, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing first makes sure the intent read below is the one the router starts, not one
        // left over from setup.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Router.getInstance().open(app, path));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume with the router's intent,
        // so its extras reach the page.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void signingTheAgreementNeedsTheBoxTickedAndHandsTheConsentBack() throws Exception {
        // Agreement 11 is the lecture id in the path below, and the page must load exactly the URL
        // the server returns for it.
        calls.addAgreement(11, "https://sign.example/agreement/11");
        PayAgreementActivity page = open("/gwy/lecture/11/smallclass/agreement", PayAgreementActivity.class);
        WebView web = page.findViewById(IdRes2.pay_agreement_webview);
        waitFor(() -> "https://sign.example/agreement/11".equals(shadowOf(web).getLastLoadedUrl()));

        // Submit stays disabled until the checkbox is ticked.
        assertFalse(page.findViewById(IdRes2.pay_agreement_submit).isEnabled());
        ((CheckBox) page.findViewById(IdRes2.pay_agreement_checkbox)).setChecked(true);
        page.findViewById(IdRes2.pay_agreement_submit).performClick();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The consent goes back to the caller as a true "agreement" extra in an OK result.
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("agreement", false));
    }

    @Test
    public void aLectureWithoutAgreementClosesThePageWithANetworkError() throws Exception {
        // No agreement is registered for lecture 12, so the server request fails, and the page
        // shows the network-error toast and finishes.
        PayAgreementActivity page = open("/gwy/lecture/12/smallclass/agreement", PayAgreementActivity.class);
        waitFor(page::isFinishing);
        assertEquals("网络错误，请稍后重试", Screens.toast());
    }

    @Test
    public void theAgreementPageNeedsALectureOrAnAddress() {
        // The page finishes during setup itself, so no waiting is needed before the check.
        PayAgreementActivity page = open("/pay/agreement", PayAgreementActivity.class);
        assertTrue(page.isFinishing());
    }
}
