package com.ralmedor.android.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.ralmedor.android.health.server.HealthCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.welcome.LaunchGuideActivity;
import com.ralmedor.android.health.welcome.WelcomeActivity;
import com.ralmedor.health.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.PrivacyDialog;
import unnamed.PrivacyState;
import unnamed.Router;
import unnamed.ViewIdResources;

/** The program's start: welcome, privacy, the router and deep links. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.shared().reset();
        ShadowChoreographer.setPostFrameCallbackDelay(16);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void firstStartShowsWelcomeAndThePrivacyDialog() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView copyright = welcome.findViewById(R.id.copyright);
        assertFalse(copyright.getText().toString().isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void acceptingThePrivacyAgreementInitialisesAndOpensTheGuide() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(ViewIdResources.btn_privacy_positive).performClick();
        idle();
        assertTrue(PrivacyState.isAgreed());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LaunchGuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void entryRoutesASupportedLinkAndRefusesAnAccountLink() {
        PrivacyState.setAgreed(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("health://app/home"));
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, link).setup().get();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        Intent account = new Intent(Intent.ACTION_VIEW, Uri.parse("health://app/account/destroy"));
        EntryActivity refused = Robolectric.buildActivity(EntryActivity.class, account).setup().get();
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertTrue(refused.isFinishing());
    }
    @Test
    public void routerOpensHomeWithItsThreeTabs() throws Exception {
        PrivacyState.setAgreed(true);
        HealthCalls.install(StandInServer.shared());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).get();
        Router.getInstance().open(welcome, "/home");
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        assertEquals(3, home.getBinding().navBar.getChildCount());
    }
}
