/*
 * Robolectric tests of the extra episode set list and the episode list it opens. Each test first
 * builds a tree of sets and episodes for lecture 7 of course "gwy" through LectureTreeCalls on the
 * shared StandInServer. It then opens a page by route and waits on the rows of its RecyclerView.
 * setUp resets the server, signs in and fills the map for set 50. Tests add their sets, episodes,
 * tags and features before opening a page. The helpers addTree, titles, row and openFromSetList
 * are shared by the tests.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.MyLectureTest.list;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.LoginTest;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LectureTreeCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.ke.my.detail.extra.ExtraEpisodeListActivity;
import com.vallenix.android.ke.my.detail.extra.ExtraEpisodeSetListActivity;
import com.vallenix.android.ke.system.mark.EpisodeMarkListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickRecordStore;
import unnamed.EpisodeDownloadManager;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class ExtraEpisodeListTest {
    /**
     * Installed afresh in each setUp. Every set, episode, tag group, feature and latest-episode
     * entry the pages load goes through this handler.
     */
    private LectureTreeCalls calls;
    /**
     * Fields of set 50, filled in setUp. A test may add keys to it, as the latest-episode test
     * does, before calling addTree. The LinkedHashMap keeps the keys in the order they were put.
     */
    private final Map<String, Object> set = new LinkedHashMap<>();

    @Before
    public void setUp() throws Exception {
        // Robolectric runs posted frame callbacks 16 ms apart, so the RecyclerView layouts the
        // waits poll for are driven by its clock.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        // Clears whatever earlier tests left on the shared server, so only this test's calls
        // answer requests.
        server.reset();
        // Clears any stored login, so signIn starts from a signed-out user.
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = LectureTreeCalls.install(server, "gwy", 7);
        // The download manager keeps the downloads it read once per course for the process: an
        // earlier test's (DownloadSelectTest's gwy 601 and 602) would badge this tree's titles.
        EpisodeDownloadManager.instance.episodeTasksByCourse.clear();
        set.put("title", "专项突破");
        set.put("episodeCount", 4);
        set.put("enabledTag", true);
        // A recent lastAddEpisodeTime is what theSetListMarksASetWithNewEpisodesAndOpensIt expects
        // to light this set's red dot. Set 60 there has no such key and shows none.
        set.put("lastAddEpisodeTime", System.currentTimeMillis());
    }

    /**
     * Set 50 under root 0 holds, in order, set 51 (episodes 601 and 602, both tag t2), then 603
     * (t1) and 604 (t2). Collapsed, the top rows therefore read 数量关系, 资料分析, 言语理解.
     */
    private void addTree() {
        calls.addSet(0, 50, set);
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("title", "数量关系");
        inner.put("episodeCount", 2);
        calls.addSet(50, 51, inner);
        calls.addEpisode(51, 601, "数字推理", "t2");
        calls.addEpisode(51, 602, "数学运算", "t2");
        calls.addEpisode(50, 603, "资料分析", "t1");
        calls.addEpisode(50, 604, "言语理解", "t2");
        // Tag group 题型 with id and name pairs: t1 is 真题 and t2 is 模拟. The filter test picks by
        // these names.
        calls.addTagGroup(50, "题型", "t1", "真题", "t2", "模拟");
    }

    /** The titles of the episode list's rows, sets and episodes, in order. */
    private static List<String> titles(ExtraEpisodeListActivity page) {
        RecyclerView list = list(page);
        List<String> titles = new ArrayList<>();
        // Only attached children are read, so rows not yet laid out are missing. Rows without a
        // title view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(ViewIds6.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static View row(ExtraEpisodeListActivity page, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not bound. Call
        // this only after a wait has seen the row, or it throws a NullPointerException.
        return list(page).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the lecture's extra episode sets and taps the first, which opens its episodes. */
    private ExtraEpisodeListActivity openFromSetList() throws Exception {
        ExtraEpisodeSetListActivity sets = Screens.open("/gwy/lecture/7/extra_episode_set/list", ExtraEpisodeSetListActivity.class);
        RecyclerView list = sets.findViewById(ViewIds6.extra_episode_set_list);
        // The first row must exist before it can be clicked.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        return Screens.started(sets, ExtraEpisodeListActivity.class);
    }

    @Test
    public void theSetListMarksASetWithNewEpisodesAndOpensIt() throws Exception {
        // Only set 50 is built here, not addTree's tree, so the episode page later holds the
        // single episode 603.
        calls.addSet(0, 50, set);
        Map<String, Object> old = new LinkedHashMap<>();
        old.put("title", "面试");
        old.put("episodeCount", 0);
        // Set 60 has episodeCount 0 and no lastAddEpisodeTime, which should leave its red dot
        // hidden.
        calls.addSet(0, 60, old);
        calls.addEpisode(50, 603, "资料分析");
        ExtraEpisodeSetListActivity sets = Screens.open("/gwy/lecture/7/extra_episode_set/list", ExtraEpisodeSetListActivity.class);
        RecyclerView list = sets.findViewById(ViewIds6.extra_episode_set_list);
        waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("专项突破", ((TextView) first.findViewById(ViewIds6.title)).getText().toString());
        assertEquals("4节", ((TextView) first.findViewById(ViewIds6.episode_count)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(ViewIds6.red_dot).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(ViewIds6.red_dot).getVisibility());

        first.performClick();
        // The click hides the dot at once and stores a click time for lecture 7, set 50, which the
        // next line reads back.
        assertEquals(View.GONE, first.findViewById(ViewIds6.red_dot).getVisibility());
        assertTrue(ClickRecordStore.getExtraEpisodeSetLastClick(7, 50) > 0);
        ExtraEpisodeListActivity page = Screens.started(sets, ExtraEpisodeListActivity.class);
        waitFor(() -> titles(page).equals(Arrays.asList("资料分析")));
        assertEquals("专项突破", ((TextView) page.findViewById(ViewIds6.title)).getText().toString());
        // The header counts the one episode served. The set row showed "4节" from the set's
        // episodeCount of 4.
        assertEquals("共1节", ((TextView) page.findViewById(ViewIds6.episode_count)).getText().toString());
    }

    @Test
    public void tappingASetLoadsItsEpisodesUnderIt() throws Exception {
        addTree();
        ExtraEpisodeListActivity page = openFromSetList();
        // Set 51 shows collapsed as its title alone. The header "共4节" counts all four episodes,
        // including the two nested in set 51.
        waitFor(() -> titles(page).equals(Arrays.asList("数量关系", "资料分析", "言语理解")));
        assertEquals("共4节", ((TextView) page.findViewById(ViewIds6.episode_count)).getText().toString());

        // Tapping the set row expands it, inserting 数字推理 and 数学运算 after it. The second tap
        // collapses it again.
        row(page, 0).performClick();
        waitFor(() -> titles(page).equals(Arrays.asList("数量关系", "数字推理", "数学运算", "资料分析", "言语理解")));
        row(page, 0).performClick();
        waitFor(() -> titles(page).equals(Arrays.asList("数量关系", "资料分析", "言语理解")));
    }

    @Test
    public void aTagPickedInTheFilterKeepsOnlyItsEpisodes() throws Exception {
        addTree();
        ExtraEpisodeListActivity page = openFromSetList();
        waitFor(() -> titles(page).size() == 3);
        View filter = page.findViewById(ViewIds6.filter);
        filter.performClick();
        View panel = page.findViewById(ViewIds6.tag_filter_view);
        // Both conditions are needed: the panel can be visible before the tag names have loaded.
        waitFor(() -> panel.getVisibility() == View.VISIBLE && LoginTest.find(panel, TextView.class, "真题") != null);
        LoginTest.find(panel, TextView.class, "真题").performClick();
        // Confirm applies the picked tag and closes the panel, as the later checks show.
        panel.findViewById(ViewIds6.confirm).performClick();

        // 真题 is t1, so only 603 stays. Set 51's row remains although both its episodes are t2. The
        // count falls to "共1节".
        waitFor(() -> titles(page).equals(Arrays.asList("数量关系", "资料分析")));
        assertEquals("共1节", ((TextView) page.findViewById(ViewIds6.episode_count)).getText().toString());
        assertTrue(filter.isSelected());
        assertEquals(View.GONE, panel.getVisibility());
        // The filtered sets are closed: the first shows the guide to open it.
        assertEquals(View.VISIBLE, row(page, 0).findViewById(ViewIds6.guide).getVisibility());
    }

    @Test
    public void theLatestEpisodeBubbleOpensItsSetAndHighlightsIt() throws Exception {
        // Must be put before addTree passes this map to calls.addSet.
        set.put("enableLatestPlayableEpisode", true);
        addTree();
        // Marks episode 602 as set 50's latest. Episode 602 sits inside the nested set 51.
        calls.latestEpisode.put(50L, 602L);
        ExtraEpisodeListActivity page = openFromSetList();
        View bubble = page.findViewById(ViewIds6.latest_episode_bubble);
        waitFor(() -> bubble.getVisibility() == View.VISIBLE && titles(page).size() == 3);
        bubble.performClick();

        // The bubble expands set 51. 602 then lands at position 2 (after 数量关系 and 数字推理) and is the
        // only highlighted row; position 1 (601) stays plain.
        waitFor(() -> titles(page).equals(Arrays.asList("数量关系", "数字推理", "数学运算", "资料分析", "言语理解"))
                && row(page, 2).findViewById(ViewIds6.high_light_cover).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(page, 1).findViewById(ViewIds6.high_light_cover).getVisibility());
    }

    @Test
    public void anEpisodesMoreOpensItsFeaturesWhoseMarksOpenTheMarkList() throws Exception {
        addTree();
        // Episode 605 is added after addTree's episodes, so it is row 3 after 数量关系, 资料分析 and 言语理解.
        calls.addEpisode(50, 605, "判断推理").put("supportHomeworkExercise", true);
        calls.addFeature(605, 1, "课程讲义", "{\"materials\":[]}");
        // Feature 1 has an empty materials list and feature 5 a noteCount of 2. These give "未上传"
        // and "共2个" below.
        calls.addFeature(605, 5, "课堂标记", "{\"noteCount\":2}");
        ExtraEpisodeListActivity page = openFromSetList();
        waitFor(() -> titles(page).size() == 4);
        // Row 1 (资料分析) shows no more_feature button, while 605's row does.
        assertEquals(View.GONE, row(page, 1).findViewById(ViewIds6.more_feature).getVisibility());
        row(page, 3).findViewById(ViewIds6.more_feature).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is told its window has focus, as a shown dialog on a device would be.
        dialog.onWindowFocusChanged(true);
        RecyclerView features = dialog.findViewById(ViewIds6.recycler_view);
        waitFor(() -> {
            // RecyclerView only creates child views during layout, so each poll measures the list
            // 1080 wide and at most 1920 high and lays it out, until both feature rows exist.
            features.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            features.layout(0, 0, 1080, 1920);
            return features.getChildCount() == 2;
        });
        View material = features.getChildAt(0);
        assertEquals("未上传", ((TextView) material.findViewById(ViewIds6.status_btn)).getText().toString());
        material.findViewById(ViewIds6.status_btn).performClick();
        // With no materials uploaded, tapping the status button only shows a toast.
        assertEquals("课程讲义暂未上传", Screens.toast());

        View marks = features.getChildAt(1);
        assertEquals("共2个", ((TextView) marks.findViewById(ViewIds6.subtitle)).getText().toString());
        // Clears earlier starts, such as the episode page itself, so the next read returns only
        // what this click starts.
        shadowOf(page.getApplication()).clearNextStartedActivities();
        marks.findViewById(ViewIds6.status_btn).performClick();
        Intent next = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(EpisodeMarkListActivity.class.getName(), next.getComponent().getClassName());
    }
}
