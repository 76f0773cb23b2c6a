package com.vallenix.android.dalvavia.video.live;

import static com.vallenix.android.dalvavia.video.live.LiveTest.texts;
import static com.vallenix.android.dalvavia.video.live.LiveTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LiveCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.VideoCalls;
import com.ralmedor.health.video.VideoRouter;
import com.vallenix.android.dalvavia.video.live.play.replay.ReplayActivity;
import com.vallenix.android.dalvavia.video.live.play.replay.ReplayBottomBar;
import com.vallenix.android.ke.calendar.CalendarActivity;
import com.vallenix.android.truman.common.data.KeynoteInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ViewIds3;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class LiveReplayTest {
    private LiveCalls calls;
    private LectureCalls lectures;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800002222");
        calls = LiveCalls.install(server);
        lectures = LectureCalls.install(server);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
    }

    /** The title that the page's top bar shows; null until the page has built its bars. */
    static String title(ReplayActivity page) {
        try {
            return page.topBar.getBinding().title.getText().toString();
        } catch (kotlin.UninitializedPropertyAccessException e) {
            return null;
        }
    }

    /** The time played and the class's length that the bottom bar shows. */
    static String times(ReplayActivity page) {
        ReplayBottomBar bar = page.bottomBar;
        return bar.getBinding().seekBarLeftProgressText.getText() + "/" + bar.getBinding().seekBarRightProgressText.getText();
    }

    /**
     * An ended live class (play status 3, with a replay) tapped in the lecture calendar opens the
     * replay page, which plays the 90-minute recording: pause holds the time, letting go of the
     * progress bar seeks, and a mark in the function list seeks to its moment.
     */
    @Test
    @Config(qualifiers = "land")
    public void anEndedLiveClassFromTheCalendarPlaysInTheReplayPage() throws Exception {
        java.util.Calendar morning = java.util.Calendar.getInstance();
        morning.set(java.util.Calendar.HOUR_OF_DAY, 9);
        long start = morning.getTimeInMillis();
        calls.addEpisode("gwy", 7, "行测直播课", 3, 301, "王老师", start, "null",
                "\"hasEpisodeCards\":false,\"supportReplay\":true,\"duration\":5400");
        calls.addMark("gwy", 7, 3, 2, 95_000L, "资料分析公式");
        lectures.addTimetableEpisode("gwy", 11, "行测专项班", 7, "行测直播课", start, start + 5_400_000L);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Router.getInstance().open(app, new RouteRequest.Builder().path("/episode/calendar")
                .param("from", "my_lecture").param("dayTime", start).build()));
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView episodes = calendar.findViewById(ViewIds6.episode_list);
        waitFor(() -> {
            episodes.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            episodes.layout(0, 0, 1920, 1080);
            return episodes.findViewHolderForAdapterPosition(0) != null;
        });
        // The play route takes one request per 3 s: a later one than any earlier test's.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, VideoRouter.lastRouteTime + 3001 - SystemClock.elapsedRealtime())));
        shadowOf(app).clearNextStartedActivities();
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds6.content_container).performClick();

        waitFor(() -> shadowOf(calendar).peekNextStartedActivity() != null);
        Intent intent = shadowOf(calendar).getNextStartedActivity();
        assertEquals(ReplayActivity.class.getName(), intent.getComponent().getClassName());
        ReplayActivity page = Robolectric.buildActivity(ReplayActivity.class, intent).setup().get();
        waitFor(() -> "行测直播课".equals(title(page)));
        assertEquals(7L, calls.tickets.get(0).episodeId);

        // It enters the recording and plays from the start: a few seconds on, the time has moved.
        waitFor(() -> times(page).endsWith("/1:30:00"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(times(page), !times(page).startsWith("00:00"));

        // Paused, the time holds.
        page.bottomBar.getBinding().play.performClick();
        String paused = times(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(paused, times(page));

        // Dragging the progress bar to 10:00 and letting go seeks there.
        SeekBar seekBar = page.bottomBar.getBinding().seekBar;
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        seekBar.setProgress(600);
        drag.onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("10:00/1:30:00", times(page));

        // Playing again moves on from there.
        page.bottomBar.getBinding().play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(times(page), times(page).startsWith("10:0") && !times(page).startsWith("10:00"));

        // The top bar's mark button lists the class's marks; a mark's picture seeks to its moment.
        page.topBar.getBinding().funcContainer.getChildAt(0).performClick();
        View list = page.getBinding().functionList;
        View root = page.getWindow().getDecorView();
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1920, 1080);
            return list.getVisibility() == View.VISIBLE && texts(list).contains("资料分析公式");
        });
        page.bottomBar.getBinding().play.performClick();
        list.findViewById(page.getResources().getIdentifier("image", "id", page.getPackageName())).performClick();
        assertEquals("01:35/1:30:00", times(page));
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Adds an ended class with a 90-minute replay (episode 7) and opens its replay page from the route. */
    private ReplayActivity openReplay(boolean supportReplay) throws Exception {
        calls.addEpisode("gwy", 7, "行测直播课", 3, 301, "王老师", System.currentTimeMillis() - 7_200_000L, "null",
                "\"hasEpisodeCards\":false,\"supportReplay\":" + supportReplay + ",\"duration\":5400");
        return Screens.open("/webrtc/offline/gwy/episode/7?bizId=0&bizType=0", ReplayActivity.class);
    }

    /** A class that has no replay gets no ticket: the page shows the server's refusal and closes once it is confirmed. */
    @Test
    public void aClassWithoutAReplayShowsTheRefusalAndCloses() throws Exception {
        ReplayActivity page = openReplay(false);
        waitFor(() -> LiveTest.shown().contains("课程暂不支持回放"));
        assertTrue(calls.tickets.isEmpty());
        LiveTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(page::isFinishing);
    }

    /**
     * The questions that the recording replays show their options; choosing one closes them, as
     * does the question's end. The keynote's pages turn within the keynote.
     */
    @Test
    public void aReplayedQuestionShowsItsOptionsAndTheKeynotePagesTurnWithinTheKeynote() throws Exception {
        ReplayActivity page = openReplay(true);
        waitFor(() -> times(page).endsWith("/1:30:00"));
        View root = page.getWindow().getDecorView();
        page.replayEngine.deliver(listener -> listener.onQuestionStart(41, 4, false));
        waitFor(() -> LiveTest.find(root, "D") != null && LiveTest.find(root, "提交").isShown());
        LiveTest.find(root, "B").performClick();
        LiveTest.find(root, "提交").performClick();
        waitFor(() -> !LiveTest.find(root, "提交").isShown());
        page.replayEngine.deliver(listener -> listener.onQuestionStart(42, 2, false));
        waitFor(() -> LiveTest.find(root, "提交") != null && LiveTest.find(root, "提交").isShown());
        page.replayEngine.deliver(listener -> listener.onQuestionEnd(42));
        waitFor(() -> !LiveTest.find(root, "提交").isShown());

        View keynote = page.bottomBar.getBinding().keynotePageCurrentIndex;
        assertEquals(View.GONE, page.bottomBar.getBinding().keynoteGroup.getVisibility());
        page.replayEngine.deliver(listener -> listener.onKeynoteInfo(new KeynoteInfo("k1", 3, 1)));
        waitFor(() -> "2".contentEquals(((TextView) keynote).getText()));
        assertEquals("/3", page.bottomBar.getBinding().keynotePageTotalNumber.getText().toString());
        page.bottomBar.getBinding().keynoteNextPage.performClick();
        waitFor(() -> "3".contentEquals(((TextView) keynote).getText()));
        // The last page: no further.
        page.bottomBar.getBinding().keynoteNextPage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("3", ((TextView) keynote).getText().toString());
        page.bottomBar.getBinding().keynotePrevPage.performClick();
        waitFor(() -> "2".contentEquals(((TextView) keynote).getText()));
    }

    /**
     * In a course that is one of the user's prime lectures the bottom bar offers quick ask in
     * landscape: it captures the page and opens the quick-ask panel over it. Elsewhere it is not offered.
     */
    @Test
    @Config(qualifiers = "land")
    public void theQuickAskEntryOpensTheQuickAskPanelInAPrimeLecture() throws Exception {
        VideoCalls videos = VideoCalls.install(server);
        ReplayActivity page = openReplay(true);
        waitFor(() -> times(page).endsWith("/1:30:00"));
        View entry = page.bottomBar.getBinding().quickAskEntry.getRoot();
        waitFor(() -> server.requests().stream()
                .anyMatch(r -> r.path.endsWith("/is_user_prime_lecture")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, entry.getVisibility());

        videos.addQaTeacher("gwy", 5, 501, "李老师", 9);
        page.finish();
        ReplayActivity prime = Screens.open("/webrtc/offline/gwy/episode/7?bizId=0&bizType=0", ReplayActivity.class);
        waitFor(() -> prime.bottomBar.getBinding().quickAskEntry.getRoot().getVisibility() == View.VISIBLE);
        prime.bottomBar.getBinding().quickAskEntry.entryContainer.performClick();
        waitFor(() -> prime.findViewById(ViewIds3.video_quick_ask) != null
                && prime.findViewById(ViewIds3.video_quick_ask).isShown());
    }

    /** A mark in the user's own words, made from the side bar's mark button, is kept and listed when the page opens again. */
    @Test
    @Config(qualifiers = "land")
    public void aMarkMadeOnTheReplayPageIsKept() throws Exception {
        ReplayActivity page = openReplay(true);
        waitFor(() -> times(page).endsWith("/1:30:00"));
        page.middleBar.getBinding().mark.performClick();
        page.middleBar.getBinding().custom.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(page.getResources().getIdentifier("input_edit", "id", page.getPackageName())))
                .setText("资料分析公式");
        LiveTest.find(dialog, "发送").performClick();
        waitFor(() -> !calls.marks.get(7L).isEmpty());
        assertEquals(3, calls.marks.get(7L).get(0).get("markType"));

        page.finish();
        ReplayActivity again = Screens.open("/webrtc/offline/gwy/episode/7?bizId=0&bizType=0", ReplayActivity.class);
        waitFor(() -> times(again).endsWith("/1:30:00"));
        again.topBar.getBinding().funcContainer.getChildAt(0).performClick();
        View list = again.getBinding().functionList;
        waitFor(() -> list.getVisibility() == View.VISIBLE && texts(list).contains("资料分析公式"));
    }

    /** While the recording plays, the page reports how far the class was watched: where it stands of the class's length. */
    @Test
    public void thePlayedTimeIsReportedAsTheWatchProgress() throws Exception {
        ReplayActivity page = openReplay(true);
        waitFor(() -> times(page).endsWith("/1:30:00"));
        // The reporter counts the seconds played on the device's own clock.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> !VideoCalls.watchProgress(server, 7).isEmpty());
        java.util.Map<String, String> report = VideoCalls.watchProgress(server, 7).get(0);
        assertEquals("5400", report.get("total_seconds"));
        // The first report comes 30 s after the page opened, about as far into the class.
        int progress = Integer.parseInt(report.get("progress_seconds"));
        assertTrue(report.toString(), progress >= 25 && progress <= 35);
        assertEquals("false", report.get("finished"));
    }
}
