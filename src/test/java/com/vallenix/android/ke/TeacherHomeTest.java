package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.TeacherCalls;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ke.teacher.TeacherHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class TeacherHomeTest {
    private TeacherCalls calls;

    @Before
    public void setUp() throws Exception {
        // Frame callbacks run 16 ms of looper time after being posted.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = TeacherCalls.install(server);
    }

    /**
     * A ViewPager keeps neighbouring pages as children too, so the shown page is the child whose
     * left edge equals the pager's scroll offset. Its list is measured and laid out at 1080 by
     * 1920 so that it creates view holders; without this, findViewHolderForAdapterPosition finds
     * nothing. Returns null while no such page exists.
     */
    private static RecyclerView shownList(TeacherHomeActivity page) {
        ViewPager pager = page.findViewById(ViewIds6.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            RecyclerView list = child.findViewById(ViewIds6.list_view);
            if (list != null && child.getLeft() == pager.getScrollX()) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return list;
            }
        }
        return null;
    }

    /**
     * Returns null at any missing step (no list, no holder at that position, or no view with that
     * id), so waitFor conditions can poll it before the rows exist.
     */
    private static String textAt(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        TextView text = holder == null ? null : holder.itemView.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /** The teacher shows; the episodes tab lists the episodes of the course named; a comment's like reaches the server. */
    @Test
    public void theTeacherShowsWithEpisodesOfTheCourseAndComments() throws Exception {
        // The teacher's average score of 4.8 is expected in teacher_score_text as the text 4.8.
        calls.addTeacher("{\"id\":7,\"name\":\"王老师\",\"brief\":\"行测名师\",\"desc\":\"十年教龄\","
                + "\"teacherStat\":{\"fiveGradeAvgScore\":4.8},\"tags\":[{\"id\":1,\"title\":\"幽默\"}]}");
        // Two episodes are seeded, under gwy and sydw; the screen is opened with kePrefix=gwy, so
        // the episodes tab is expected to hold 1 row, episode 71.
        calls.addEpisode(7, "{\"id\":71,\"kePrefix\":\"gwy\",\"title\":\"数量关系精讲\",\"startTime\":1700000000000,\"endTime\":1700003600000}");
        calls.addEpisode(7, "{\"id\":72,\"kePrefix\":\"sydw\",\"title\":\"公基速记\",\"startTime\":1700000000000,\"endTime\":1700003600000}");
        // The stored comment belongs to teacher 7 and episode 71; after the click below, its
        // isLiked and getLikeCount are read directly.
        EpisodeComment comment = calls.addComment(7, "{\"id\":501,\"episodeId\":71,\"nickName\":\"小李\",\"comment\":\"讲得清楚\",\"fiveGradeScore\":5}");

        TeacherHomeActivity page = Screens.open("/ke/teacher/home/7?kePrefix=gwy", TeacherHomeActivity.class);
        MyLectureTest.waitFor(() -> "王老师".equals(((TextView) page.findViewById(ViewIds6.teacher_name)).getText().toString()));
        assertEquals("4.8", ((TextView) page.findViewById(ViewIds6.teacher_score_text)).getText().toString());

        ViewPager pager = page.findViewById(ViewIds6.view_pager);
        // Tab 1 holds the episodes and tab 2 the comments; switching without smooth scroll moves
        // the scroll offset at once, so shownList can match the new page.
        pager.setCurrentItem(1, false);
        // shownList is called again on each poll because the shown child changes once the new page
        // is attached.
        MyLectureTest.waitFor(() -> shownList(page) != null && shownList(page).getAdapter().getItemCount() == 1);
        assertEquals("数量关系精讲", textAt(shownList(page), 0, ViewIds6.episode_name));

        pager.setCurrentItem(2, false);
        MyLectureTest.waitFor(() -> "讲得清楚".equals(textAt(shownList(page), 0, ViewIds6.comment_content)));
        shownList(page).findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds6.like_btn).performClick();
        // The like reaches the server asynchronously, so the test polls until the comment is liked
        // and then expects a count of 1.
        MyLectureTest.waitFor(comment::isLiked);
        assertEquals(1, comment.getLikeCount());
    }
}
