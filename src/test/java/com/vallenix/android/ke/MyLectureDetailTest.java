package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.MyLectureDetailCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.ke.my.detail.MyLectureDetailActivity;
import com.vallenix.android.ke.my.detail.exercise.LectureExerciseListActivity;
import com.vallenix.android.ke.my.home.MyLectureHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class MyLectureDetailTest {
    /**
     * Replaced in each setUp; the seat test adds its offline config through it before opening the
     * page.
     */
    private MyLectureDetailCalls detail;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        LectureCalls lectures = LectureCalls.install(server);
        lectures.addCourse(1, "公考", "gwy");
        lectures.addLecture("gwy", 11, "行测专项班");
        detail = MyLectureDetailCalls.install(server);
        detail.addLecture("gwy", 11, "行测专项班", 500, "{\"hasUserLectureExercise\":true}");
        detail.setExercises("gwy", 11, "{}");
        // Two episodes, whose titles the first two tests wait for in the detail list.
        detail.addEpisode(11, "{\"id\":901,\"title\":\"第一讲 言语理解\",\"playStatus\":3}");
        detail.addEpisode(11, "{\"id\":902,\"title\":\"第二讲 数量关系\",\"playStatus\":3}");
    }

    /** The my-lectures home, with its lecture list laid out. */
    private static MyLectureHomeActivity home() throws InterruptedException {
        MyLectureHomeActivity home = Screens.open("/lecture/mine", MyLectureHomeActivity.class);
        // Waits until the home's list exists and, once laid out, has at least two adapter items.
        MyLectureTest.waitFor(() -> home.findViewById(unnamed.ViewIds6.recycler_view) != null
                && MyLectureTest.list(home).getAdapter().getItemCount() >= 2);
        return home;
    }

    /** Taps the home's first lecture and builds the detail page that it opens. */
    private static MyLectureDetailActivity openFirstLecture(MyLectureHomeActivity home) throws InterruptedException {
        RecyclerView list = MyLectureTest.list(home);
        // Clears queued starts so the peek below sees only the start caused by this tap.
        shadowOf(home.getApplication()).clearNextStartedActivities();
        // The lecture row is the first item that is a SwipeLayout; the tap goes to its surface
        // view. If no row is a SwipeLayout nothing is tapped, and the wait below fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (row instanceof SwipeLayout) {
                ((SwipeLayout) row).getSurfaceView().performClick();
                break;
            }
        }
        // Polls with a peek, which leaves the intent queued for Screens.started to build the page
        // from.
        MyLectureTest.waitFor(() -> startedPeek(home, MyLectureDetailActivity.class));
        return Screens.started(home, MyLectureDetailActivity.class);
    }

    /**
     * Peeks without consuming the intent and idles the looper 20 ms on each call, so each waitFor
     * round also moves the page forward.
     */
    private static boolean startedPeek(Activity from, Class<?> type) {
        Intent next = shadowOf(from.getApplication()).peekNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return next != null && type.getName().equals(next.getComponent().getClassName());
    }

    /**
     * Collects texts depth-first in pre-order. A view that is not VISIBLE, whether GONE or
     * INVISIBLE, adds nothing, and neither do its children, so only texts a user could see are
     * returned.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * MyLectureTest.list measures and lays out the list on every call, so rows bound since the
     * last call are included.
     */
    private static List<String> shown(MyLectureDetailActivity page) {
        RecyclerView list = MyLectureTest.list(page);
        return texts(list, new ArrayList<>());
    }

    private static boolean shows(MyLectureDetailActivity page, String text) {
        // Matches substrings, unlike shown(page).contains, which needs a whole text to be equal.
        return shown(page).stream().anyMatch(shown -> shown.contains(text));
    }

    /**
     * contentEquals compares against the CharSequence without converting it; the first match in
     * depth-first pre-order is returned.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aLectureOpenedFromTheHomeShowsItsEpisodesFromTheServer() throws Exception {
        MyLectureDetailActivity page = openFirstLecture(home());

        MyLectureTest.waitFor(() -> shows(page, "第二讲 数量关系"));
        assertTrue(shown(page).toString(), shows(page, "第一讲 言语理解"));
        assertTrue(shown(page).toString(), shown(page).contains("行测专项班"));
    }

    /** The episode list's last page ends with the page's own no-more text. */
    @Test
    public void theLastEpisodePageEndsWithTheLecturesNoMoreText() throws Exception {
        MyLectureDetailActivity page = openFirstLecture(home());

        MyLectureTest.waitFor(() -> shows(page, "第二讲 数量关系"));
        MyLectureTest.waitFor(() -> shown(page).contains("没有更多课程了"));
    }

    @Test
    public void theExerciseEntryOfTheFunctionCardOpensTheLecturesExercises() throws Exception {
        MyLectureDetailActivity page = openFirstLecture(home());
        MyLectureTest.waitFor(() -> shown(page).contains("我的练习"));

        View entry = withText(MyLectureTest.list(page), "我的练习");
        // The label itself may have no click listener, so this climbs to the nearest ancestor that
        // has one.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        shadowOf(page.getApplication()).clearNextStartedActivities();
        entry.performClick();
        Intent started = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(LectureExerciseListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aLectureIdOfZeroIsRefusedWithoutOpeningAPage() throws Exception {
        MyLectureHomeActivity home = home();
        shadowOf(home.getApplication()).clearNextStartedActivities();

        // A lecture id of 0 in the route is refused: the 参数错误 toast shows and no activity is
        // started.
        Router.getInstance().open(home, "/lecture/mine/detail/gwy/lecture/0");
        assertEquals("参数错误", Screens.toast());
        assertNull(shadowOf(home.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anOpenOfflineClassOffersItsSeatPageOnce() throws Exception {
        // The window opens one hour before now (3_600_000 ms) and closes one day after (86_400_000
        // ms), so the current time falls inside it.
        long now = System.currentTimeMillis();
        detail.setOfflineConfig(11, "{\"offlineClassId\":77,\"seatConfig\":{\"enable\":true,\"openTime\":"
                + (now - 3_600_000L) + ",\"closeTime\":" + (now + 86_400_000L) + "}}");
        MyLectureDetailActivity page = openFirstLecture(home());
        // seatPopupWindow is read straight from the activity's field; it stays null until a popup
        // is made.
        MyLectureTest.waitFor(() -> page.seatPopupWindow != null && page.seatPopupWindow.isShowing());
        assertTrue(shown(page).contains("我的座位"));

        shadowOf(page.getApplication()).clearNextStartedActivities();
        withText(page.seatPopupWindow.getContentView(), "去选座").performClick();
        Intent seatPage = shadowOf(page.getApplication()).getNextStartedActivity();
        // The seat page's url is AppConfig.spaBaseUrl plus a path ending in the offlineClassId,
        // 77.
        assertEquals(AppConfig.spaBaseUrl + "/fpr/offline-class-user-seat/main/77", seatPage.getStringExtra("url"));
        assertFalse(page.seatPopupWindow.isShowing());

        // The same lecture opened a second time shows the seat entry, but after two seconds of
        // idling still has no popup, so the popup is offered only once.
        MyLectureDetailActivity again = openFirstLecture(home());
        MyLectureTest.waitFor(() -> shown(again).contains("我的座位"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(again.seatPopupWindow);
    }
}
