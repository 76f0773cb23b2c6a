/*
 * Checks the public-class home under Robolectric: the tab it opens on, how an episode row is
 * shown, and reserving that episode. setUp signs a user in and registers two upcoming episodes.
 * Their times are set relative to the current clock: 501 one hour ahead and 502 twenty-five hours
 * ahead. The test polls with its own waitFor, and row climbs from a found text view to its list
 * row so each lookup stays within one episode's row.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.LectureSpuDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.PublicClassCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.ke.publicclass.PublicClassHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AccountManager;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class PublicClassHomeTest {
    private StandInServer server;
    private PublicClassCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        LoginCalls users = LoginCalls.install(server);
        Screens.signIn(users, "13800001111");
        // The calls are installed with the same LoginCalls as the sign-in, so the reservation
        // checked at the end is stored under the signed-in user's id.
        calls = PublicClassCalls.install(server, users);
        // One hour in milliseconds, because episode start and end times are epoch milliseconds.
        long hour = 3600_000L;
        long now = System.currentTimeMillis();
        // Episode 501 runs from one to two hours from now, has playStatus 0 and a teacher, and is
        // the one reserved.
        calls.addEpisode(1, String.format("{\"kePrefix\":\"gwy\",\"kePrefixName\":\"公务员\",\"contentTitle\":\"行测公开课\","
                + "\"episode\":{\"id\":501,\"name\":\"速算技巧\",\"playStatus\":0,\"startTime\":%d,\"endTime\":%d,"
                + "\"teacher\":{\"id\":5,\"name\":\"王老师\"}}}", now + hour, now + 2 * hour));
        // Episode 502 starts 25 hours from now, a day after 501, and has no teacher.
        calls.addEpisode(2, String.format("{\"kePrefix\":\"gwy\",\"kePrefixName\":\"公务员\",\"contentTitle\":\"申论公开课\","
                + "\"episode\":{\"id\":502,\"name\":\"材料分析\",\"playStatus\":0,\"startTime\":%d,\"endTime\":%d}}",
                now + 25 * hour, now + 26 * hour));
    }

    /** Waits, frame after frame (the lists' answers come back on the main thread's scheduler), until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds, each of 16 ms looper time and 10 ms real sleep. That is 4.8 s of
        // simulated frames before the final assertion fails. The sleep gives work off the main
        // thread real time to finish.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        // Asserts instead of returning, so a condition that is never met fails the test right
        // here.
        assertTrue(done.getAsBoolean());
    }

    /** The row that holds the view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView; the loop stops at the RecyclerView's direct
        // child, which is the row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * The home opens on today's tab, as there are episodes today; today's episode shows under its
     * course's title; tapping it reserves it, which the server keeps, and the row then says so.
     */
    @Test
    public void todaysTabOpensAndAnEpisodeIsReserved() throws Exception {
        PublicClassHomeActivity page = Screens.open("/public/class/home", PublicClassHomeActivity.class);
        ViewPager pager = page.findViewById(ViewIds6.view_pager);
        // Waits for the adapter first, so the current item is not read before the pager is filled;
        // item 1 is the tab expected at start.
        waitFor(() -> pager.getAdapter() != null && pager.getCurrentItem() == 1);
        View decor = page.getWindow().getDecorView();
        waitFor(() -> text(decor, "速算技巧") != null);
        assertTrue(text(decor, "公务员") != null);
        // The lookup is scoped to the row, so the status read belongs to episode 501.
        TextView status = row(text(decor, "速算技巧")).findViewById(ViewIds6.play_status);
        assertEquals("预约直播", status.getText().toString());

        row(text(decor, "速算技巧")).performClick();
        // Polls the status view found before the click until it reads 已预约.
        waitFor(() -> "已预约".equals(status.getText().toString()));
        assertEquals("预约成功", Screens.toast());
        // Server-side check: the key is the user id, a slash, and episode id 501.
        assertTrue(calls.reserved.contains(AccountManager.getInstance().getUserId() + "/501"));
    }
}
