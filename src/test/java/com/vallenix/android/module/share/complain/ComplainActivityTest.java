/*
 * Robolectric tests of the complaint page for complaint type 3 about item 42. Before each test the
 * server is reset, the tag names for type 3 are registered, and a user is signed in. The page is
 * then opened by route, and each test waits for its adapter. Tests act through the page's view
 * binding and check the reports the server has stored under "complain.reports".
 */
package com.vallenix.android.module.share.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.ComplainCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {
    private StandInServer server;
    private ComplainActivity activity;

    @Before
    public void openComplaint() throws Exception {
        server = StandInServer.shared();
        server.reset();
        // Type 3 gets two tags, so tag row 0 and row 1 map to the first and second name in this
        // list.
        ComplainCalls.register(server, Collections.singletonMap(3L, Arrays.asList("广告", "辱骂")));
        // Complaints are for signed-in users: the router sends others to the login first.
        Screens.signIn(LoginCalls.install(server), "13600003333");
        waitFor(() -> AccountManager.getInstance().isLogin());
        activity = Screens.open("/complain/3?bizId=42", ComplainActivity.class);
        // Rows can only be laid out and clicked once the adapter is set.
        waitFor(() -> activity.binding.e.getAdapter() != null);
    }

    @Test
    public void reportIsSentWithTheChosenTagAndText() throws Exception {
        RecyclerView tags = activity.binding.e;
        layout(tags);
        // Child 1 is the second tag, and the report below lists only that one, which shows the
        // click chose it.
        tags.getChildAt(1).performClick();
        activity.binding.c.setText("发广告");
        activity.binding.h.performClick();
        List<Map<String, Object>> reports = (List<Map<String, Object>>) server.state.get("complain.reports");
        waitFor(() -> activity.isFinishing());
        assertEquals(1, reports.size());
        // bizId comes from the route's query string and arrives as the string "42".
        assertEquals("42", reports.get(0).get("bizId"));
        assertEquals(Collections.singletonList("辱骂"), reports.get(0).get("tags"));
        assertEquals("发广告", reports.get(0).get("comment"));
    }

    @Test
    public void aPickedPhotoIsUploadedAndNamedInTheReport() throws Exception {
        // A real 40x30 PNG in the cache directory gives the picker result a readable file to
        // upload.
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView images = activity.binding.b;
        layout(images);
        ((ComplainActivity.ImageViewHolder) images.findViewHolderForAdapterPosition(0)).binding.b.performClick();
        // Clicking the first image cell asks for content with ACTION_GET_CONTENT, and Robolectric
        // records that request without starting anything.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The file URI is handed back as an OK result, as if it had been picked.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After the pick, the image list has two entries.
        assertEquals(2, images.getAdapter().getItemCount());

        RecyclerView tags = activity.binding.e;
        layout(tags);
        tags.getChildAt(0).performClick();
        activity.binding.c.setText("广告图");
        activity.binding.h.performClick();
        waitFor(() -> activity.isFinishing());
        List<Map<String, Object>> reports = (List<Map<String, Object>>) server.state.get("complain.reports");
        // The report names the photo by the id the server gave its upload, not by a path.
        assertEquals(Collections.singletonList("res_1"), reports.get(0).get("imageIds"));
    }

    @Test
    public void submitWithoutTagOnlyAsksForOne() {
        activity.binding.c.setText("发广告");
        activity.binding.h.performClick();
        assertEquals("至少选择一个举报类型", toast());
        assertTrue(((List<?>) server.state.get("complain.reports")).isEmpty());
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        // Idling the main looper first runs any posted work, so the latest toast is the one from
        // the click.
        ShadowLooper.idleMainLooper();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    private static void layout(RecyclerView view) {
        // Raw ints used as MeasureSpecs carry the UNSPECIFIED mode, with 1080 and 1920 as the
        // sizes.
        view.measure(1080, 1920);
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Up to 500 rounds of a 10 ms sleep followed by running the tasks due on the main looper,
     * about five seconds in all; the assertion fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
