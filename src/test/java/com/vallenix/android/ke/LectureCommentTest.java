/*
 * One test adds 12 comments to lecture 11 of gwy. It checks that the page shows the newest first
 * and that scrolling to the end asks for the next page starting at 10. The last comment then
 * appears at row 11. The textAt helper here is also used by other tests.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.MyLectureTest.list;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.ke.comment.lecture.LectureCommentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class LectureCommentTest {
    private LectureCalls calls;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = LectureCalls.install(server);
        calls.addCourse(1, "公考", "gwy");
        calls.addLecture("gwy", 11, "行测专项班");
    }

    /**
     * Returns null when the position is not bound or has no view with that id, so waits can poll
     * it without throwing.
     */
    static String textAt(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        TextView view = holder == null ? null : holder.itemView.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void commentsShowNewestFirstAndTheNextPageStartsAfterTheFirst() throws Exception {
        // Comments are added from 学员1 to 学员12, so 学员12 is the newest and should head the list.
        for (int i = 1; i <= 12; i++) {
            calls.addLectureComment("gwy", 11, "学员" + i, 4.5f, "讲得清楚" + i);
        }
        LectureCommentListActivity page = Screens.open("/gwy/lecture/comment/11", LectureCommentListActivity.class);
        waitFor(() -> "学员12".equals(textAt(list(page), 0, ViewIds6.name)));
        assertEquals("讲得清楚12", textAt(list(page), 0, ViewIds6.content));
        assertEquals("课程评价", ((com.vallenix.android.app.ui.titlebar.TitleBar) page.findViewById(ViewIds6.title_bar)).getTitleView().getText().toString());

        // Scrolling to the last loaded row makes the page ask for more. A request with start=10
        // shows the first page held 10 comments, which leaves 2 for the next.
        list(page).scrollToPosition(list(page).getAdapter().getItemCount() - 1);
        // Reads the server's log of requests received.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/lectures/11/episode_comments")
                && "10".equals(r.query.get("start"))));
        list(page).scrollToPosition(11);
        // With all 12 loaded, row 11 is the oldest comment.
        waitFor(() -> "学员1".equals(textAt(list(page), 11, ViewIds6.name)));
    }
}
