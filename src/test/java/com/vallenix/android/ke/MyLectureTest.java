package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.my.hidden.HiddenLectureListActivity;
import com.vallenix.android.ke.my.home.MyLectureHomeActivity;
import com.vallenix.android.ke.my.search.MyLectureSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.Router;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class MyLectureTest {
    /**
     * Replaced in each setUp; calls.lectures.get("gwy") lists lectures in the order they were
     * added, so index 0 is lecture 11 and index 1 is lecture 12.
     */
    private LectureCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = LectureCalls.install(server);
        calls.addCourse(1, "公考", "gwy");
        calls.addLecture("gwy", 11, "行测专项班");
        calls.addLecture("gwy", 12, "申论精讲班");
    }

    /**
     * Runs at most 300 rounds, each idling the main looper by 20 ms of shadow time and sleeping 10
     * ms of real time so work on other threads can post back. That gives at most 6 s of looper
     * time and at least 3 s of real time. The condition is checked once more in the assert, so a
     * timeout fails the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T open(String path, Class<T> type) {
        return Screens.open(path, type);
    }

    /**
     * Measures at exactly 1080x1920 and lays out on every call, so rows added since the last call
     * get bound holders. The page must already have its recycler_view, which is why callers check
     * findViewById first inside waitFor.
     */
    static RecyclerView list(Activity page) {
        RecyclerView list = page.findViewById(ViewIds6.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Null when no holder is bound at that position or the row has no lectureTitle view.
     */
    static String titleAt(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        TextView title = holder == null ? null : holder.itemView.findViewById(ViewIds6.lectureTitle);
        return title == null ? null : title.getText().toString();
    }

    @Test
    public void hidingALectureTakesItOffTheListAndTheServerKeepsIt() throws Exception {
        MyLectureHomeActivity page = open("/lecture/mine", MyLectureHomeActivity.class);
        // Idles, sleeps for real time, then idles again, so work posted from other threads during
        // the sleep also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> page.findViewById(ViewIds6.recycler_view) != null && list(page).getAdapter().getItemCount() >= 2);
        RecyclerView list = list(page);
        assertEquals("行测专项班", titleAt(list, 0));

        // Hiding the first row, lecture 11, marks the server's Lecture hidden, and lecture 12 then
        // moves to the top of the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds6.hide_lecture_icon).performClick();
        Lecture first = calls.lectures.get("gwy").get(0);
        waitFor(first::isHidden);
        waitFor(() -> "申论精讲班".equals(titleAt(list(page), 0)));
    }

    @Test
    public void pinningPastTheLimitIsRefusedAndUndone() throws Exception {
        // Pinned lectures with ids from 20 up fill the pin limit before the page opens; the test
        // expects lecture 11 at position 3.
        for (int i = 0; i < LectureCalls.MAX_PINNED; i++) {
            calls.addLecture("gwy", 20 + i, "置顶课" + i).setPinned(true);
        }
        MyLectureHomeActivity page = open("/lecture/mine", MyLectureHomeActivity.class);
        waitFor(() -> page.findViewById(ViewIds6.recycler_view) != null && list(page).getAdapter().getItemCount() >= 5);
        RecyclerView list = list(page);
        assertEquals("行测专项班", titleAt(list, 3));

        View row = list.findViewHolderForAdapterPosition(3).itemView;
        row.findViewById(ViewIds6.stick_to_top_icon).performClick();
        // First waits for the pin request to reach the server, then for the row's pinned sign to
        // be gone: the refused pin is undone in the list.
        waitFor(() -> StandInServerRequests.sent("/android/gwy/v3/my/lectures/11/pin"));
        waitFor(() -> list(page).findViewHolderForAdapterPosition(3) != null && list(page)
                .findViewHolderForAdapterPosition(3).itemView.findViewById(ViewIds6.pinned_sign).getVisibility() == View.GONE);
        assertFalse(calls.lectures.get("gwy").get(0).isPinned());
    }

    @Test
    public void unhidingFromTheHiddenPageBringsTheLectureBack() throws Exception {
        // Index 1 is lecture 12, the only lecture the hidden page should list.
        calls.lectures.get("gwy").get(1).setHidden(true);
        HiddenLectureListActivity page = open("/lecture/mine/hidden", HiddenLectureListActivity.class);
        waitFor(() -> page.findViewById(ViewIds6.recycler_view) != null && "申论精讲班".equals(titleAt(list(page), 0)));

        list(page).findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds6.unhide_lecture_icon).performClick();
        waitFor(() -> !calls.lectures.get("gwy").get(1).isHidden());
        // Passes once the list is empty or its first position no longer shows a title.
        waitFor(() -> list(page).getAdapter().getItemCount() == 0 || titleAt(list(page), 0) == null);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void searchFindsTheUsersLecturesAndAnEmptyKeywordIsRefused() throws Exception {
        MyLectureSearchActivity page = open("/lecture/mine/search", MyLectureSearchActivity.class);
        // Waits for the search field's hint to be set before typing.
        waitFor(() -> ((TextView) page.findViewById(ViewIds6.edit_view)).getHint() != null);
        EditText input = page.findViewById(ViewIds6.edit_view);

        // Enter on an empty field must send no search request at all.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(StandInServerRequests.sent("/android/v3/search/user_lectures"));

        input.setText("申论");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> "申论精讲班".equals(titleAt(list(page), 0)));
        // The header counts the single match for the keyword.
        assertEquals("共搜到1条相关结果", ((TextView) page.findViewById(ViewIds6.result_header)).getText().toString());
    }

    /**
     * Checks the server's request log by path. requests() can throw a checked exception, which a
     * BooleanSupplier lambda cannot, so any exception is rethrown as an AssertionError.
     */
    static final class StandInServerRequests {
        static boolean sent(String path) {
            try {
                return StandInServer.shared().requests().stream().anyMatch(r -> r.path.equals(path));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
