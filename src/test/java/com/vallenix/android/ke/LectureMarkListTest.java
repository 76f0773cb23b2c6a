package com.vallenix.android.ke;

import static com.vallenix.android.ke.MyLectureTest.list;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.MarkCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.ke.my.detail.mark.LectureMarkListActivity;
import com.vallenix.android.ke.my.detail.mark.LectureMarkListVM;
import com.vallenix.android.paging2.LoadStateSuccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.IdRes;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class LectureMarkListTest {
    /**
     * Created fresh in each setUp after the server reset; tests seed episodes and marks through it
     * and read the server's marks back from calls.marks.
     */
    private MarkCalls calls;

    @Before
    public void setUp() throws Exception {
        // Frame callbacks are delayed by 16 ms, so idling the main looper by a few milliseconds
        // lets posted frames run.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        // The server is a shared singleton, so it is reset before any handler is installed to keep
        // one test's lectures and marks out of the next.
        server.reset();
        // Clears the stored login so signIn starts from a signed-out user.
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = MarkCalls.install(server);
    }

    /**
     * The id doubles as bizId, e.g. id 101 gives "id":101 and "bizId":"101". The Episode goes in
     * under prefix "gwy" and lecture 7, the same pair as the route the test opens.
     */
    private void addEpisode(long id, String title) throws Exception {
        calls.addLectureEpisode("gwy", 7, JsonMapper.moshi().adapter(Episode.class).fromJson(
                "{\"id\":" + id + ",\"kePrefix\":\"gwy\",\"title\":\"" + title + "\",\"bizType\":0,\"bizId\":\"" + id + "\"}"));
    }

    /**
     * Gives null when no holder is bound at that position, so a waitFor poll can call it before
     * the list has loaded without throwing.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Null-tolerant at each step: a null view or a row without that id gives null, so a
     * literal.equals(text(...)) check just stays false.
     */
    private static String text(View view, int id) {
        TextView text = view == null ? null : view.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /** The marks of the lecture's row at position, laid out. */
    private static RecyclerView marks(RecyclerView list, int position) {
        // Unlike text, this dereferences row(...) directly, so the outer row must already be
        // bound. The nested list is measured and laid out exactly at 1000x1800 so its own holders
        // get bound; without that, row(marks, i) would return null.
        RecyclerView marks = row(list, position).findViewById(ViewIds6.recycler_view);
        marks.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        marks.layout(0, 0, 1000, 1800);
        return marks;
    }

    @Test
    public void anEpisodesMarksUnfoldANoteIsChangedAndDeletingAnEpisodesLastMarkTakesItsRowAway() throws Exception {
        // Episode 102 gets no marks, and the page is expected to list only 101 (position 0) and
        // 103 (position 1), so 102 takes no row.
        addEpisode(101, "数量关系");
        addEpisode(102, "言语理解");
        addEpisode(103, "判断推理");
        // Times are in milliseconds: 65_000 shows as 01:05 and 125_000 as 02:05, in that order, in
        // the unfolded list.
        calls.addMark("gwy", 101, Mark.TYPE_KEY, 65_000, null);
        Mark note = calls.addMark("gwy", 101, Mark.TYPE_CUSTOM, 125_000, "公式要背");
        calls.addMark("gwy", 103, Mark.TYPE_QUESTION, 5_000, null);
        LectureMarkListActivity page = Screens.open("/gwy/lecture/7/mark/list",
                LectureMarkListActivity.class);

        // Waiting on the second row's title means both rows are bound before anything is read.
        waitFor(() -> "判断推理".equals(text(row(list(page), 1), ViewIds6.title)));
        RecyclerView list = list(page);
        assertEquals("数量关系", text(row(list, 0), ViewIds6.title));
        // While folded, the count label carries the number of marks: two for episode 101.
        assertEquals("展开(2)", text(row(list, 0), ViewIds6.count));
        assertEquals(View.GONE, marks(list, 0).getVisibility());

        // A tap on the row unfolds it: the label switches to 收起 and the nested marks list shows.
        row(list, 0).performClick();
        assertEquals("收起", text(row(list, 0), ViewIds6.count));
        assertEquals(View.VISIBLE, marks(list, 0).getVisibility());
        // The nested rows bind only after unfolding, so this polls with list(page) and marks(...)
        // rebuilt each time to lay out the latest state.
        waitFor(() -> "02:05".equals(text(row(marks(list(page), 0), 1), ViewIds6.time)));
        assertEquals("01:05", text(row(marks(list, 0), 0), ViewIds6.time));

        // The title bar's right text toggles edit mode and reads 完成 while editing.
        TitleBar titleBar = page.findViewById(ViewIds6.title_bar);
        titleBar.getRightTextView().performClick();
        assertEquals("完成", titleBar.getRightTextView().getText().toString());
        // Mark 0 is the key mark without a note, so its edit icon stays gone; only the custom mark
        // at position 1 offers editing.
        assertEquals(View.GONE, row(marks(list, 0), 0).findViewById(ViewIds6.edit_icon).getVisibility());
        row(marks(list, 0), 1).findViewById(ViewIds6.edit_icon).performClick();
        // The input field and send button are found on the page itself, so the note editor lives
        // in the activity's view tree.
        EditText input = page.findViewById(IdRes.input_edit);
        assertEquals("公式要背", input.getText().toString());
        input.setText("公式要背熟");
        page.findViewById(IdRes.input_send).performClick();
        waitFor(() -> "公式要背熟".equals(note.getMark()));

        // A second tap folds row 0 again and the label returns to 展开(2); edit mode stays on for
        // the next row.
        row(list(page), 0).performClick();
        assertEquals("展开(2)", text(row(list(page), 0), ViewIds6.count));
        row(list(page), 1).performClick();
        // Episode 103's single mark sits at nested position 0, and because edit mode is still on,
        // its edit container is visible.
        View mark = row(marks(list(page), 1), 0);
        assertEquals(View.VISIBLE, mark.findViewById(ViewIds6.edit_container).getVisibility());
        // Deleting takes two taps: the delete icon and then its confirm button.
        mark.findViewById(ViewIds6.delete_icon).performClick();
        mark.findViewById(ViewIds6.delete_confirm).performClick();

        // The ConcatAdapter's first adapter holds the episode rows; its count falling from 2 to 1
        // means 103's row went away with its last mark.
        waitFor(() -> ((ConcatAdapter) list(page).getAdapter()).getAdapters().get(0).getItemCount() == 1);
        assertTrue(calls.marks.get(103L).isEmpty());
        assertEquals("数量关系", text(row(list(page), 0), ViewIds6.title));
    }

    @Test
    public void reloadingWithClearDataShowsTheFirstPageOnce() throws Exception {
        addEpisode(101, "数量关系");
        calls.addMark("gwy", 101, Mark.TYPE_KEY, 65_000, null);
        LectureMarkListVM vm = new LectureMarkListVM("gwy", 7, false);
        // Page sizes of 20 fit the single episode into the first page.
        vm.setPageSizes(20, 20);
        vm.initLoad(false);
        waitFor(() -> vm.getLoadStateLiveData().getValue() instanceof LoadStateSuccess);
        // The second load passes true; a size of exactly 1 shows the first page was shown once and
        // not appended to the earlier result.
        vm.initLoad(true);
        waitFor(() -> vm.getLoadStateLiveData().getValue() instanceof LoadStateSuccess);
        assertEquals(1, vm.getDataList().size());
    }
}
