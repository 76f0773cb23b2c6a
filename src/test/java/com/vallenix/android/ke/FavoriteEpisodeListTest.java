/*
 * Robolectric tests of the favourite episode page's edit mode. setUp signs in, adds course gwy and
 * installs FavoriteCalls, whose favorites map the tests read to see what the server still holds.
 * openWithTwo adds two favourites, opens the page and waits until both rows show. The title bar's
 * right text toggles edit mode, and the bottom bar's right button removes the picked rows.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.LectureCommentTest.textAt;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.FavoriteCalls;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.favorite.FavoriteEpisodeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class FavoriteEpisodeListTest {
    /**
     * Its favorites map, keyed by course prefix, holds the favourites the server still has. The
     * tests read it after removals.
     */
    private FavoriteCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        LectureCalls.install(server).addCourse(1, "公考", "gwy");
        calls = FavoriteCalls.install(server);
    }

    /** The list of the pager's shown course, laid out. */
    static RecyclerView list(FavoriteEpisodeListActivity page) {
        ViewPager pager = page.findViewById(ViewIds6.view_pager);
        if (pager == null || pager.getChildCount() == 0) {
            return null;
        }
        RecyclerView list = pager.getChildAt(0).findViewById(ViewIds6.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static FavoriteEpisodeListActivity openWithTwo(FavoriteCalls calls) throws InterruptedException {
        calls.addEpisode("gwy", 501, "言语理解精讲", "李老师", "first".getBytes(), true);
        calls.addEpisode("gwy", 502, "数量关系精讲", "王老师", "second".getBytes(), true);
        FavoriteEpisodeListActivity page = Screens.open("/favorite/episode/list", FavoriteEpisodeListActivity.class);
        // Row 0 is the count header. Episode 502, added last, is row 1, which leaves 501 at row 2.
        waitFor(() -> list(page) != null && "课程数量（2节）".equals(textAt(list(page), 0, ViewIds6.episode_count))
                && "数量关系精讲".equals(textAt(list(page), 1, ViewIds6.title)));
        return page;
    }

    /** In edit mode a picked favourite is removed on the server and the list is loaded again without it. */
    @Test
    public void aPickedFavouriteIsRemoved() throws Exception {
        FavoriteEpisodeListActivity page = openWithTwo(calls);
        assertEquals("言语理解精讲", textAt(list(page), 2, ViewIds6.title));
        assertEquals("李老师", textAt(list(page), 2, ViewIds6.teacher_name));

        TitleBar titleBar = page.findViewById(ViewIds6.title_bar);
        titleBar.getRightTextView().performClick();
        assertEquals("完成", titleBar.getRightTextView().getText().toString());
        View bar = page.findViewById(ViewIds6.bottom_edit_bar);
        // Pressed before anything is picked.
        bar.findViewById(ViewIds6.bottom_bar_right_btn).performClick();
        // Nothing picked yet: the page says so and removes nothing.
        assertEquals("请先选择课程", Screens.toast());
        assertEquals(2, calls.favorites.get("gwy").size());

        // Row 1 is 502. Picking it sets the button to "取消收藏 (1)".
        list(page).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("取消收藏 (1)", ((TextView) bar.findViewById(ViewIds6.bottom_bar_right_btn)).getText().toString());
        bar.findViewById(ViewIds6.bottom_bar_right_btn).performClick();
        // The removal is asynchronous, so the test waits for the server's list to shrink rather
        // than asserting at once.
        waitFor(() -> calls.favorites.get("gwy").size() == 1);
        // Only 501 is left. Its id is stored as a Long.
        assertEquals(501L, calls.favorites.get("gwy").get(0).get("id"));
        // After the reload the header reads one episode and 501 moves up to row 1. The title bar
        // is back to "编辑", out of edit mode.
        waitFor(() -> "课程数量（1节）".equals(textAt(list(page), 0, ViewIds6.episode_count))
                && "言语理解精讲".equals(textAt(list(page), 1, ViewIds6.title)));
        assertEquals("编辑", titleBar.getRightTextView().getText().toString());
    }

    /** Edit mode starts again with nothing picked, so removing then keeps the favourites left. */
    @Test
    public void editModeAfterARemovalStartsWithNothingPicked() throws Exception {
        FavoriteEpisodeListActivity page = openWithTwo(calls);
        TitleBar titleBar = page.findViewById(ViewIds6.title_bar);
        View bar = page.findViewById(ViewIds6.bottom_edit_bar);
        titleBar.getRightTextView().performClick();
        list(page).findViewHolderForAdapterPosition(1).itemView.performClick();
        bar.findViewById(ViewIds6.bottom_bar_right_btn).performClick();
        waitFor(() -> "课程数量（1节）".equals(textAt(list(page), 0, ViewIds6.episode_count)));

        // Edit mode is entered again. With nothing picked, the remove button only toasts, so the
        // earlier pick of 502 was not carried over.
        titleBar.getRightTextView().performClick();
        bar.findViewById(ViewIds6.bottom_bar_right_btn).performClick();
        assertEquals("请先选择课程", Screens.toast());
        assertEquals(1, calls.favorites.get("gwy").size());
    }
}
