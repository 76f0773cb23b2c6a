package com.vallenix.android.dalvavia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.vallenix.android.dalvavia.video.ComplainTest.open;
import static com.vallenix.android.dalvavia.video.VideoTests.waitFor;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.VideoCalls;
import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.dalvavia.video.mp4.Mp4Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds5;

@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    private StandInServer server;
    private VideoCalls calls;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.shared();
        server.reset();
        calls = VideoCalls.install(server);
        VideoTests.signIn();
    }

    @Test
    public void theReplayPageLoadsItsEpisodeFromTheServer() throws Exception {
        calls.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);

        Mp4Activity page = open("/mp4/player/gwy/episode/77", Mp4Activity.class);
        waitFor(() -> {
            TextView title = page.findViewById(ViewIds5.title);
            return title != null && "第三讲 函数的性质".contentEquals(title.getText());
        });
        assertEquals(77L, page.episode.getId());
        // The player is handed the episode's media file.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals("/media/77.mp4")));
    }

    @Test
    public void aBulletScreenSentInAStudyPlanReplayIsKeptForItsEpisode() throws Exception {
        calls.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);

        Mp4Activity page = open("/mp4/player/gwy/episode/77?studyPlan=true", Mp4Activity.class);
        waitFor(() -> page.findViewById(ViewIds5.bullet_screen_input) != null
                && page.findViewById(ViewIds5.bullet_screen_input_container).getVisibility() == View.VISIBLE);
        page.findViewById(ViewIds5.bullet_screen_input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(ViewIds5.input_edit)).setText("这里讲得清楚");
        input.findViewById(ViewIds5.input_send).performClick();

        waitFor(() -> calls.bulletScreens.size() == 1);
        assertEquals(77L, calls.bulletScreens.get(0).episodeId);
        assertEquals("这里讲得清楚", calls.bulletScreens.get(0).comment);
    }

    @Test
    public void anEpisodeTheServerDoesNotHaveClosesThePageAfterSayingSo() throws Exception {
        Mp4Activity page = open("/mp4/player/gwy/episode/78", Mp4Activity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getBinding() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("进入教室失败，请稍后重试", dialog.getBinding().dialogTitle.getText().toString());

        dialog.getBinding().dialogPositiveBtn.performClick();
        assertTrue(page.isFinishing());
    }
}
