package com.vallenix.android.business.sales_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.SalesCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.business.sales_view.group.subpage.comment.SalesCommentsActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.IdRes2;
import unnamed.PrivacyState;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class SalesCommentsTest {
    private StandInServer server;
    private SalesCalls calls;

    @Before
    public void setUp() throws Exception {
        // Posted frame callbacks run 16 ms after they are posted, so the list's layout passes
        // advance as the looper's clock is moved on.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        // The server is shared across tests, so its routes and recorded requests are cleared
        // before new routes are installed on it.
        server.reset();
        calls = SalesCalls.install(server);
        PrivacyState.setAgreed(true);
        // The stored login is cleared before signIn so the sign-in runs from a signed-out state
        // rather than reusing the previous test's session.
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800000001");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each of up to 300 rounds moves the main looper 20 ms forward and sleeps 10 ms of real
        // time so work on other threads, such as server replies, can finish. That gives about 6 s
        // of looper time and 3 s of wall time before giving up.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // If the condition never became true within the rounds, this final check fails the test.
        assertTrue(done.getAsBoolean());
    }

    /** The text of the view with this id in each row that the list holds (scrolling it through). */
    private static List<String> shown(Activity page, int textId) {
        RecyclerView list = page.findViewById(IdRes2.list_view);
        List<String> texts = new ArrayList<>();
        // A fixed 1080-wide, 100000-high measure makes the RecyclerView bind every row at once
        // instead of only those that fit a screen, so the child count equals the rows held as long
        // as they fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The view with the given id is cast to TextView, so an id that names any other kind
            // of view fails with a cast error.
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private long commentRequests() {
        return server.requests().stream().filter(r -> r.path.equals("/android/v3/content_comments")).count();
    }

    @Test
    public void theCommentsListShowsEachBuyersCommentAndPagesOnFromTheServersCursor() throws Exception {
        // Seeds 25 comments on content 3/42; with the cursors checked below, the first page holds
        // 20 and the second the remaining 5.
        for (int i = 1; i <= 25; i++) {
            calls.addComment(3, 42, "学员" + i, "第" + i + "条评价", 5);
        }
        // This comment belongs to 43, not 42, so it must not show among the 25 rows.
        calls.addComment(3, 43, "别的课", "不在这里", 1);
        Activity page = Screens.open("/sales/comments/3/42", SalesCommentsActivity.class);

        // The first page, then the rest from the cursor the first answer gave; an empty page ends it.
        waitFor(() -> shown(page, IdRes2.comment).size() == 25 && commentRequests() >= 3);
        // Rows keep the order the server returned, so row 0 is the first seeded comment and row 24
        // the last.
        assertEquals("学员1", shown(page, IdRes2.name).get(0));
        assertEquals("第25条评价", shown(page, IdRes2.comment).get(24));
        List<String> cursors = new ArrayList<>();
        server.requests().stream().filter(r -> r.path.equals("/android/v3/content_comments"))
                .forEach(r -> cursors.add(r.query.get("next_id")));
        // Each request's next_id is the cursor the previous answer gave: 0 for the first page, 20
        // after 20 rows, 25 after 5 more, and the answer to 25 is empty.
        assertEquals(List.of("0", "20", "25"), cursors);
        // Exactly three requests means the page stopped asking once it received an empty page.
        assertEquals(3, commentRequests());
    }

    @Test
    public void aCommentsPageThatTheServerRefusesTellsItsMessage() throws Exception {
        calls.addComment(3, 42, "学员1", "第1条评价", 5);
        // Replaces the comment route with one that always fails with code 0 and the given message,
        // so the page's error path is the only one that can run.
        server.on("GET", "/android/v3/content_comments", request -> {
            throw new StandInServer.Failure(0, "评价暂时无法查看");
        });
        Screens.open("/sales/comments/3/42", SalesCommentsActivity.class);

        // The null check comes first so the toast text is only read once a toast exists.
        waitFor(() -> ShadowToast.getLatestToast() != null && "评价暂时无法查看".equals(Screens.toast()));
    }

    @Test
    public void theNewCommentsPageShowsTheCommentsWithTheirWriters() throws Exception {
        calls.addComment(4, 7, "小王", "老师讲得很清楚", 4);
        Activity page = Screens.open("/sales/comments/new/4/7", SalesCommentsActivityNew.class);

        // The newer page uses the R.id ids for its rows rather than the IdRes2 ones used by the
        // first test.
        waitFor(() -> shown(page, R.id.content).size() == 1);
        assertEquals("老师讲得很清楚", shown(page, R.id.content).get(0));
        assertEquals("小王", shown(page, R.id.name).get(0));
    }
}
