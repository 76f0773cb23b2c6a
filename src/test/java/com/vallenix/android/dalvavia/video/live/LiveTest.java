package com.vallenix.android.dalvavia.video.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private LiveCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800002222");
        calls = LiveCalls.install(server);
        // A phone with storage to spare: the page checks for 300 MB before it loads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        calls.addEpisode("gwy", 7, "行测直播课", 1, 301, "王老师", System.currentTimeMillis() - 60_000L);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(shown(), done.getAsBoolean());
    }

    /** The texts of the dialog on top, for a failed wait. */
    static String shown() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder("toast: " + ShadowToast.getTextOfLatestToast() + "; dialog:");
        if (dialog != null && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The title that the page's top bar shows; null until the page has built its bars. */
    static String title(LiveActivity page) {
        try {
            return page.topBar.getBinding().title.getText().toString();
        } catch (kotlin.UninitializedPropertyAccessException e) {
            return null;
        }
    }

    /** The live route loads the episode and its ticket from the server and enters the room under its title. */
    @Test
    public void opensLiveEpisodeFromItsRoute() throws Exception {
        LiveActivity page = Screens.open("/webrtc/live/gwy/episode/7?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> calls.tickets.size() == 1);
        waitFor(() -> "行测直播课".equals(title(page)));
        assertEquals(7L, calls.tickets.get(0).episodeId);
    }

    /** The top bar's mark button opens the function list on the marks that the user made in the class. */
    @Test
    @Config(qualifiers = "land")
    public void markButtonListsTheClassMarks() throws Exception {
        calls.addMark(7, 1, 2, 95_000L, "资料分析公式");
        LiveActivity page = Screens.open("/webrtc/live/gwy/episode/7?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> "行测直播课".equals(title(page)));
        ViewGroup functions = page.topBar.getBinding().funcContainer;
        // The bar puts its higher indexes first: the mark button (6) leads.
        functions.getChildAt(0).performClick();
        waitFor(() -> page.getBinding().functionList.getVisibility() == View.VISIBLE);
        View root = page.getWindow().getDecorView();
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1920, 1080);
            return texts(page.getBinding().functionList).contains("资料分析公式");
        });
    }

    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }
}
