/*
 * Checks that the episode play route opens a recorded episode. An episode is registered on the
 * shared server, an app page opens /gwy/episode/77/play, and the route must start Mp4Activity.
 * That player must then show the episode's title after fetching it from the server.
 */
package com.ralmedor.health.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.vallenix.android.dalvavia.video.VideoTests.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.VideoCalls;
import com.vallenix.android.dalvavia.video.live.complain.ComplainVideoActivity;
import com.vallenix.android.dalvavia.video.mp4.Mp4Activity;
import com.vallenix.android.dalvavia.video.VideoTests;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.Router;
import unnamed.ViewIds5;

@RunWith(RobolectricTestRunner.class)
public class VideoRouterTest {

    @Test
    public void thePlayRouteOpensARecordedEpisodeInTheReplayPage() throws Exception {
        StandInServer server = StandInServer.shared();
        server.reset();
        VideoCalls calls = VideoCalls.install(server);
        VideoTests.signIn();
        // Episode 77, with a media URL on the server itself; its title is what the player must
        // display.
        calls.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);
        // A page of the app that opens the route, a while after the app started.
        ComplainVideoActivity page = Robolectric.buildActivity(ComplainVideoActivity.class,
                new Intent().putExtra("type", 1).putExtra("id", 42L)).setup().get();
        // The clock then moves by max(0, lastRouteTime + 3001 - now). For example, with
        // lastRouteTime 10000 and now 11500 it moves 1501 ms to 13001, 1 ms past the 3 s gap. If
        // more time has already passed, the step is 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The play route takes one request per 3 s: a later one than any earlier test's too.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, VideoRouter.lastRouteTime + 3001 - SystemClock.elapsedRealtime())));

        assertTrue(Router.getInstance().open(page, "/gwy/episode/77/play"));

        // peek leaves the intent queued so the next line can take it.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Mp4Activity.class.getName(), intent.getComponent().getClassName());
        Mp4Activity player = Robolectric.buildActivity(Mp4Activity.class, intent).setup().get();
        waitFor(() -> {
            TextView title = player.findViewById(ViewIds5.title);
            return title != null && "第三讲 函数的性质".contentEquals(title.getText());
        });
        assertEquals(77L, player.episode.getId());
        // The player fetched the episode from the server by its id path.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/android/gwy/v3/episodes/77")));
    }
}
