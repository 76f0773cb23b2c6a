package com.vallenix.android.dalvavia.video.live;

import static com.vallenix.android.dalvavia.video.live.LiveTest.find;
import static com.vallenix.android.dalvavia.video.live.LiveTest.texts;
import static com.vallenix.android.dalvavia.video.live.LiveTest.title;
import static com.vallenix.android.dalvavia.video.live.LiveTest.waitFor;

import android.os.Environment;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    @Before
    public void setUp() throws Exception {
        // Posted frame callbacks run 16 ms later, roughly one frame at 60 fps, rather than at
        // once.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        // This clears any saved login from an earlier test before signing in again.
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800002222");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // registerStats takes the block count, free blocks and available blocks: 1,048,576 in
        // total with 524,288 free and available. Any free-space check the page makes therefore
        // finds half the storage available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        // The start time is 60_000 ms before now, so the class has already been running for one
        // minute when the page opens.
        LiveCalls.install(server).addEpisode("gwy", 7, "行测直播课", 1, 301, "王老师", System.currentTimeMillis() - 60_000L);
    }

    /** In landscape the chat sits at the side, which the bottom bar's expand button (its first) shows. */
    static void showChat(LiveActivity page) {
        // The first child of the bottom bar's function container is the expand button.
        page.bottomBar.getBinding().funcContainer.getChildAt(0).performClick();
    }

    /** Lays the page out (the chat's pager adds its pages on layout). */
    static void layout(LiveActivity page) {
        View root = page.getWindow().getDecorView();
        // Measuring with EXACTLY forces a 1920 × 1080 landscape size whatever the views ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1920, 1080);
    }

    /** The chat's side tells how many are in the room: the room's count, one more as a user comes in. */
    @Test
    @Config(qualifiers = "land")
    public void chatShowsHowManyAreInTheRoom() throws Exception {
        LiveActivity page = Screens.open("/webrtc/live/gwy/episode/7?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> "行测直播课".equals(title(page)));
        showChat(page);
        // The engine's listener gets a user-entered event. The count shown should then be one
        // higher than the room's count, here two.
        page.liveEngine.deliver(listener -> listener.onUserEntered(1001));
        waitFor(() -> {
            // This lays out again on each poll, because pages the pager adds after an earlier pass
            // appear only after another layout.
            layout(page);
            View count = find(page.getWindow().getDecorView(), "2人在线");
            return count != null && count.isShown();
        });
    }

    /** The user types into the chat's input bar and sends: the room hands the message back and the chat shows it. */
    @Test
    @Config(qualifiers = "land")
    public void sentMessageShowsInTheChat() throws Exception {
        LiveActivity page = Screens.open("/webrtc/live/gwy/episode/7?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> "行测直播课".equals(title(page)));
        showChat(page);
        waitFor(() -> {
            layout(page);
            return find(page.getWindow().getDecorView(), "说点什么...") != null;
        });
        // Tapping the input bar opens a separate dialog. Typing and sending happen in that
        // dialog's window, not the page's.
        find(page.getWindow().getDecorView(), "说点什么...").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // Nothing typed: the dialog stays and nothing is sent.
        find(dialog, "发送").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());

        ((EditText) dialog.findViewById(LiveTest.id(page, "input_edit"))).setText("老师，第三题选什么");
        find(dialog, "发送").performClick();
        // A non-empty send closes the dialog. The message then has to come back through the room
        // before it shows in the chat.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> {
            layout(page);
            return texts(page.getWindow().getDecorView()).contains("老师，第三题选什么");
        });
    }
}
