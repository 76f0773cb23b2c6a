/*
 * One Robolectric test of writing an episode comment end to end. The comment list is reached
 * through the router, its evaluate input starts the edit page for a result, and the test builds
 * each activity from the started intent itself. On the edit page a tap sets the score, a tag and
 * text are added and submitted; the server's record and request log show what was sent, and the
 * result fed back to the list makes it show the user's own comment.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.LectureCommentTest.textAt;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.EpisodeCommentCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.ke.comment.episode.EpisodeCommentListActivity;
import com.vallenix.android.ke.comment.episode.edit.EpisodeCommentEditActivity;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class EpisodeCommentEditTest {
    /**
     * Login handler, also passed to the comment handler to create the commenting users.
     */
    private LoginCalls users;
    private EpisodeCommentCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        users = LoginCalls.install(server);
        Screens.signIn(users, "13800001111");
        calls = EpisodeCommentCalls.install(server);
    }

    /**
     * Measures and lays out the comment list at 1080×1920 so rows have bound holders for textAt.
     */
    private static RecyclerView comments(Activity page) {
        RecyclerView list = page.findViewById(ViewIds6.list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The comment list's evaluate input opens the edit page; the score tapped, a template tag and
     * the text typed are submitted and kept; back on the list the user's comment shows first.
     */
    @Test
    public void theEvaluateInputOpensTheEditPageAndTheSubmittedCommentShowsAsTheUsers() throws Exception {
        // Another user's comment on episode 104, so the list has content before the user writes
        // one.
        calls.addEpisodeComment(users, "gwy", 104, 7, "学员甲", 4f, "讲得清楚");
        // Two template tags; only the first is picked, which the final request check relies on.
        calls.addCommentTemplate(users, "gwy", 104, "思路清晰", "节奏太快");
        // The route takes an Episode object, parsed here from JSON with the app's Moshi mapper.
        Episode episode = JsonMapper.moshi().adapter(Episode.class).fromJson(
                "{\"id\":104,\"kePrefix\":\"gwy\",\"title\":\"数量关系\",\"teacher\":{\"id\":1,\"name\":\"王老师\"}}");
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the next started activity is the one this route launches.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Router.getInstance().open(app, new RouteRequest.Builder().path("/gwy/episode/comment/list/104")
                .param("episode", episode).param("canComment", true).param("isLectureEpisode", true).build()));
        // Robolectric records the started intent but launches nothing, so the list activity is
        // built from it.
        EpisodeCommentListActivity list = Robolectric.buildActivity(EpisodeCommentListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> list.findViewById(ViewIds6.comment_input).getVisibility() == View.VISIBLE);

        list.findViewById(ViewIds6.comment_input).performClick();
        // The input starts the edit page for a result, and the test builds that page from the
        // recorded intent.
        Intent editIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(EpisodeCommentEditActivity.class.getName(), editIntent.getComponent().getClassName());
        EpisodeCommentEditActivity edit = Robolectric.buildActivity(EpisodeCommentEditActivity.class, editIntent)
                .setup().get();
        // A frame passes: the page is laid out, so its stars have their width.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        FbFlowLayout tags = edit.findViewById(ViewIds6.score_tags);
        // Waits until both template tags are loaded and added as children.
        waitFor(() -> tags.getChildCount() == 2);

        RatingBar score = edit.findViewById(ViewIds6.score_bar);
        long now = SystemClock.uptimeMillis();
        // An up event at 70% of the bar's width: with five stars that is 3.5 star widths in, on
        // the fourth star, matching the score 4 checked below.
        score.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, score.getWidth() * 0.7f, 5, 0));
        tags.getChildAt(0).performClick();
        ((EditText) edit.findViewById(ViewIds6.input_view)).setText("例题讲得好");
        edit.findViewById(ViewIds6.submit).performClick();
        // Submitting sends the comment and then finishes the page with RESULT_OK.
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Submissions are kept by episode id.
        assertEquals(4f, calls.submitted.get(104L).getFiveGradeScore(), 0f);
        assertEquals("例题讲得好", calls.submitted.get(104L).getComment());

        // The built activities aren't linked, so RESULT_OK is fed back to the list by hand; after
        // it the list shows the user's comment at row 1.
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, null);
        waitFor(() -> "我的评价".equals(textAt(comments(list), 1, ViewIds6.user_name)));
        assertEquals("例题讲得好", textAt(comments(list), 1, ViewIds6.comment_content));
        // The POST body carries the picked tag but not the unpicked one.
        assertTrue(StandInServer.shared().requests().stream().anyMatch(r -> r.method.equals("POST")
                && r.path.equals("/android/gwy/v3/comments/episodes/104") && r.body.contains("\"思路清晰\"")
                && !r.body.contains("节奏太快")));
    }
}
