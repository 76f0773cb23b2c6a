/*
 * Robolectric tests of the batch-download panel on the favourite episode list, and of how the
 * download queue handles a pause and resume during a run. setUp resets the shared server, signs
 * in, installs the lecture and favourite handlers and reports the active network as cellular, so
 * each download first asks the user to accept mobile data. openPanel clicks the first favourite's
 * batch-download button and waits, through selectList, until the panel's list shows its rows. The
 * third test skips the UI and drives a DownloadTaskQueue and DownloadRunner directly, counting how
 * many runs of one task overlap.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.LectureCommentTest.textAt;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.FavoriteCalls;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.ke.favorite.FavoriteEpisodeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.vallenix.taskqueue.request.Status;

import unnamed.DownloadError;
import unnamed.DownloadRunner;
import unnamed.DownloadTaskQueue;
import unnamed.ResultListener;

import unnamed.DownloadPathUtils;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class DownloadSelectTest {
    /**
     * Favourite handler on the shared server; tests add their episodes and media through it before
     * opening the page.
     */
    private FavoriteCalls calls;

    @Before
    public void setUp() throws Exception {
        // Frame callbacks are posted 16 ms of looper time later, about one frame, so the looper
        // idling in waitFor lets layout and animation steps run.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        // The server is shared across tests, so its episodes, handlers and recorded requests are
        // cleared first.
        server.reset();
        // Clears any saved login so the sign-in below starts from a signed-out state.
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        LectureCalls.install(server).addCourse(1, "公考", "gwy");
        calls = FavoriteCalls.install(server);
        // On mobile data, not wifi.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Cellular-only capabilities on the active network make the app treat it as not WiFi,
        // which is what brings up the mobile-data dialog in the tests.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Looks up the list inside the download panel and, when present, measures and lays it out at
     * 1080×1920 by hand, because without a layout pass the RecyclerView binds no view holders and
     * findViewHolderForAdapterPosition returns null. Returns null while the panel has no list yet,
     * which the waitFor conditions check first.
     */
    private static RecyclerView selectList(FavoriteEpisodeListActivity page) {
        RecyclerView list = page.findViewById(ViewIds6.download_container).findViewById(ViewIds6.list_view);
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list;
    }

    /**
     * Opens the panel from the first favourite row and blocks until its list shows the two
     * expected titles at positions 0 and 1; if other favourites are shown, waitFor fails its
     * assertion.
     */
    private static void openPanel(FavoriteEpisodeListActivity page) throws InterruptedException {
        FavoriteEpisodeListTest.list(page).findViewHolderForAdapterPosition(0).itemView
                .findViewById(ViewIds6.batch_download).performClick();
        waitFor(() -> selectList(page) != null && "数量关系精讲".equals(textAt(selectList(page), 0, ViewIds6.episode_title))
                && "言语理解精讲".equals(textAt(selectList(page), 1, ViewIds6.episode_title)));
    }

    /** A picked favourite is downloaded on mobile data once the user agrees, and its file is kept. */
    @Test
    public void aPickedEpisodeIsDownloadedAndKept() throws Exception {
        FavoriteEpisodeListActivity page = FavoriteEpisodeListTest.openWithTwo(calls);
        openPanel(page);
        View panel = page.findViewById(ViewIds6.download_container);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // With nothing picked the download button is disabled.
        assertFalse(panel.findViewById(ViewIds6.selected_download).isEnabled());

        // Clicking a row picks it; the count label then starts with a count of one.
        selectList(page).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(((TextView) panel.findViewById(ViewIds6.selected_count)).getText().toString().startsWith("已选 1 个"));
        // On cellular the download asks first, so the latest dialog is the mobile-data warning;
        // accepting it queues the picked episode.
        panel.findViewById(ViewIds6.selected_download).performClick();
        AlertDialog noWifi = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前不是WiFi网络，下载将消耗流量", noWifi.getBinding().dialogMessage.getText().toString());
        noWifi.getBinding().dialogPositiveBtn.performClick();
        assertEquals("已加入下载 1 个", Screens.toast());
        // Queuing closes the panel.
        assertEquals(View.GONE, panel.getVisibility());

        // Row 0 of the panel is episode 502, so its file is the one expected; the last argument of
        // getLocalFilePath is the resolution, as the next test shows, and is 0 here.
        File kept = new File(DownloadPathUtils.getLocalFilePath("gwy", 502, 0, 0));
        // The download finishes off the main thread, so the test polls until the file appears.
        waitFor(kept::exists);
        assertEquals("second", new String(Files.readAllBytes(kept.toPath())));
        // Episode 501 was not picked and has no file, so only picked rows are fetched.
        assertFalse(new File(DownloadPathUtils.getLocalFilePath("gwy", 501, 0, 0)).exists());

        // Opened again, the downloaded episode is marked and can't be picked.
        openPanel(page);
        // The row's size label now reads as downloaded and its checkbox is disabled, so the
        // episode can't be picked again.
        assertEquals("已下载", textAt(selectList(page), 0, ViewIds6.episode_size));
        assertFalse(selectList(page).findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds6.checkbox).isEnabled());
    }

    /**
     * An episode with several resolutions offers them, clear (2) picked first, and its file of the
     * picked resolution is kept; another episode without that one gets its closest higher one.
     */
    @Test
    public void thePickedResolutionIsDownloaded() throws Exception {
        // Episode 601 has resolutions 1, 2 and 3 and 602 only 1 and 3; each map value is the body
        // the server serves for that resolution, checked against the files below.
        calls.addEpisode("gwy", 601, "资料分析", "赵老师",
                Map.of(1, "smooth".getBytes(), 2, "clear".getBytes(), 3, "high".getBytes()), true);
        calls.addEpisode("gwy", 602, "判断推理", "钱老师", Map.of(1, "smooth".getBytes(), 3, "high".getBytes()), true);
        FavoriteEpisodeListActivity page = Screens.open("/favorite/episode/list", FavoriteEpisodeListActivity.class);
        // The favourite list shows 602 at row 1, while the panel below is waited on for 601 at row
        // 1, so the two lists order these episodes differently.
        waitFor(() -> FavoriteEpisodeListTest.list(page) != null
                && "判断推理".equals(textAt(FavoriteEpisodeListTest.list(page), 1, ViewIds6.title)));
        FavoriteEpisodeListTest.list(page).findViewHolderForAdapterPosition(0).itemView
                .findViewById(ViewIds6.batch_download).performClick();
        waitFor(() -> selectList(page) != null && "资料分析".equals(textAt(selectList(page), 1, ViewIds6.episode_title)));
        // Both rows are picked, so the download covers 601 and 602.
        selectList(page).findViewHolderForAdapterPosition(0).itemView.performClick();
        selectList(page).findViewHolderForAdapterPosition(1).itemView.performClick();
        page.findViewById(ViewIds6.selected_download).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getBinding().dialogPositiveBtn.performClick();

        // After the mobile-data dialog is accepted a resolution menu opens as a PopupWindow, read
        // from the application's shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout rows = menu.getContentView().findViewById(ViewIds6.menu_item_container);
        // Three rows, one per resolution offered across the picked episodes; row 1 is the clear
        // one and its selected mark is visible, so it is the default pick.
        assertEquals(3, rows.getChildCount());
        assertEquals("清晰", ((TextView) rows.getChildAt(1).findViewById(ViewIds6.resolution)).getText().toString().substring(0, 2));
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(ViewIds6.selected_btn).getVisibility());
        // Confirming the menu queues both picks.
        menu.getContentView().findViewById(ViewIds6.download).performClick();
        assertEquals("已加入下载 2 个", Screens.toast());

        // 601 has resolution 2 and gets the clear file; 602 lacks 2 and gets 3, the next one above
        // it, not 1.
        File clear = new File(DownloadPathUtils.getLocalFilePath("gwy", 601, 0, 2));
        File high = new File(DownloadPathUtils.getLocalFilePath("gwy", 602, 0, 3));
        waitFor(() -> clear.exists() && high.exists());
        assertEquals("clear", new String(Files.readAllBytes(clear.toPath())));
        assertEquals("high", new String(Files.readAllBytes(high.toPath())));
        // No smooth file for 601, so only the picked resolution is fetched.
        assertFalse(new File(DownloadPathUtils.getLocalFilePath("gwy", 601, 0, 1)).exists());
    }

    /**
     * A download paused and resumed before its worker has noticed runs again only once that worker
     * has stopped, so no two workers write its files at once, and only the new run reports.
     */
    @Test
    public void aDownloadResumedBeforeItsWorkerStoppedRunsAgainOnlyAfterIt() throws Exception {
        // working counts runs inside the task right now, mostAtOnce the highest value it reached,
        // runs the task's starts and failures the failure reports.
        AtomicInteger working = new AtomicInteger();
        AtomicInteger mostAtOnce = new AtomicInteger();
        AtomicInteger runs = new AtomicInteger();
        AtomicInteger failures = new AtomicInteger();
        CountDownLatch firstStarted = new CountDownLatch(1);
        CountDownLatch letFirstGo = new CountDownLatch(1);
        CountDownLatch succeeded = new CountDownLatch(1);
        // A queue built with 2 and a runner for task id 7; the lambda is the task's work, and only
        // its first run blocks until letFirstGo opens.
        DownloadTaskQueue queue = new DownloadTaskQueue(2);
        new DownloadRunner(queue, monitor -> {
            // Raises the peak if this run makes more workers active than before; two overlapping
            // runs would push it to 2.
            mostAtOnce.accumulateAndGet(working.incrementAndGet(), Math::max);
            if (runs.incrementAndGet() == 1) {
                firstStarted.countDown();
                letFirstGo.await();
            }
            working.decrementAndGet();
        }, 7).setResultListener(new ResultListener() {
            @Override
            public void onSuccess() {
                succeeded.countDown();
            }

            @Override
            public void onFailure(DownloadError error) {
                failures.incrementAndGet();
            }
        });
        // Waits until the first run is blocked inside the task, so the pause and resume below land
        // while its worker is still busy.
        assertTrue(firstStarted.await(5, TimeUnit.SECONDS));
        queue.pause(7);
        queue.resume(7);
        // Gives the queue 300 ms in which a too-early second run would start and overlap the
        // blocked one.
        Thread.sleep(300);
        // Only now may the first worker return.
        letFirstGo.countDown();

        assertTrue(succeeded.await(5, TimeUnit.SECONDS));
        // The blocked run plus the resumed one give two starts, which must never overlap, with no
        // failure reported for the paused run and the task ending COMPLETED.
        assertEquals(2, runs.get());
        assertEquals(1, mostAtOnce.get());
        assertEquals(0, failures.get());
        assertEquals(Status.COMPLETED, queue.getStatus(7));
    }
}
