package com.vallenix.android.module.video.dlna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.vallenix.android.dalvavia.video.VideoTests.toastText;
import static com.vallenix.android.dalvavia.video.VideoTests.waitFor;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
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

import unnamed.DlnaManager;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class DLNASearchTest {

    private final Device tv = new Device("uuid:tv-1", "客厅的电视");
    private DLNASearchActivity page;

    @Before
    public void setUp() {
        DlnaManager.INSTANCE = null;
        com.vallenix.android.dalvavia.video.VideoTests.signIn();
        ControlPoint.NETWORK.add(tv);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DLNABrowserService.class),
                Robolectric.setupService(DLNABrowserService.class).onBind(null));
        MediaInfo media = new MediaInfo();
        media.setMediaName("第一讲");
        media.setMediaUrl("http://127.0.0.1/episode/1.mp4");
        assertTrue(Router.getInstance().open(app, new RouteRequest.Builder().path("/video/dlna/searching")
                .param("mediaInfo", media).build()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        page = Robolectric.buildActivity(DLNASearchActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        ControlPoint.NETWORK.clear();
    }

    private TextView firstRow() {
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
    public void aTvThatDoesNotAnswerIsLetGo() throws Exception {
        tv.reachable = false;
        waitFor(() -> firstRow() != null && "客厅的电视".contentEquals(firstRow().getText()));
        firstRow().performClick();
        waitFor(() -> "连接设备失败:设备无响应".equals(toastText()));
        // The failure is handled on the network's thread: the toast goes out before the player is let go.
        waitFor(() -> DlnaManager.getInstance().getPlayer() == null);
        assertNull(tv.currentUri);
    }
}
