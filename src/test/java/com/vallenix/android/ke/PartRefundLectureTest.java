/*
 * Checks the part-refund lectures path from the my-lectures home under Robolectric. setUp resets
 * the shared StandInServer and signs a user in. It then registers one ordinary lecture (11) and
 * one part-refund lecture (21). Lecture 21's detail names main set 300 and extra set 301, and each
 * set has one episode. The single test goes from the home entry to the list, then the detail, then
 * the marks and extra-episode screens, and waits on each screen before acting on it. It reuses the
 * waiting and list helpers of MyLectureTest and LectureSpuDetailTest.
 */
package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.KeRefundCalls;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.ke.my.detail.extra.ExtraEpisodeListActivity;
import com.vallenix.android.ke.my.detail.mark.LectureMarkListActivity;
import com.vallenix.android.ke.my.home.MyLectureHomeActivity;
import com.vallenix.android.ke.my.partrefund.detail.MyPartRefundLectureDetailActivity;
import com.vallenix.android.ke.my.partrefund.list.MyPartRefundLectureListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class PartRefundLectureTest {
    /**
     * Handle to the part-refund calls, filled in setUp with lecture 21, its detail and its sets'
     * episodes.
     */
    private KeRefundCalls refunds;

    @Before
    public void setUp() throws Exception {
        // Frame callbacks are posted 16 ms apart, so idling the main looper in small steps
        // advances drawing frame by frame.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        // The server is shared, so it is reset first: requests and registrations from an earlier
        // test must not leak into this one.
        server.reset();
        // Clears any saved login before signing in, so each test starts from the same state.
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        LectureCalls lectures = LectureCalls.install(server);
        lectures.addCourse(1, "公考", "gwy");
        lectures.addLecture("gwy", 11, "行测专项班");
        refunds = KeRefundCalls.install(server);
        refunds.addLecture("gwy", 21, "申论退费班");
        // The extra set's JSON gives episodeCount 1, which the detail later shows as "1节".
        refunds.addDetail("gwy", 21, "申论退费班", 300,
                "{\"id\":301,\"title\":\"申论加餐\",\"episodeCount\":1,\"guidePhaseJumpUrl\":\"\"}", 1);
        // Episode 501 goes under main set 300 and 601 under extra set 301, and the test finds each
        // by its title.
        refunds.addSetEpisodes("gwy", 21, 300, "{\"id\":501,\"title\":\"第一讲 归纳概括\"}");
        refunds.addSetEpisodes("gwy", 21, 301, "{\"id\":601,\"title\":\"加餐 真题串讲\"}");
    }

    /**
     * The my-lectures home shows its part-refund entry for a user with such lectures; it lists
     * them, and a row opens the lecture's refund detail: its title, its main episodes, how many
     * extra episodes it has, its class marks and its extra episodes, asked for as the refunded
     * lecture's.
     */
    @Test
    public void theHomesRefundEntryListsTheRefundedLectures() throws Exception {
        // The entry is waited on until visible and only then clicked.
        MyLectureHomeActivity home = Screens.open("/lecture/mine", MyLectureHomeActivity.class);
        View entry = home.findViewById(ViewIds6.part_refund_lectures_entry);
        MyLectureTest.waitFor(() -> entry.getVisibility() == View.VISIBLE);

        entry.performClick();
        MyPartRefundLectureListActivity page = Screens.started(home, MyPartRefundLectureListActivity.class);
        // The list counts as ready once its recycler exists and row 0 carries the refunded
        // lecture's title.
        MyLectureTest.waitFor(() -> page.findViewById(ViewIds6.recycler_view) != null
                && "申论退费班".equals(MyLectureTest.titleAt(MyLectureTest.list(page), 0)));

        // Row 0 is lecture 21, the only part-refund lecture, so the click opens its detail.
        MyLectureTest.list(page).findViewHolderForAdapterPosition(0).itemView.performClick();
        MyPartRefundLectureDetailActivity detail = Screens.started(page, MyPartRefundLectureDetailActivity.class);
        TextView title = detail.findViewById(ViewIds6.lecture_title);
        MyLectureTest.waitFor(() -> "申论退费班".equals(title.getText().toString()));
        // Episode 501's title proves the main set 300 was loaded into the detail list.
        MyLectureTest.waitFor(() -> LectureSpuDetailTest.text(MyLectureTest.list(detail), "第一讲 归纳概括") != null);
        assertEquals("1节", ((TextView) detail.findViewById(ViewIds6.extra_episode_count)).getText().toString());

        // The function card's one entry is the class marks, of the refunded lecture.
        detail.findViewById(ViewIds6.single_func_bar).performClick();
        Screens.started(detail, LectureMarkListActivity.class);
        StandInServer server = StandInServer.shared();
        // The marks screen is checked through the request it sends: the by_lecture marks path with
        // is_part_refund=true.
        MyLectureTest.waitFor(() -> server.requests().stream().anyMatch(r ->
                r.path.equals("/android/gwy/v3/my/episodes/marks/by_lecture") && "true".equals(r.query.get("is_part_refund"))));

        // The extra-episode bar opens the extra set's episodes, from the part-refund calls.
        detail.findViewById(ViewIds6.extra_episode_bar).performClick();
        // Waits until an activity start is queued before taking it as the extra-episode list.
        MyLectureTest.waitFor(() -> shadowOf(detail.getApplication()).peekNextStartedActivity() != null);
        ExtraEpisodeListActivity extra = Screens.started(detail, ExtraEpisodeListActivity.class);
        // Episode 601 belongs only to extra set 301, so its title shows the list came from that
        // set's episodes.
        MyLectureTest.waitFor(() -> LectureSpuDetailTest.text(MyLectureTest.list(extra), "加餐 真题串讲") != null);
    }
}
