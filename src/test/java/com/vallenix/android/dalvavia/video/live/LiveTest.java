package com.vallenix.android.dalvavia.video.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        assertTrue(shown() + "; toast: " + ShadowToast.getLatestToast(), done.getAsBoolean());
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

    /** The texts of the views shown. */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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

    /** An episode that is not live gets no ticket: the page shows the server's refusal and closes once it is confirmed. */
    @Test
    public void endedEpisodeShowsTheRefusalAndCloses() throws Exception {
        calls.addEpisode("gwy", 8, "申论直播课", 3, 301, "王老师", System.currentTimeMillis() - 7_200_000L);
        LiveActivity page = Screens.open("/webrtc/live/gwy/episode/8?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> shown().contains("课程不在直播中"));
        assertTrue(calls.tickets.isEmpty());
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(page::isFinishing);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The top bar's mark button opens the function list on the marks that the user made in the class. */
    @Test
    @Config(qualifiers = "land")
    public void markButtonListsTheClassMarks() throws Exception {
        calls.addMark("gwy", 7, 3, 2, 95_000L, "资料分析公式");
        LiveActivity page = openMarkList();
        waitFor(() -> {
            layOut(page);
            return texts(page.getBinding().functionList).contains("资料分析公式");
        });

        // Deleting it takes two taps: the bin, then the confirmation. The server forgets it and the list empties.
        View list = page.getBinding().functionList;
        list.findViewById(id(page, "delete_icon")).performClick();
        list.findViewById(id(page, "delete_confirm")).performClick();
        waitFor(() -> calls.marks.get(7L).isEmpty());
        waitFor(() -> {
            layOut(page);
            return !texts(list).contains("资料分析公式") && texts(list).contains("暂无标记");
        });
    }

    /** A mark on a keynote page that the class is not showing is not given the picture of the page shown. */
    @Test
    @Config(qualifiers = "land")
    public void markOnAnotherPageGetsNoPictureOfTheShownPage() throws Exception {
        // The mark is on page 2; the room shows its first page.
        calls.addMark("gwy", 7, 3, 2, 95_000L, "资料分析公式");
        LiveActivity page = openMarkList();
        waitFor(() -> {
            layOut(page);
            return texts(page.getBinding().functionList).contains("资料分析公式");
        });
        View card = page.getBinding().functionList.findViewById(id(page, "card_view"));
        assertNull(((android.widget.ImageView) card.findViewById(id(page, "image"))).getDrawable());
    }

    /** Marks scrolled out of the list and back show their keynote pictures still: none is handed back while shown. */
    @Test
    @Config(qualifiers = "land")
    public void marksScrolledAwayAndBackKeepTheirPictures() throws Exception {
        for (int i = 0; i < 15; i++) {
            calls.addMark("gwy", 7, 1, 0, 60_000L * (i + 1), "");
        }
        LiveActivity page = openMarkList();
        waitFor(() -> {
            layOut(page);
            androidx.recyclerview.widget.RecyclerView list =
                    page.getBinding().functionList.findViewById(id(page, "recycler_view"));
            return list != null && list.getChildCount() > 0 && pictures(page, list) == list.getChildCount();
        });
        androidx.recyclerview.widget.RecyclerView marks =
                page.getBinding().functionList.findViewById(id(page, "recycler_view"));

        int rowHeight = marks.getChildAt(0).getHeight();
        marks.scrollBy(0, rowHeight * 3);
        marks.scrollBy(0, -rowHeight * 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(marks.getChildCount(), pictures(page, marks));
    }

    /** A row that loaded a mark's own picture and is reused for a keynote page's mark keeps the page's picture. */
    @Test
    @Config(qualifiers = "land")
    public void aRowReusedFromAPictureMarkKeepsThePagePicture() throws Exception {
        for (int i = 0; i < 20; i++) {
            java.util.Map<String, Object> mark = calls.addMark("gwy", 7, 1, 0, 60_000L * (i + 1), "");
            if (i < 4) {
                mark.put("imageUrl", StandInServer.shared().url() + "/no-such-picture.png");
            }
        }
        LiveActivity page = openMarkList();
        waitFor(() -> {
            layOut(page);
            ViewGroup list = page.getBinding().functionList.findViewById(id(page, "recycler_view"));
            return list != null && list.getChildCount() > 1;
        });
        androidx.recyclerview.widget.RecyclerView marks =
                page.getBinding().functionList.findViewById(id(page, "recycler_view"));

        // A row at a time, before the pictures' loads end: their rows come back for page marks.
        int row = marks.getChildAt(1).getTop() - marks.getChildAt(0).getTop();
        for (int i = 0; i < 7; i++) {
            marks.scrollBy(0, row);
        }
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        layOut(page);
        assertEquals(marks.getChildCount(), pictures(page, marks));
    }

    /** How many rows of the mark list show a picture that is not recycled. */
    static int pictures(LiveActivity page, androidx.recyclerview.widget.RecyclerView marks) {
        int shown = 0;
        for (int i = 0; i < marks.getChildCount(); i++) {
            android.widget.ImageView image = marks.getChildAt(i).findViewById(id(page, "image"));
            if (image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && !((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().isRecycled()) {
                shown++;
            }
        }
        return shown;
    }

    /** Opens the class of episode 7 and its function list by the top bar's mark button. */
    static LiveActivity openMarkList() throws InterruptedException {
        LiveActivity page = Screens.open("/webrtc/live/gwy/episode/7?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> "行测直播课".equals(title(page)));
        ViewGroup functions = page.topBar.getBinding().funcContainer;
        // The bar puts its higher indexes first: the mark button (6) leads.
        functions.getChildAt(0).performClick();
        waitFor(() -> page.getBinding().functionList.getVisibility() == View.VISIBLE);
        return page;
    }

    /** Measures and lays out the page as a 1920 x 1080 landscape screen. */
    static void layOut(LiveActivity page) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1920, 1080);
    }

    static int id(LiveActivity page, String name) {
        return page.getResources().getIdentifier(name, "id", page.getPackageName());
    }

    /** In a class with exercises, the top bar's exercise button opens the function list on the class's exercises. */
    @Test
    @Config(qualifiers = "land")
    public void exerciseButtonListsTheClassExercises() throws Exception {
        calls.addEpisode("gwy", 9, "数量关系直播课", 1, 301, "王老师", System.currentTimeMillis() - 60_000L,
                "{\"exerciseBizType\":1}");
        calls.addExercise(9, 501, "工程问题随堂练", 300_000L, "ex-501", false);
        LiveActivity page = Screens.open("/webrtc/live/gwy/episode/9?bizId=0&bizType=0", LiveActivity.class);
        waitFor(() -> "数量关系直播课".equals(title(page)));
        // Mark (6), exercises (2), more (1): the exercise button comes second.
        page.topBar.getBinding().funcContainer.getChildAt(1).performClick();
        waitFor(() -> page.getBinding().functionList.getVisibility() == View.VISIBLE);
        waitFor(() -> {
            layOut(page);
            return texts(page.getBinding().functionList).contains("工程问题随堂练");
        });
    }

    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }
}
