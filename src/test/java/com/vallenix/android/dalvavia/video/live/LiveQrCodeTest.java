package com.vallenix.android.dalvavia.video.live;

import static com.vallenix.android.dalvavia.video.live.LiveTest.shown;
import static com.vallenix.android.dalvavia.video.live.LiveTest.title;
import static com.vallenix.android.dalvavia.video.live.LiveTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LiveCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.dalvavia.video.live.play.live.LiveActivity;
import com.vallenix.android.truman.common.data.BizAttr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LiveQrCodeTest {
    /**
     * Kept as a field so each test can add its episode and read the recorded tutor asks.
     */
    private LiveCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800002222");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        // No episode is added here, because the two tests need different episode attributes.
        calls = LiveCalls.install(server);
    }

    /** In a class with cards the page asks whether the tutor is added; the teacher's QR code push shows the tutor's code. */
    @Test
    public void teachersQrCodePushShowsTheTutorsCode() throws Exception {
        // The extra JSON fragment marks the episode as having cards, which the test relies on for
        // the page's single tutor ask.
        calls.addEpisode("gwy", 7, "行测直播课", 1, 301, "王老师", System.currentTimeMillis() - 60_000L, "null",
                "\"hasEpisodeCards\":true");
        LiveActivity page = Screens.open("/webrtc/live/gwy/episode/7?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> "行测直播课".equals(title(page)));
        waitFor(() -> calls.tutorAsks.size() == 1);
        // tutorAsks holds the episode id of each ask, so exactly one ask for episode 7 is
        // expected.
        assertEquals(Collections.singletonList(7L), calls.tutorAsks);

        String base = StandInServer.shared().url();
        page.liveEngine.deliver(listener -> listener.onBizAttrAction(new BizAttr("qrcode_popup",
                "{\"popupQRCodeUrl\":\"" + base + "/qr.png\",\"popupQRCodeBgPicUrl\":\"" + base + "/bg.png\","
                        + "\"popupJumpPath\":\"/home\"}")));
        waitFor(() -> shown().contains("添加辅导员"));
        // The picture that saving keeps carries the class's title.
        org.junit.Assert.assertNotNull(LiveTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "行测直播课"));
    }

    /** A push that lacks the code's picture shows nothing. */
    @Test
    public void incompletePushShowsNothing() throws Exception {
        // Added without the cards attribute, which is why no tutor ask is expected below.
        calls.addEpisode("gwy", 7, "行测直播课", 1, 301, "王老师", System.currentTimeMillis() - 60_000L);
        LiveActivity page = Screens.open("/webrtc/live/gwy/episode/7?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> "行测直播课".equals(title(page)));
        // The payload has a background and a jump path but no popupQRCodeUrl.
        page.liveEngine.deliver(listener -> listener.onBizAttrAction(new BizAttr("qrcode_popup",
                "{\"popupQRCodeBgPicUrl\":\"bg.png\",\"popupJumpPath\":\"/home\"}")));
        // One idle runs whatever the delivery posted, so checking that nothing is shown is not
        // just too early.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertFalse(shown().contains("添加辅导员"));
        assertEquals(0, calls.tutorAsks.size());
    }
}
