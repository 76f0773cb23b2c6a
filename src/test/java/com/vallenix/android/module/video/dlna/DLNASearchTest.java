/*
 * Robolectric tests of casting a video to a TV found by DLNA search. The static
 * ControlPoint.NETWORK holds the device the search finds. The test's Device records what it is
 * told to play, its position and whether it answers. Setup binds a DLNABrowserService built by
 * Robolectric and routes to the search page with one MediaInfo. Tests click the first found row
 * and follow the cast to the control page, or check that a failed connection lets the player go.
 */
package com.vallenix.android.module.video.dlna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.vallenix.android.dalvavia.video.VideoTests.toastText;
import static com.vallenix.android.dalvavia.video.VideoTests.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vallenix.android.dlna.DLNABrowserService;
import com.vallenix.android.dlna.MediaInfo;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import unnamed.DlnaManager;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class DLNASearchTest {

    /**
     * One TV object is shared between the test and the cast code: the test reads playing,
     * currentUri, currentTitle and elapsedSeconds, and sets reachable and elapsedSeconds.
     */
    private final Device tv = new Device("uuid:tv-1", "客厅的电视");
    private DLNASearchActivity page;

    @Before
    public void setUp() {
        // Clearing the singleton keeps a player from the previous test out of this one.
        DlnaManager.INSTANCE = null;
        com.vallenix.android.dalvavia.video.VideoTests.signIn();
        ControlPoint.NETWORK.add(tv);
        Application app = RuntimeEnvironment.getApplication();
        // When the page binds the browser service, it gets the binder of this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DLNABrowserService.class),
                Robolectric.setupService(DLNABrowserService.class).onBind(null));
        MediaInfo media = new MediaInfo();
        media.setMediaName("第一讲");
        media.setMediaUrl("http://127.0.0.1/episode/1.mp4");
        // 600,000 ms is ten minutes, which the control page shows as "10:00".
        media.setDuration(600_000L);
        assertTrue(Router.getInstance().open(app, new RouteRequest.Builder().path("/video/dlna/searching")
                .param("mediaInfo", media).build()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        page = Robolectric.buildActivity(DLNASearchActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        // NETWORK is static, so without this the TV would still be found in the next test.
        ControlPoint.NETWORK.clear();
    }

    private TextView firstRow() {
        // Searches from the root view, so the row is found wherever it sits; it is null until the
        // list shows a device.
        return (TextView) page.findViewById(unnamed.ResIds.device_list).getRootView().findViewById(unnamed.ResIds.item);
    }

    @Test
    public void pickingAFoundTvCastsTheMediaToIt() throws Exception {
        waitFor(() -> firstRow() != null && "客厅的电视".contentEquals(firstRow().getText()));
        firstRow().performClick();
        waitFor(() -> tv.playing);
        assertEquals("http://127.0.0.1/episode/1.mp4", tv.currentUri);
        assertEquals("第一讲", tv.currentTitle);
    }

    @Test
    public void theControlPageSeeksTheTvAndLeavesTheCast() throws Exception {
        waitFor(() -> firstRow() != null && "客厅的电视".contentEquals(firstRow().getText()));
        ShadowActivity shadowPage = shadowOf(page);
        shadowPage.clearNextStartedActivities();
        firstRow().performClick();
        // Connected, the TV plays and the search page opens the control page for its result.
        waitFor(() -> shadowPage.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowPage.getNextStartedActivityForResult();
        assertTrue(tv.playing);
        // The control page is started for a result with request code 325, which is how its exit
        // reaches the search page.
        assertEquals(325, started.requestCode);
        assertEquals(DLNAControlActivity.class.getName(), started.intent.getComponent().getClassName());
        DLNAControlActivity control = Robolectric.buildActivity(DLNAControlActivity.class, started.intent).setup().get();
        assertEquals("第一讲", ((TextView) control.findViewById(unnamed.ResIds.media_name)).getText().toString());
        assertEquals("客厅的电视", ((TextView) control.findViewById(unnamed.ResIds.device_name)).getText().toString());
        TextView position = control.findViewById(unnamed.ResIds.position);
        // Position and duration are shown as mm:ss: 0 s and 600 s give "00:00 / 10:00".
        waitFor(() -> "00:00 / 10:00".contentEquals(position.getText()));

        // The user drags the bar's thumb to the middle: the TV goes there.
        SeekBar seekBar = control.findViewById(unnamed.ResIds.seek_bar);
        float y = seekBar.getHeight() / 2f;
        // middle is the track's horizontal centre: the left padding plus half the width between
        // the paddings.
        float middle = seekBar.getPaddingLeft() + (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / 2f;
        long downTime = SystemClock.uptimeMillis();
        // Down 1 px and a move to 20 px into the track start a drag near the left end; the next
        // move and the up land on the middle.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 1}, {MotionEvent.ACTION_MOVE, 20}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            float x = step[1] == 0 ? middle : seekBar.getPaddingLeft() + step[1];
            seekBar.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), step[0], x, y, 0));
        }
        int dragged = seekBar.getProgress();
        // Progress counts seconds (420 later reads "07:00"), so the middle of ten minutes is near
        // 300, and ±50 allows for thumb and padding rounding.
        assertTrue(dragged > 250 && dragged < 350);
        // The seek reaches the TV as exactly the progress the drag left.
        waitFor(() -> tv.elapsedSeconds == dragged);

        // The TV plays on: the page's next poll shows where it is.
        tv.elapsedSeconds = 420;
        // One second of looper time brings the page's next position poll, which must move both the
        // text and the bar to 420 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "07:00 / 10:00".contentEquals(position.getText()) && seekBar.getProgress() == 420);

        // Leaving the cast lets the TV go and closes the search page too.
        control.findViewById(unnamed.ResIds.exit_cast).performClick();
        // Exiting the cast drops the player at once, before any waiting.
        assertNull(DlnaManager.getInstance().getPlayer());
        assertTrue(control.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(control).getResultCode());
        // The search page stays open until it receives the control page's OK result, and only then
        // finishes.
        assertFalse(page.isFinishing());
        shadowPage.receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aTvThatDoesNotAnswerIsLetGo() throws Exception {
        // With reachable off, the TV still shows in the search but the connection attempt fails.
        tv.reachable = false;
        waitFor(() -> firstRow() != null && "客厅的电视".contentEquals(firstRow().getText()));
        firstRow().performClick();
        waitFor(() -> "连接设备失败:设备无响应".equals(toastText()));
        // The failure is handled on the network's thread: the toast goes out before the player is let go.
        waitFor(() -> DlnaManager.getInstance().getPlayer() == null);
        // No URI ever reached the TV, so nothing was cast.
        assertNull(tv.currentUri);
    }
}
