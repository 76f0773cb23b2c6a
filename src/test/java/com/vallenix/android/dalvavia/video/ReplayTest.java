package com.vallenix.android.dalvavia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.vallenix.android.dalvavia.video.ComplainTest.open;
import static com.vallenix.android.dalvavia.video.VideoTests.waitFor;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.VideoCalls;
import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.dalvavia.video.mp4.Mp4Activity;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds5;

@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    /**
     * The server is one shared instance, so it keeps its state across tests until setUp resets it.
     */
    private StandInServer server;
    private VideoCalls calls;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.shared();
        // The reset comes before install, so calls is attached to the cleared server. The exact
        // counts asserted later, such as one bullet screen or one mark, assume this fresh start.
        server.reset();
        calls = VideoCalls.install(server);
        VideoTests.signIn();
    }

    @Test
    public void theReplayPageLoadsItsEpisodeFromTheServer() throws Exception {
        calls.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);

        Mp4Activity page = open("/mp4/player/gwy/episode/77", Mp4Activity.class);
        // waitFor idles the main looper and sleeps 10 ms per round for up to 3000 rounds, about 30
        // s, then asserts. The title view may not exist yet, hence the null check.
        waitFor(() -> {
            TextView title = page.findViewById(ViewIds5.title);
            return title != null && "第三讲 函数的性质".contentEquals(title.getText());
        });
        assertEquals(77L, page.episode.getId());
        // The player is handed the episode's media file.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals("/media/77.mp4")));
    }

    @Test
    public void inPortraitEachTapOnTheSpeedStepsToTheNextSpeed() throws Exception {
        calls.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);

        Mp4Activity page = open("/mp4/player/gwy/episode/77", Mp4Activity.class);
        // The && short-circuits, so the cast only runs once the view exists. Clicks start only
        // from the initial 1.0X.
        waitFor(() -> page.findViewById(ViewIds5.play_speed) != null
                && "1.0X".contentEquals(((TextView) page.findViewById(ViewIds5.play_speed)).getText()));
        TextView speed = page.findViewById(ViewIds5.play_speed);
        // Each click advances one step: 1.0X to 1.25X, then 1.25X to 1.5X.
        speed.performClick();
        waitFor(() -> "1.25X".contentEquals(speed.getText()));
        speed.performClick();
        waitFor(() -> "1.5X".contentEquals(speed.getText()));
    }

    @Test
    public void aBulletScreenSentInAStudyPlanReplayIsKeptForItsEpisode() throws Exception {
        calls.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);

        // The studyPlan=true query is what this test relies on to get the bullet-screen input bar.
        Mp4Activity page = open("/mp4/player/gwy/episode/77?studyPlan=true", Mp4Activity.class);
        waitFor(() -> page.findViewById(ViewIds5.bullet_screen_input) != null
                && page.findViewById(ViewIds5.bullet_screen_input_container).getVisibility() == View.VISIBLE);
        page.findViewById(ViewIds5.bullet_screen_input).performClick();
        // This is read right after the click with no wait, so the input dialog must be shown
        // within performClick.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(ViewIds5.input_edit)).setText("这里讲得清楚");
        input.findViewById(ViewIds5.input_send).performClick();

        waitFor(() -> calls.bulletScreens.size() == 1);
        assertEquals(77L, calls.bulletScreens.get(0).episodeId);
        assertEquals("这里讲得清楚", calls.bulletScreens.get(0).comment);
    }

    @Test
    @Config(qualifiers = "land")
    public void theExerciseButtonListsTheExercisesOfAStudyPlanEpisode() throws Exception {
        calls.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);
        // The exercises are attached to episode 77 under their own ids 501 and 502. Both titles
        // must appear in the list below.
        calls.addExercise(77, 501, "函数单调性练习", 65_000, "k501");
        calls.addExercise(77, 502, "函数奇偶性练习", 125_000, "k502");

        Mp4Activity page = open("/mp4/player/gwy/episode/77?studyPlan=true", Mp4Activity.class);
        // The bar is filled after the episode loads, so the test waits for its first child before
        // counting.
        waitFor(() -> page.findViewById(ViewIds5.func_container) != null
                && ((ViewGroup) page.findViewById(ViewIds5.func_container)).getChildCount() > 0);
        // The top bar orders its items by index: mark (6), exercises (2), more (1).
        ViewGroup items = page.findViewById(ViewIds5.func_container);
        assertEquals(3, items.getChildCount());
        items.getChildAt(1).performClick();
        // This waits for the exercises tab label to be visible, which shows the list has opened.
        waitFor(() -> shows(page.getWindow().getDecorView(), "互动题"));
        // The list turns to its exercises tab a moment after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View root = page.getWindow().getDecorView();
        waitFor(() -> shows(root, "函数单调性练习") && shows(root, "函数奇偶性练习"));
        // Each exercise has its own row, the second under the first.
        int[] first = new int[2];
        int[] second = new int[2];
        shown(root, "函数单调性练习").getLocationOnScreen(first);
        shown(root, "函数奇偶性练习").getLocationOnScreen(second);
        assertTrue(second[1] >= first[1] + shown(root, "函数单调性练习").getHeight());
    }

    @Test
    @Config(qualifiers = "land")
    public void aMarkInTheMarkListIsShownWithItsPicture() throws Exception {
        calls.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);
        calls.marks.get(77L).add(Map.of("id", 1L, "episodeId", 77L, "markType", 1, "relativeTime", 5_000L));

        Mp4Activity page = open("/mp4/player/gwy/episode/77", Mp4Activity.class);
        waitFor(() -> page.findViewById(ViewIds5.func_container) != null
                && ((ViewGroup) page.findViewById(ViewIds5.func_container)).getChildCount() > 0);
        // The mark item comes first on the top bar.
        ((ViewGroup) page.findViewById(ViewIds5.func_container)).getChildAt(0).performClick();
        View root = page.getWindow().getDecorView();
        waitFor(() -> shows(root, "00:05"));
        View row = shown(root, "00:05");
        // This climbs from the time text to the nearest ancestor that holds an image view, taken
        // as the mark's row.
        while (row.findViewById(ViewIds5.image) == null) {
            row = (View) row.getParent();
        }
        ImageView image = row.findViewById(ViewIds5.image);
        // A non-null drawable means the picture was set on the row's image.
        waitFor(() -> image.getDrawable() != null);
    }

    /**
     * True when any visible TextView under view shows exactly text.
     */
    private static boolean shows(View view, String text) {
        return shown(view, text) != null;
    }

    /**
     * This is a depth-first, pre-order search that returns the first match. A match needs a
     * TextView whose text equals text exactly and that isShown, meaning it and all its ancestors
     * are visible. contentEquals compares any CharSequence, so styled text also matches.
     */
    private static View shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theMarkButtonMarksTheMomentPlayingAsAKeyPoint() throws Exception {
        calls.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);

        Mp4Activity page = open("/mp4/player/gwy/episode/77", Mp4Activity.class);
        waitFor(() -> page.findViewById(ViewIds5.mark) != null && page.findViewById(ViewIds5.mark).getVisibility() == View.VISIBLE);
        page.findViewById(ViewIds5.mark).performClick();
        // This is asserted directly after the click, so the add-mark side bar must become visible
        // synchronously.
        assertEquals(View.VISIBLE, page.findViewById(ViewIds5.add_mark_group).getVisibility());
        page.findViewById(ViewIds5.key).performClick();

        waitFor(() -> calls.marks.get(77L).size() == 1);
        // The key-point choice is stored with markType 1.
        assertEquals(1, calls.marks.get(77L).get(0).get("markType"));
        // The side bar goes once the choice is made.
        assertFalse(page.findViewById(ViewIds5.add_mark_group).isShown());
    }

    @Test
    public void anEpisodeTheServerDoesNotHaveClosesThePageAfterSayingSo() throws Exception {
        Mp4Activity page = open("/mp4/player/gwy/episode/78", Mp4Activity.class);
        // The binding is checked as well as the dialog type because the title and buttons are read
        // through it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getBinding() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("进入教室失败，请稍后重试", dialog.getBinding().dialogTitle.getText().toString());

        dialog.getBinding().dialogPositiveBtn.performClick();
        // Confirming the dialog finishes the activity right away, with no wait.
        assertTrue(page.isFinishing());
    }
}
