/*
 * Robolectric tests of the SPU sale detail page. setUp seeds SPU 7 with one spec group of two
 * items, each mapped to its own lecture: item 1 to lecture 31, which has a buy limit and canBuy
 * false, and item 2 to lecture 32, which can be bought and is the only one with teachers and
 * episodes. Each test sets the spec-notify preference, opens the page by its route, waits for the
 * SpecDialog, taps an item by its text and checks what the page then shows. The text and find
 * helpers locate views by their text after laying out a detached root.
 */
package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.SaleDetailCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.ke.sale.detail.LectureSPUDetailActivity;
import com.vallenix.android.ke.sale.detail.spec.SpecDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import unnamed.KeyValueStore;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class LectureSpuDetailTest {
    /**
     * Replaced in each setUp; the first test reads the server's chosen label ids back through
     * calls.spus.
     */
    private SaleDetailCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = SaleDetailCalls.install(server);
        // The price range 98f to 198f is what the page shows on opening, as ￥98-198.
        calls.addSpu("gwy", 7, "行测系统班", 98f, 198f,
                "[{\"name\":\"班次\",\"items\":[{\"id\":1,\"name\":\"春季班\"},{\"id\":2,\"name\":\"秋季班\"}]}]");
        // Lecture 31 is keyed by the label id list [1], the spec item 春季班.
        calls.addSpuLecture(7, Collections.singletonList(1L),
                "{\"id\":31,\"title\":\"行测春季班\",\"classHours\":40,\"price\":198,\"payPrice\":98,\"promotionPrice\":98,"
                        + "\"canBuy\":false,\"buyLimit\":{\"id\":1,\"tag\":\"限购\",\"hint\":\"每人限购一次\"},\"stopSaleTime\":4102444800000}");
        // Label id 2 (秋季班) maps to lecture 32: 60 class hours and a payPrice of 128, which is what
        // the page shows once that item is chosen.
        calls.addSpuLecture(7, Collections.singletonList(2L),
                "{\"id\":32,\"title\":\"行测秋季班\",\"classHours\":60,\"price\":198,\"payPrice\":128,\"promotionPrice\":128,\"canBuy\":true,\"stopSaleTime\":4102444800000}");
        // Teachers and episodes exist only for lecture 32, so tabs and the syllabus are tested
        // after choosing item 2.
        calls.addTeachers("gwy", 32, "{\"id\":5,\"name\":\"王老师\",\"brief\":\"行测名师\",\"desc\":\"十年教龄\"}");
        calls.addEpisodes("gwy", 32, "{\"id\":101,\"name\":\"第一讲 数量关系\"}");
    }

    /** The first view under root (laid out on a phone's screen) whose text reads the given text. */
    static TextView text(View root, String text) {
        // Only a root without a View parent, such as a window's decor view, is measured at exactly
        // 1080x1920 and laid out here; a view inside a tree is left to its parent's layout.
        if (root.getParent() == null || !(root.getParent() instanceof View)) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        return find(root, text);
    }

    /**
     * A depth-first pre-order search: a matching view is returned before its children, and
     * children are tried in index order, so the first match in that order wins; null if none
     * matches.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Gives the first shown dialog that is a SpecDialog, or null if none has been shown, so
     * callers check for null before isShowing.
     */
    private static Dialog sheet() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SpecDialog) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * The page opens on its route with the SPU's price range and, for a user who has seen the spec
     * guide, its spec sheet; the item chosen there is kept on the server and the page shows that
     * lecture; its syllabus and its teachers show on their tabs.
     */
    @Test
    public void aChosenSpecShowsItsLectureWithItsSyllabusAndTeachers() throws Exception {
        // The preference is written before the page opens, so the page finds it set when it
        // starts.
        KeyValueStore.put("ke.common.pref", "KEY_SPEC_NOTIFY", true, true);
        LectureSPUDetailActivity page = Screens.open("/gwy/lecturespus/detail/7", LectureSPUDetailActivity.class);
        // A frame passes: the page's window is attached, so its pager makes its tabs' pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        TextView title = page.findViewById(ViewIds6.title);
        TextView price = page.findViewById(ViewIds6.price);
        Screens.waitFor(() -> "行测系统班".equals(title.getText().toString()));
        assertEquals("￥98-198", price.getText().toString());

        // A user who has seen the spec guide before gets the spec sheet at once.
        Screens.waitFor(() -> sheet() != null && sheet().isShowing());
        Dialog sheet = sheet();
        // The sheet's items appear only after the spec data arrives; text lays out the dialog's
        // decor view before each search.
        Screens.waitFor(() -> text(sheet.getWindow().getDecorView(), "秋季班") != null);
        text(sheet.getWindow().getDecorView(), "秋季班").performClick();

        TextView time = page.findViewById(ViewIds6.time);
        // The time text ends with the chosen lecture's class hours, 60 for lecture 32, which shows
        // the page has switched lectures.
        Screens.waitFor(() -> time.getText().toString().endsWith("60课时"));
        // The server records the chosen item as label id 2.
        assertEquals(Set.of(2L), calls.spus.get(7L).chosenLabelIds);
        assertTrue(price.getText().toString().startsWith("￥128"));
        // Lecture 32 has canBuy true, so the buy button is enabled.
        assertTrue(page.findViewById(ViewIds6.buy).isEnabled());

        TabLayout tabs = page.findViewById(ViewIds6.tab_layout);
        ViewPager pager = page.findViewById(ViewIds6.view_pager);
        // Tab 1 holds the syllabus and tab 2 the teachers; selecting a tab moves the pager, which
        // ends on item 2.
        tabs.getTabAt(1).select();
        Screens.waitFor(() -> text(page.getWindow().getDecorView(), "第一讲 数量关系") != null);
        tabs.getTabAt(2).select();
        Screens.waitFor(() -> text(page.getWindow().getDecorView(), "王老师") != null);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Arrays.asList("课程详情", "课程表", "老师介绍"), Arrays.asList(
                tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString(),
                tabs.getTabAt(2).getText().toString()));
    }

    /** The syllabus's first page fails on the server: its footer says so, and a tap on it loads the page again. */
    @Test
    public void aSyllabusThatFailsToLoadSaysSoAndLoadsAgainOnATap() throws Exception {
        // This handler is registered before the page opens and answers the syllabus request for
        // lecture 32 by throwing a Failure with status 500, so the first page fails.
        StandInServer.shared().on("GET", "/android/gwy/v3/lectures/32/episode_nodes", request -> {
            throw new StandInServer.Failure(0, "服务器错误", 500);
        });
        KeyValueStore.put("ke.common.pref", "KEY_SPEC_NOTIFY", true, true);
        LectureSPUDetailActivity page = Screens.open("/gwy/lecturespus/detail/7", LectureSPUDetailActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Screens.waitFor(() -> sheet() != null && sheet().isShowing());
        Dialog sheet = sheet();
        Screens.waitFor(() -> text(sheet.getWindow().getDecorView(), "秋季班") != null);
        text(sheet.getWindow().getDecorView(), "秋季班").performClick();
        TextView time = page.findViewById(ViewIds6.time);
        Screens.waitFor(() -> time.getText().toString().endsWith("60课时"));

        TabLayout tabs = page.findViewById(ViewIds6.tab_layout);
        tabs.getTabAt(1).select();
        Screens.waitFor(() -> text(page.getWindow().getDecorView(), "加载失败，点击重试") != null);
        // The episode is added before the tap, and after the retry the test expects it to show.
        calls.addEpisodes("gwy", 32, "{\"id\":101,\"name\":\"第一讲 数量关系\"}");
        text(page.getWindow().getDecorView(), "加载失败，点击重试").performClick();
        Screens.waitFor(() -> text(page.getWindow().getDecorView(), "第一讲 数量关系") != null);
    }

    /** The lecture chosen has a buy limit: its hint is told, its tag follows the price and it can't be bought. */
    @Test
    public void aLectureWithABuyLimitTellsItsHintAndCantBeBought() throws Exception {
        KeyValueStore.put("ke.common.pref", "KEY_SPEC_NOTIFY", true, true);
        LectureSPUDetailActivity page = Screens.open("/gwy/lecturespus/detail/7", LectureSPUDetailActivity.class);
        // Unlike the other tests, this one does not idle the looper first, because it never uses
        // the tabs.
        Screens.waitFor(() -> sheet() != null && sheet().isShowing());
        Dialog sheet = sheet();
        Screens.waitFor(() -> text(sheet.getWindow().getDecorView(), "春季班") != null);
        // Item 1 picks lecture 31: 40 class hours, a buy limit and canBuy false.
        text(sheet.getWindow().getDecorView(), "春季班").performClick();

        TextView time = page.findViewById(ViewIds6.time);
        Screens.waitFor(() -> time.getText().toString().endsWith("40课时"));
        // The buy limit's hint is shown as a toast.
        assertEquals("每人限购一次", Screens.toast());
        TextView price = page.findViewById(ViewIds6.price);
        assertTrue(price.getText().toString().startsWith("￥98"));
        // The buy limit's tag is appended after the price text.
        assertTrue(price.getText().toString().endsWith("限购"));
        assertFalse(page.findViewById(ViewIds6.buy).isEnabled());
    }
}
