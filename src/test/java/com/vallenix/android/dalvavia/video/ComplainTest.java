package com.vallenix.android.dalvavia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.vallenix.android.dalvavia.video.VideoTests.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.VideoCalls;
import com.vallenix.android.dalvavia.video.live.complain.ComplainVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.Router;
import unnamed.ViewResourceIds2;

@RunWith(RobolectricTestRunner.class)
public class ComplainTest {

    private VideoCalls calls;

    @Before
    public void setUp() throws Exception {
        StandInServer server = StandInServer.shared();
        server.reset();
        calls = VideoCalls.install(server);
    }

    static <T extends Activity> T open(String path, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.getInstance().open(app, path));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void videoComplaintSendsThePickedReason() throws Exception {
        ComplainVideoActivity page = open("/ke/complain/video?type=1&id=42", ComplainVideoActivity.class);
        ViewGroup tags = page.findViewById(ViewResourceIds2.tags);
        waitFor(() -> tags.getChildCount() == 5);

        page.findViewById(ViewResourceIds2.submit).performClick();
        assertEquals("请选择举报原因", VideoTests.toastText());
        assertTrue(calls.complaints.isEmpty());

        tags.getChildAt(2).findViewById(ViewResourceIds2.tag_container).performClick();
        page.findViewById(ViewResourceIds2.submit).performClick();
        waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("42", calls.complaints.get(0).bizId);
        assertEquals(Arrays.asList("广告"), calls.complaints.get(0).reasons);
    }
}
