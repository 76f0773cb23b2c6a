/*
 * Robolectric tests of the episode comment list: the order of comments under the summary row, the
 * count in the title, the offset used for the next page and how the user's own comment is
 * labelled. open routes to the list with an Episode built from JSON and builds the activity from
 * the started intent; comments measures and lays out the list so textAt can read bound rows.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.LectureCommentTest.textAt;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.EpisodeCommentCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.ke.comment.episode.EpisodeCommentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AccountManager;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class EpisodeCommentTest {
    private LoginCalls users;
    private EpisodeCommentCalls calls;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        users = LoginCalls.install(server);
        Screens.signIn(users, "13800001111");
        calls = EpisodeCommentCalls.install(server);
    }

    /**
     * Formats the episode id into the JSON, so each test opens the list of its own episode.
     */
    private EpisodeCommentListActivity open(long episodeId) throws Exception {
        Episode episode = JsonMapper.moshi().adapter(Episode.class).fromJson(String.format(
                "{\"id\":%d,\"kePrefix\":\"gwy\",\"title\":\"数量关系\",\"teacher\":{\"id\":1,\"name\":\"王老师\"}}", episodeId));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Router.getInstance().open(app, new RouteRequest.Builder().path("/gwy/episode/comment/list/" + episodeId)
                .param("episode", episode).param("canComment", true).param("isLectureEpisode", true).build()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(EpisodeCommentListActivity.class, intent).setup().get();
    }

    private static RecyclerView comments(EpisodeCommentListActivity page) {
        RecyclerView list = page.findViewById(ViewIds6.list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void anEpisodesCommentsShowUnderItsSummaryAndTheUserWithoutOneMayComment() throws Exception {
        // Two comments by users 7 and 8; the one added later is expected first, at row 1, since
        // row 0 is the summary.
        calls.addEpisodeComment(users, "gwy", 101, 7, "学员甲", 4f, "讲得清楚");
        calls.addEpisodeComment(users, "gwy", 101, 8, "学员乙", 5f, "例题很好");
        EpisodeCommentListActivity page = open(101);

        waitFor(() -> "学员乙".equals(textAt(comments(page), 1, ViewIds6.user_name)));
        assertEquals("例题很好", textAt(comments(page), 1, ViewIds6.comment_content));
        // Row 2 may have no bound holder until the list scrolls to it.
        comments(page).scrollToPosition(2);
        assertEquals("讲得清楚", textAt(comments(page), 2, ViewIds6.comment_content));
        // The title counts the comments: two here.
        assertEquals("评价（2人）", ((TitleBar) page.findViewById(ViewIds6.title_bar)).getTitleView().getText().toString());
        // No comment of the user's own (the server answers 404): the input to give one shows.
        waitFor(() -> page.findViewById(ViewIds6.comment_input).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theNextPageStartsAfterTheCommentsLoadedNotCountingTheSummary() throws Exception {
        // Twenty-one comments, so a first page of 20 leaves one for the next request; the one
        // added last is expected at row 1.
        for (int i = 1; i <= 21; i++) {
            calls.addEpisodeComment(users, "gwy", 103, 100 + i, "学员" + i, 5f, "第" + i + "条");
        }
        EpisodeCommentListActivity page = open(103);
        waitFor(() -> "学员21".equals(textAt(comments(page), 1, ViewIds6.user_name)));

        // Scrolling to row 20, the last comment of the first page, triggers the next load; its
        // start is 20, the comments loaded, not 21, the rows including the summary.
        comments(page).scrollToPosition(20);
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals("/android/gwy/v3/comments/episodes/103")
                && "20".equals(r.query.get("start"))));
        // 22 rows: the summary and all 21 comments.
        waitFor(() -> comments(page).getAdapter().getItemCount() == 22);
        comments(page).scrollToPosition(21);
        // The comment added first comes last, at row 21.
        waitFor(() -> "第1条".equals(textAt(comments(page), 21, ViewIds6.comment_content)));
    }

    @Test
    public void theUsersOwnCommentShowsAsTheirs() throws Exception {
        // The signed-in user's id, so this comment counts as the user's own and shows under the
        // own-comment label instead of the given name.
        int self = (int) AccountManager.getInstance().getUserId();
        calls.addEpisodeComment(users, "gwy", 102, self, "我", 3f, "还要多练");
        EpisodeCommentListActivity page = open(102);

        waitFor(() -> "我的评价".equals(textAt(comments(page), 1, ViewIds6.user_name)));
        assertEquals("还要多练", textAt(comments(page), 1, ViewIds6.comment_content));
    }
}
