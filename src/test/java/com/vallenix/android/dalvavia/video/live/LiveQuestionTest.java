/*
 * Tests of answering the teacher's in-class questions on the live page. setUp signs in, adds live
 * episode 7, opens its page and waits for the title, so each test starts on a loaded page. Each
 * test starts a question through the engine's listener with an id, an option count and whether it
 * is multiple choice. It taps option letters and submit, then reads the answer the engine recorded
 * under that question id.
 */
package com.vallenix.android.dalvavia.video.live;

import static com.vallenix.android.dalvavia.video.live.LiveTest.find;
import static com.vallenix.android.dalvavia.video.live.LiveTest.title;
import static com.vallenix.android.dalvavia.video.live.LiveTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LiveCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.dalvavia.video.live.play.live.LiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LiveQuestionTest {
    /**
     * Opened fresh in setUp for each test.
     */
    private LiveActivity page;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800002222");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        LiveCalls.install(server).addEpisode("gwy", 7, "行测直播课", 1, 301, "王老师", System.currentTimeMillis() - 60_000L);
        page = Screens.open("/webrtc/live/gwy/episode/7?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> "行测直播课".equals(title(page)));
    }

    /** The teacher asks a single-choice question: the user picks A, changes to C and submits; the room has C and the options go. */
    @Test
    public void userAnswersTheTeachersQuestion() throws Exception {
        // This starts question 41 with four options (A to D) as single choice.
        page.liveEngine.deliver(listener -> listener.onQuestionStart(41, 4, false));
        View root = page.getWindow().getDecorView();
        // "D" is the last of the four options, so its presence shows all of them are built.
        waitFor(() -> find(root, "D") != null && find(root, "提交").isShown());

        find(root, "A").performClick();
        // In single choice a second tap replaces the first, so C is the only option chosen.
        find(root, "C").performClick();
        find(root, "提交").performClick();
        waitFor(() -> page.liveEngine.answers.containsKey(41));
        // Answers are zero-based option indices, so C is recorded as 2.
        assertEquals(Arrays.asList(2), page.liveEngine.answers.get(41));
        waitFor(() -> !find(root, "提交").isShown());
    }

    /** In a multiple-choice question each tap toggles one option; the answer lists those left chosen, in order. */
    @Test
    public void multipleChoiceKeepsEachOptionChosen() throws Exception {
        // This starts question 42 with five options (A to E) as multiple choice.
        page.liveEngine.deliver(listener -> listener.onQuestionStart(42, 5, true));
        View root = page.getWindow().getDecorView();
        waitFor(() -> find(root, "E") != null);

        // D, A, B, A: the second tap on A removes it again, leaving D and B chosen.
        find(root, "D").performClick();
        find(root, "A").performClick();
        find(root, "B").performClick();
        find(root, "A").performClick();
        find(root, "提交").performClick();
        waitFor(() -> page.liveEngine.answers.containsKey(42));
        // D and B are indices 3 and 1, and the answer lists them in ascending order as [1, 3].
        assertEquals(Arrays.asList(1, 3), page.liveEngine.answers.get(42));
    }
}
