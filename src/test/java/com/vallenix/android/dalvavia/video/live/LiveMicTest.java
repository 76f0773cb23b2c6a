/*
 * A landscape test of joining the mic queue on the live page. setUp repeats the chat test's
 * sign-in, storage and episode setup, and also grants audio and camera permissions. The test
 * drives the queue from outside by editing the engine's RoomInfo and then delivering listener
 * events. It follows the button's text and visibility through three states: hidden, applying and
 * waiting, and speaking.
 */
package com.vallenix.android.dalvavia.video.live;

import static com.vallenix.android.dalvavia.video.live.LiveTest.find;
import static com.vallenix.android.dalvavia.video.live.LiveTest.title;
import static com.vallenix.android.dalvavia.video.live.LiveTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LiveCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.dalvavia.video.live.play.live.LiveActivity;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class LiveMicTest {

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
        // Both permissions are granted ahead of time, so joining the mic finds them already held.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /** The teacher opens the mic queue, the user applies and waits in it, and speaks once the teacher lets him on. */
    @Test
    @Config(qualifiers = "land")
    public void userJoinsTheMicWhenTheTeacherOpensIt() throws Exception {
        LiveActivity page = Screens.open("/webrtc/live/gwy/episode/7?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> "行测直播课".equals(title(page)));
        View root = page.getWindow().getDecorView();
        LiveChatTest.showChat(page);
        waitFor(() -> {
            LiveChatTest.layout(page);
            // This only waits for the apply button to exist, even while hidden. Its visibility is
            // checked next.
            return find(root, "申请连麦") != null;
        });

        // Until the teacher opens the queue the user has nothing to apply for.
        org.junit.Assert.assertEquals(View.GONE, find(root, "申请连麦").getVisibility());
        // The room state is changed before the event is delivered, so the page sees the mic and
        // queue as open when it handles onMicQueueOpened.
        RoomInfo room = page.liveEngine.getRoomInfo();
        room.setMicOpen(true);
        room.setMicrophoneQueueOpen(true);
        page.liveEngine.deliver(listener -> listener.onMicQueueOpened());
        waitFor(() -> find(root, "申请连麦").getVisibility() == View.VISIBLE);

        // Applying puts the user in the queue, and the button text changes to the waiting and
        // cancel text.
        find(root, "申请连麦").performClick();
        waitFor(() -> find(root, "排队中，取消排队") != null);

        // The approval is built for the signed-in user's own uid, so the page treats it as
        // approving itself.
        int me = AccountManager.getInstance().getUid();
        UserInfo user = new UserInfo();
        user.setId(me);
        room.setSpeakerMicStatus(me, 12);
        // The approval is delivered after the speaker status is set on the room, which flips the
        // button to the speaking and leave text.
        page.liveEngine.deliver(listener -> listener.onMicApproved(user, 0, true, false, false, false));
        waitFor(() -> find(root, "发言中，下麦") != null);
    }
}
