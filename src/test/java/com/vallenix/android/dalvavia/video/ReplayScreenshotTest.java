package com.vallenix.android.dalvavia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.vallenix.android.dalvavia.video.ComplainTest.open;
import static com.vallenix.android.dalvavia.video.VideoTests.waitFor;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.VideoCalls;
import com.vallenix.android.dalvavia.video.mp4.Mp4Activity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds;
import unnamed.ViewIds5;

/** The replay page's screenshot panel (landscape): the question's favourite and quick ask. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class ReplayScreenshotTest {

    private StandInServer server;
    private VideoCalls calls;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.shared();
        server.reset();
        calls = VideoCalls.install(server);
        VideoTests.signIn();
        calls.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);
        // The catalog question is what the screenshot panel acts on: its favourite key is
        // xingce/9001 and its id goes out with a quick question.
        calls.addCatalogQuestion(77, "xingce", 9001);
    }

    private Mp4Activity screenshot() throws Exception {
        Mp4Activity page = open("/mp4/player/gwy/episode/77", Mp4Activity.class);
        waitFor(() -> page.findViewById(ViewIds5.screenshot) != null);
        page.findViewById(ViewIds5.screenshot).performClick();
        // The panel counts as open only once its view exists and is shown, not merely inflated.
        waitFor(() -> page.findViewById(ViewIds.handle_screen_shot) != null
                && page.findViewById(ViewIds.handle_screen_shot).isShown());
        return page;
    }

    private boolean asked(String path) {
        return server.requests().stream().anyMatch(r -> r.path.equals(path));
    }

    @Test
    public void theQuestionOnTheScreenshotIsCollectedAndTakenBack() throws Exception {
        Mp4Activity page = screenshot();
        View favorite = page.findViewById(ViewIds.favorite);
        waitFor(() -> favorite.getVisibility() == View.VISIBLE);

        favorite.performClick();
        waitFor(() -> calls.collects.contains("xingce/9001"));
        waitFor(() -> "收藏成功".equals(VideoTests.toastText()));

        // A second click on the same button removes the favourite, emptying collects.
        favorite.performClick();
        waitFor(() -> calls.collects.isEmpty());
        waitFor(() -> "已取消收藏".equals(VideoTests.toastText()));
        // The course is no prime lecture of the user's, so there is no one to ask.
        waitFor(() -> asked("/primelecture/android/user_prime_lectures/is_user_prime_lecture"));
        assertEquals(View.GONE, page.findViewById(ViewIds.ask).getVisibility());
    }

    @Test
    public void aQuestionAskedOnTheScreenshotGoesToThePickedTeacherWithThePicture() throws Exception {
        // Seeding a QA teacher for gwy with user id 3101 and prime lecture 555 makes the ask
        // button visible.
        calls.addQaTeacher("gwy", 31, 3101, "王老师", 555);
        Mp4Activity page = screenshot();
        View ask = page.findViewById(ViewIds.ask);
        waitFor(() -> ask.getVisibility() == View.VISIBLE);

        ask.performClick();
        waitFor(() -> page.findViewById(ViewIds5.teacher_name) != null
                && "王老师".contentEquals(((TextView) page.findViewById(ViewIds5.teacher_name)).getText()));
        page.findViewById(ViewIds5.input_ask).performClick();
        // The input box is a dialog, so its views are read from the latest dialog rather than the
        // page.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(ViewIds5.edit_input)).setText("这一步是怎么来的");
        input.findViewById(ViewIds5.ok).performClick();

        waitFor(() -> calls.quickQuestions.size() == 1);
        Map<String, Object> question = calls.quickQuestions.get(0);
        assertEquals("这一步是怎么来的", question.get("askContent"));
        assertEquals(77, ((Number) question.get("episodeId")).intValue());
        assertEquals(3101, ((Number) question.get("teacherUserId")).intValue());
        assertEquals(9001, ((Number) question.get("questionId")).intValue());
        // userPrimeLectureId is the 555 seeded with the teacher.
        assertEquals(555, ((Number) question.get("userPrimeLectureId")).intValue());
        String picture = (String) question.get("imageUrl");
        assertNotNull(calls.pictures.get(picture.substring(picture.lastIndexOf('/') + 1)));
        waitFor(() -> "提问成功".equals(VideoTests.toastText()));
        // The ask panel goes and the screenshot panel is back.
        waitFor(() -> page.findViewById(ViewIds.handle_screen_shot).isShown());
        // Once the question is sent the input button is hidden, which shows the ask panel has
        // closed.
        assertTrue(!page.findViewById(ViewIds5.input_ask).isShown());
    }
}
