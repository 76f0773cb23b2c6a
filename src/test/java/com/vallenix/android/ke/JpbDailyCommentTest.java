/*
 * Tests the daily comment page of prime lecture 5, opened through the Router. One of the day's two
 * episodes is unscored and the other already scored. Submitting with no score given shows a toast
 * and sends nothing. After a star tap on the first episode, its score goes to the server, the row
 * then reads "已评价" and the submit bar hides. calls.submitted holds what the page sent, keyed by
 * episode id.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.LectureCommentTest.textAt;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static com.vallenix.android.ke.SystemLectureMaterialTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.EpisodeCommentCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.comment.episode.jpbdaily.JpbDailyCommentEpisodeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class JpbDailyCommentTest {
    private EpisodeCommentCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = EpisodeCommentCalls.install(server);
    }

    @Test
    public void theScoresGivenAreSubmittedAndTheDayIsThenDone() throws Exception {
        long day = CalendarTest.at(10, 0);
        // A null score leaves episode 101 unrated. Episode 102's 4.5 makes its row read "已评价".
        calls.addDailyEpisode(5, day, "gwy", 101, "数量关系", "王老师", null);
        calls.addDailyEpisode(5, day, "gwy", 102, "资料分析", "李老师", 4.5f);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // Router.open starts the page through the application. The test takes that started Intent
        // and builds the activity itself, so the page runs with the route's day and lecture
        // params.
        assertTrue(Router.getInstance().open(app, new RouteRequest.Builder().path("/jingpinban/dailyCommentEpisode")
                .param("day", day).param("primeLectueId", 5L).build()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        JpbDailyCommentEpisodeListActivity page = Robolectric.buildActivity(JpbDailyCommentEpisodeListActivity.class, intent)
                .setup().get();

        waitFor(() -> "数量关系".equals(textAt(laidOut(page).findViewById(ViewIds6.episode_list), 0, ViewIds6.episode_name)));
        RecyclerView list = page.findViewById(ViewIds6.episode_list);
        assertEquals("已评价", textAt(list, 1, ViewIds6.status_button));
        // The title is the day formatted as M月dd日 in the default locale, followed by " 课程评价".
        assertEquals(new SimpleDateFormat("M月dd日", Locale.getDefault()).format(day) + " 课程评价",
                ((TitleBar) page.findViewById(ViewIds6.title_bar)).getTitleView().getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(ViewIds6.submit_container).getVisibility());

        page.findViewById(ViewIds6.submit_btn).performClick();
        assertEquals("请先对课程进行评价～", Screens.toast());
        // An empty map shows nothing was sent.
        assertTrue(calls.submitted.isEmpty());

        View stars = list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds6.rating_bar);
        // An ACTION_UP 70% across the first row's rating bar sets the score that the submission
        // then carries as 4.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        page.findViewById(ViewIds6.submit_btn).performClick();
        waitFor(() -> calls.submitted.containsKey(101L));
        // The score must be exactly 4, since the delta is 0.
        assertEquals(4f, calls.submitted.get(101L).getFiveGradeScore(), 0f);
        waitFor(() -> "提交成功".equals(Screens.toast()));
        // Lays the list out again so row 0 is re-bound after the submission.
        waitFor(() -> "已评价".equals(textAt(laidOut(page).findViewById(ViewIds6.episode_list), 0, ViewIds6.status_button)));
        assertEquals(View.GONE, page.findViewById(ViewIds6.submit_container).getVisibility());
    }
}
