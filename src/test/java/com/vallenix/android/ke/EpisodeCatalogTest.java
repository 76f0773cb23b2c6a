/*
 * Robolectric tests of the episode catalog page, which fetches a catalog JSON for an episode from
 * the shared server and shows it as an expandable tree. Tests open the page by route, poll with
 * waitFor and read rows through tree, row and text, which other classes in the package can also
 * use since they are package-level statics. Covered are opening the replay at an entry's time,
 * collecting an entry's question, and the page closing when an episode has no catalog.
 */
package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.health.video.VideoRouter;
import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.KeDetailCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.VideoCalls;
import com.vallenix.android.dalvavia.video.mp4.Mp4Activity;
import com.vallenix.android.ke.system.dialog.EpisodeCatalogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class EpisodeCatalogTest {
    /**
     * One level-1 entry holding one level-2 entry at 90 500 ms, which holds one level-3 entry at
     * 125 000 ms; the tree shows the first two rows at once and the third only after expanding,
     * with times 01:30 and 02:05.
     */
    static final String CATALOG = "{\"title\":\"第三讲\",\"brief\":\"本讲讲言语理解\",\"pptPageCount\":3,"
            + "\"commentStatus\":1,\"items\":[{\"seq\":\"一\",\"title\":\"言语理解\",\"body\":\"\","
            + "\"level\":1,\"pptPages\":[1],\"timestampInMill\":0,\"bodyType\":0,\"items\":["
            + "{\"seq\":\"1\",\"title\":\"片段阅读\",\"body\":\"\",\"level\":2,\"pptPages\":[2],\"timestampInMill\":90500,"
            + "\"bodyType\":0,\"items\":[{\"seq\":\"1.1\",\"title\":\"主旨题\",\"body\":\"\",\"level\":3,\"pptPages\":[3],"
            + "\"timestampInMill\":125000,\"bodyType\":0,\"items\":null,\"question\":null}],\"question\":null}],"
            + "\"question\":null}]}";
    private KeDetailCalls calls;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = KeDetailCalls.install(server);
    }

    /**
     * Polls up to 300 rounds, each advancing the main looper by 20 ms of fake time and sleeping 10
     * ms of real time so server threads can answer; it stops as soon as done holds and otherwise
     * fails the final assertion after about 6 s of looper time.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measures and lays out the tree on every call, since new items get view holders only after a
     * layout pass.
     */
    static RecyclerView tree(Activity page) {
        RecyclerView tree = page.findViewById(ViewIds6.catalog_tree);
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tree.layout(0, 0, 1080, 1920);
        return tree;
    }

    /**
     * Null when the position has no bound holder yet, and text passes the null through, so waitFor
     * conditions can compare with equals instead of throwing.
     */
    static View row(Activity page, int position) {
        RecyclerView.ViewHolder holder = tree(page).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static String text(View row, int id) {
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aCatalogEntryOpensTheReplayAtItsTimeAndAnItemExpandsToItsParts() throws Exception {
        calls.addCatalog(42, CATALOG);
        // The replay opened from the catalog needs a video entry for episode 42.
        VideoCalls.install(server).addEpisode("gwy", 42, "第三讲", server.url() + "/media/42.mp4", 600);
        EpisodeCatalogActivity page = Screens.open("/ke/episode/catalogDialog/gwy/42?bizId=b7&bizType=2",
                EpisodeCatalogActivity.class);
        waitFor(() -> tree(page).getAdapter() != null && tree(page).getAdapter().getItemCount() == 2);
        // The bizId query parameter of the route is forwarded with the catalog request.
        assertEquals("b7", calls.catalogBizIds.get(0));
        assertEquals("片段阅读", text(row(page, 1), ViewIds6.title));
        // 90 500 ms is 90 s, shown as minutes and seconds.
        assertEquals("01:30", text(row(page, 1), ViewIds6.position));

        // Expanding the level-2 row inserts its level-3 child, giving three items.
        row(page, 1).findViewById(ViewIds6.expand).performClick();
        waitFor(() -> tree(page).getAdapter().getItemCount() == 3);
        // The list scrolls the new rows up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("主旨题", text(row(page, 2), ViewIds6.title));
        assertEquals("02:05", text(row(page, 2), ViewIds6.position));

        // Drops earlier started activities so the peek below sees only the replay started by this
        // click.
        shadowOf(page).clearNextStartedActivities();
        // The play route takes one request per 3 s: a later one than any earlier test's.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, VideoRouter.lastRouteTime + 3001 - SystemClock.elapsedRealtime())));
        row(page, 1).findViewById(ViewIds6.position).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Mp4Activity.class.getName(), intent.getComponent().getClassName());
        // initWatchedProgress is in seconds: 90 500 ms becomes 90.
        assertEquals("90", String.valueOf(intent.getExtras().get("initWatchedProgress")));
    }

    @Test
    public void aCatalogQuestionThatMayBeCollectedIsCollectedFromItsFavouriteIcon() throws Exception {
        // Its only level-2 entry carries a question that canFavourite allows and favourite marks
        // as not yet collected.
        calls.addCatalog(44, "{\"title\":\"第四讲\",\"brief\":\"\",\"pptPageCount\":1,\"commentStatus\":1,\"items\":["
                + "{\"seq\":\"一\",\"title\":\"判断推理\",\"body\":\"\",\"level\":1,\"pptPages\":[1],\"timestampInMill\":0,"
                + "\"bodyType\":0,\"question\":null,\"items\":[{\"seq\":\"1\",\"title\":\"图形推理\",\"body\":\"\",\"level\":2,"
                + "\"pptPages\":[1],\"timestampInMill\":60000,\"bodyType\":0,\"items\":null,\"question\":{\"tikuQuestionId\":77,"
                + "\"tikuPrefix\":\"xingce\",\"tikuQuestionEncodeCheckInfo\":\"c77\",\"canFavourite\":true,\"favourite\":false}}]}]}");
        EpisodeCatalogActivity page = Screens.open("/ke/episode/catalogDialog/gwy/44", EpisodeCatalogActivity.class);
        waitFor(() -> tree(page).getAdapter() != null && tree(page).getAdapter().getItemCount() == 2);
        // The favourite icon shows on that entry's row; clicking it must make the server record
        // the question as prefix and id.
        View favorite = row(page, 1).findViewById(ViewIds6.favorite);
        assertEquals(View.VISIBLE, favorite.getVisibility());
        favorite.performClick();
        waitFor(() -> calls.collected.contains("xingce/77"));
    }

    @Test
    public void anEpisodeWithNoCatalogClosesThePage() throws Exception {
        // No catalog is added for episode 43, so the page finishes itself.
        EpisodeCatalogActivity page = Screens.open("/ke/episode/catalogDialog/gwy/43", EpisodeCatalogActivity.class);
        waitFor(page::isFinishing);
    }
}
