/*
 * Drives the calendar page through its route against the shared local server, which the setup
 * resets and signs into before each test. Episodes are placed on days of the current month with
 * at, then the page is opened on one day and its episode list is laid out by hand so that rows
 * exist to read. One test checks a day with two episodes, their order and the month heading, and
 * then a day with none. The other test opens the route without its from parameter.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.LectureCommentTest.textAt;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.ke.calendar.CalendarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Calendar;

import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private LectureCalls calls;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Posted frame callbacks run on a fixed 16 ms delay, so they fire once the main looper is
        // idled past it.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        server.reset();
        // Clears any saved login so that the sign-in below starts with no user, whatever an
        // earlier test left behind.
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = LectureCalls.install(server);
    }

    /**
     * Returns a time in the current month and year at the given day and hour, with minutes set to
     * zero; seconds and milliseconds stay as they are now. For example, at(10, 19) is 19:00 on the
     * 10th, and at(10, 12) falls between the two episodes set on that day.
     */
    static long at(int day, int hour) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.DAY_OF_MONTH, day);
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        return time.getTimeInMillis();
    }

    static CalendarActivity open(long dayTime) {
        Application app = RuntimeEnvironment.getApplication();
        // Drops activities started earlier, so the intent read below is the one this route
        // started.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Router.getInstance().open(app, new RouteRequest.Builder().path("/episode/calendar")
                .param("from", "my_lecture").param("dayTime", dayTime).build()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
    }

    static RecyclerView episodes(CalendarActivity page) {
        RecyclerView list = page.findViewById(ViewIds6.episode_list);
        // Lays the list out at a fixed 1080 by 1200 pixels so that it creates and binds its rows
        // before textAt reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return list;
    }

    @Test
    public void theChosenDayShowsItsEpisodesAndAnEmptyDaySaysSo() throws Exception {
        calls.addTimetableEpisode("gwy", 11, "行测专项班", 101, "数量关系", at(10, 19), at(10, 21));
        // This episode is added after the evening one, yet the assertions expect it first, so the
        // page orders a day by start time rather than by the order added.
        calls.addTimetableEpisode("gwy", 11, "行测专项班", 102, "资料分析", at(10, 9), at(10, 11));
        calls.addTimetableEpisode("gwy", 12, "申论精讲班", 201, "归纳概括", at(12, 9), at(12, 9));
        CalendarActivity page = open(at(10, 12));
        waitFor(() -> "资料分析".equals(textAt(episodes(page), 0, ViewIds6.title)));
        assertEquals("数量关系", textAt(episodes(page), 1, ViewIds6.title));
        assertEquals("行测专项班", textAt(episodes(page), 0, ViewIds6.sub_title));
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the + 1 before formatting the heading the page
        // should show.
        assertEquals(CalendarActivity.formatTitle(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1).toString(),
                ((TextView) page.findViewById(ViewIds6.month)).getText().toString());

        CalendarActivity empty = open(at(11, 12));
        // Waits until the page has asked the server for the 11th's detail, with the request's day
        // parameter equal to the start of that day, before the empty state is checked.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/timetable/item/detail")
                && String.valueOf(unnamed.DateFormatter.getDayStart(at(11, 12))).equals(r.query.get("day"))));
        waitFor(() -> empty.findViewById(ViewIds6.empty_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(ViewIds6.episode_list).getVisibility());
    }

    /** Opened without the optional from, the calendar still shows the chosen day's episodes. */
    @Test
    public void openedWithoutFromItShowsTheDay() throws Exception {
        calls.addTimetableEpisode("gwy", 11, "行测专项班", 101, "数量关系", at(10, 19), at(10, 21));
        // The route carries only dayTime and leaves from out.
        CalendarActivity page = Screens.open("/episode/calendar?dayTime=" + at(10, 12), CalendarActivity.class);
        waitFor(() -> "数量关系".equals(textAt(episodes(page), 0, ViewIds6.title)));
    }
}
