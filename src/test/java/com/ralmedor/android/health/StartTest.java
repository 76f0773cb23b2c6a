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

import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.FitnessCalls;
import com.ralmedor.android.health.server.HealthCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.welcome.LaunchGuideActivity;
import com.ralmedor.android.health.welcome.WelcomeActivity;
import com.ralmedor.health.fitness.UserFitnessInfo;
import com.ralmedor.health.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import unnamed.AppLogger;
import unnamed.LogConfigProvider;
import unnamed.PrivacyDialog;
import unnamed.PrivacyState;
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
        // Advances the main looper by 100 ms of virtual time, running every task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void firstStartShowsWelcomeAndThePrivacyDialog() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView copyright = welcome.findViewById(R.id.copyright);
        assertFalse(copyright.getText().toString().isEmpty());
        // The dialog is already shown by the end of setup, so no idling is needed before reading
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void acceptingThePrivacyAgreementInitialisesAndOpensTheGuide() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(ViewIdResources.btn_privacy_positive).performClick();
        // Idling lets the accepted agreement's work and the next activity start happen before they
        // are checked.
        idle();
        assertTrue(PrivacyState.isAgreed());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LaunchGuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void entryRoutesASupportedLinkAndRefusesAnAccountLink() {
        // The agreement is set first so that the links are routed during setup.
        PrivacyState.setAgreed(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("health://app/home"));
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, link).setup().get();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        Intent account = new Intent(Intent.ACTION_VIEW, Uri.parse("health://app/account/destroy"));
        EntryActivity refused = Robolectric.buildActivity(EntryActivity.class, account).setup().get();
        // An account-destroy link starts nothing, and the entry page finishes itself.
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertTrue(refused.isFinishing());
    }
    @Test
    public void aSignedInUserWithAGoalStartsOnHomeWithItsThreeTabs() throws Exception {
        // A device starts only the activities that the manifest declares.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PrivacyState.setAgreed(true);
        StandInServer server = StandInServer.shared();
        HealthCalls.install(server);
        FitnessCalls.install(server);
        server.state.put("fitness.info", new UserFitnessInfo(0L, -1, 1, "2000-01-01", 170, 72f, 65f, 1.375f));
        // The sign-in goes on to home, and so does the next start.
        Screens.signIn(LoginCalls.install(server), "13800006666");
        // The first call consumes the start that the sign-in made. Because startedHome drains the
        // queue, the second call sees only starts made by the new welcome page.
        startedHome();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, startedHome()).setup().get();
        idle();
        // The nav bar holds one child for each tab, three in all.
        assertEquals(3, home.getBinding().navBar.getChildCount());
    }

    @Test
    public void theWelcomePageLogsItsLaunchTimeUntilItGainsFocus() {
        // The logger is set up before the welcome page is created, and the page's record is then
        // read from ShadowLog under the tag "page_launch".
        AppLogger.init(RuntimeEnvironment.getApplication(), LogConfigProvider.createConfig(), null, true);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).create().start().resume();
        // The page is shown and gains focus two seconds after it was made, and is left a second later.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        welcome.visible();
        idle();
        welcome.windowFocusChanged(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        welcome.pause().stop();
        String launch = null;
        // Keeps the last message that names WelcomeActivity. Earlier matches are overwritten.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("page_launch")) {
            launch = item.msg.contains("page=" + WelcomeActivity.class.getName()) ? item.msg : launch;
        }
        // The regex keeps the digits after " time=", and (?s) lets . span newlines. Two seconds
        // pass before focus and one after, so a time from 2000 to 2999 ms shows that the clock
        // stopped at focus.
        long time = Long.parseLong(launch.replaceAll("(?s).* time=(\\d+).*", "$1"));
        assertTrue("launch time " + time, time >= 2000 && time < 3000);
    }

    /** Waits until the app starts home. */
    private static Intent startedHome() throws InterruptedException {
        // A one-element array, because the lambda can't assign a local variable.
        Intent[] home = new Intent[1];
        Screens.waitFor(() -> {
            idle();
            for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                 next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                // Every started intent is drained, and only a HomeActivity one is kept. Other
                // starts, such as goal setting, are passed by.
                home[0] = HomeActivity.class.getName().equals(next.getComponent().getClassName()) ? next : home[0];
            }
            return home[0] != null;
        });
        return home[0];
    }
}
