/*
 * Robolectric tests of an episode's mark list and of adding a mark with a handout page and
 * picture. The list is opened by route for episode 101, and its title bar's right text toggles
 * edit mode, in which notes are changed and marks deleted; the server's mark handler holds the
 * marks, so tests check its store as well as the rows. The last test uses EpisodeMarkViewModel
 * alone and checks the query of the request it sends.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.MyLectureTest.list;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.MarkCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.business.ke.data.OssUploader;
import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.ke.system.mark.EpisodeMarkListActivity;
import com.vallenix.android.ke.system.mark.EpisodeMarkViewModel;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.IdRes;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class EpisodeMarkTest {
    /**
     * Mark handler; its marks map holds each episode's marks by id, and addMark returns the stored
     * Mark.
     */
    private MarkCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = MarkCalls.install(server);
    }

    /**
     * Null while the position has no bound holder, and time passes that null on, so waitFor
     * conditions can use equals before the list loads.
     */
    private static View row(EpisodeMarkListActivity page, int position) {
        RecyclerView.ViewHolder holder = list(page).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String time(EpisodeMarkListActivity page, int position) {
        View row = row(page, position);
        return row == null ? null : ((TextView) row.findViewById(ViewIds6.time)).getText().toString();
    }

    /**
     * Routes to the mark list with episode 101 as an Episode parameter and builds the activity
     * from the started intent.
     */
    private EpisodeMarkListActivity open() throws Exception {
        Episode episode = JsonMapper.moshi().adapter(Episode.class).fromJson(
                "{\"id\":101,\"kePrefix\":\"gwy\",\"title\":\"数量关系\",\"bizType\":0,\"bizId\":\"101\"}");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Router.getInstance().open(app, new RouteRequest.Builder().path("/gwy/episode/mark/list")
                .param("episode", episode).build()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(EpisodeMarkListActivity.class, intent).setup().get();
    }

    @Test
    public void deletingTheLastMarkLeavesEditModeAndShowsTheEmptyHint() throws Exception {
        // A question mark at 5 000 ms, shown as 00:05.
        calls.addMark("gwy", 101, Mark.TYPE_QUESTION, 5_000, null);
        EpisodeMarkListActivity page = open();
        waitFor(() -> "00:05".equals(time(page, 0)));
        TitleBar titleBar = page.findViewById(ViewIds6.title_bar);
        // The right text enters edit mode.
        titleBar.getRightTextView().performClick();

        // Deleting takes two clicks: the icon, then its confirm.
        row(page, 0).findViewById(ViewIds6.delete_icon).performClick();
        row(page, 0).findViewById(ViewIds6.delete_confirm).performClick();
        waitFor(() -> page.findViewById(ViewIds6.empty).getVisibility() == View.VISIBLE);
        assertTrue(calls.marks.get(101L).isEmpty());
        // The right text is emptied once no marks are left.
        assertEquals("", titleBar.getRightTextView().getText().toString());
    }

    @Test
    public void aNoteIsChangedAndAMarkDeletedInEditMode() throws Exception {
        // A key mark at 65 000 ms and a custom note at 125 000 ms, shown as 01:05 and 02:05; row 0
        // holds the earlier one.
        calls.addMark("gwy", 101, Mark.TYPE_KEY, 65_000, null);
        Mark note = calls.addMark("gwy", 101, Mark.TYPE_CUSTOM, 125_000, "公式要背");
        EpisodeMarkListActivity page = open();

        waitFor(() -> "02:05".equals(time(page, 1)));
        assertEquals("01:05", time(page, 0));
        TitleBar titleBar = page.findViewById(ViewIds6.title_bar);
        assertEquals("编辑", titleBar.getRightTextView().getText().toString());
        titleBar.getRightTextView().performClick();
        assertEquals("完成", titleBar.getRightTextView().getText().toString());
        // In edit mode the key mark's row has no edit icon, while the note's row has one.
        assertEquals(View.GONE, row(page, 0).findViewById(ViewIds6.edit_icon).getVisibility());

        row(page, 1).findViewById(ViewIds6.edit_icon).performClick();
        // The note is edited in an input from another resource set, prefilled with its current
        // text.
        EditText input = page.findViewById(IdRes.input_edit);
        assertEquals("公式要背", input.getText().toString());
        input.setText("公式要背熟");
        page.findViewById(IdRes.input_send).performClick();
        // The handler updates the same Mark that addMark returned, so the new text shows on it.
        waitFor(() -> "公式要背熟".equals(note.getMark()));

        // Deleting row 0 removes the key mark, leaving one mark on the server and only the 02:05
        // row.
        row(page, 0).findViewById(ViewIds6.delete_icon).performClick();
        row(page, 0).findViewById(ViewIds6.delete_confirm).performClick();
        waitFor(() -> calls.marks.get(101L).size() == 1);
        waitFor(() -> list(page).getAdapter().getItemCount() == 1 && "02:05".equals(time(page, 0)));
    }

    @Test
    public void aMarkAddedOnAHandoutPageSendsItsPageAndPicture() throws Exception {
        StandInServer server = StandInServer.shared();
        // Answers the add-mark POST with id 1 so the call can complete.
        server.on("POST", "/android/gwy/v3/my/episodes/101/marks", request -> Map.of("id", 1L));
        // Built directly for episode 101 with no page; the mark is for handout page 3 at 5 000 ms,
        // with an uploaded picture whose resource id is r1.
        new EpisodeMarkViewModel("gwy", 101, "101", 0).addMark(Mark.TYPE_KEY, 3, 5_000,
                new OssUploader("r1", "http://127.0.0.1/r1.jpg", ""), null, null);

        // The page number and the picture's resource id and URL travel as query parameters of the
        // request.
        waitFor(() -> server.requests().stream().anyMatch(r -> "3".equals(r.query.get("page_num"))
                && "r1".equals(r.query.get("image_resource_id")) && "http://127.0.0.1/r1.jpg".equals(r.query.get("image_url"))));
    }
}
