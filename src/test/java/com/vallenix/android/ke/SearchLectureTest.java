/*
 * Checks lecture search under Robolectric: a keyword search with its result count, narrowing by
 * lecture type in the filter dialog, and the province picker. setUp signs in and adds course gwy
 * and one hot word. It also adds the search course's lecture types (ids 0, 1 and 2) and two goods
 * whose titles contain the keyword. results and count lay out the result list at a fixed phone
 * size before reading it. StandInServerLast reads a query value from the newest search request.
 */
package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.KeSaleCalls;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.ke.sale.search.SearchLectureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class SearchLectureTest {
    private KeSaleCalls calls;
    /**
     * Kept so a test can change the course's chosen province before the page opens.
     */
    private LectureCourse course;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        // addCourse returns the course object that the province test changes later.
        course = LectureCalls.install(server).addCourse(1, "公考", "gwy");
        calls = KeSaleCalls.install(server);
        // One hot word, so the hot-search area has content until a search hides it.
        calls.hotWords.add("行测");
        calls.addSearchCourse("gwy", "{\"lectureTypes\":[{\"id\":0,\"name\":\"全部\"},{\"id\":1,\"name\":\"系统班\"},"
                + "{\"id\":2,\"name\":\"专项班\"}]}");
        calls.addSearchGoods("gwy", 1, 0, "行测系统班",
                "{\"id\":1,\"contentType\":0,\"lectureSummary\":{\"id\":31,\"title\":\"行测系统班\",\"payPrice\":98.0}}");
        calls.addSearchGoods("gwy", 2, 0, "行测数量专项",
                "{\"id\":2,\"contentType\":0,\"lectureSummary\":{\"id\":32,\"title\":\"行测数量专项\",\"payPrice\":49.0}}");
    }

    /**
     * Returns the recycler inside the view pager, or null before it exists. The recycler is
     * measured and laid out at 1080×1920 so its rows are bound and can be found without a real
     * window.
     */
    static RecyclerView results(SearchLectureActivity page) {
        View pager = page.findViewById(ViewIds6.viewPager);
        RecyclerView list = pager.findViewById(ViewIds6.recycler_view);
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list;
    }

    static String count(SearchLectureActivity page) {
        RecyclerView list = results(page);
        // The count view is looked up inside the result list.
        TextView count = list == null ? null : list.findViewById(ViewIds6.count);
        // Null while the list or count view is missing, or while the count is not visible. Waits
        // then keep polling instead of matching hidden text.
        return count == null || count.getVisibility() != View.VISIBLE ? null : count.getText().toString();
    }

    /** A keyword finds the course's goods with their count; a lecture type picked in the filter narrows them. */
    @Test
    public void aKeywordFindsGoodsAndTheFilterNarrowsThem() throws Exception {
        SearchLectureActivity page = Screens.open("/lecture/search?initCoursePrefix=gwy", SearchLectureActivity.class);
        // Waits for both the current course and the result list before typing.
        MyLectureTest.waitFor(() -> page.getCurrentCourse() != null && results(page) != null);
        EditText input = page.findViewById(ViewIds6.search_input);
        input.setText("行测");
        // Only a key-up Enter is sent, and that event is what starts the search.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Both registered goods contain 行测, so the count reads two results.
        MyLectureTest.waitFor(() -> "共搜到2条相关结果".equals(count(page)));
        assertEquals(View.GONE, page.findViewById(ViewIds6.hot_search_container).getVisibility());

        // The filter trigger is found from the list's root view, which holds the whole page.
        results(page).getRootView().findViewById(ViewIds6.cat_course).performClick();
        // Gives the filter dialog 100 ms to show before it is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        assertNotNull(filter);
        RecyclerView items = filter.findViewById(ViewIds6.filter_list);
        // The dialog's list is laid out by hand so every filter item has a view holder to click.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 1920);
        // Clicks each item whose text is 专项班; the cast requires each item view to be a TextView.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View item = items.findViewHolderForAdapterPosition(i).itemView;
            if ("专项班".contentEquals(((TextView) item).getText())) {
                item.performClick();
            }
        }
        filter.findViewById(ViewIds6.submit).performClick();
        // Narrowed to one result once the filter is submitted.
        MyLectureTest.waitFor(() -> "共搜到1条相关结果".equals(count(page)));
        // The newest search request carries lecture_types=2, which is 专项班's id.
        assertEquals("2", StandInServerLast.query("lecture_types"));
    }

    /** A course whose chosen province is no longer among those offered still opens the province picker. */
    @Test
    public void theProvincePickerOpensWhenTheChosenProvinceIsNoLongerOffered() throws Exception {
        // The course's chosen province is 11, set before the page opens.
        course.setSelectProvince(new Location(11, "北京", false));
        // The search course now offers only province 12 and no lecture types, so province 11 is
        // not among those offered.
        calls.addSearchCourse("gwy", "{\"lectureTypes\":[]}", new Location(12, "上海", false));
        SearchLectureActivity page = Screens.open("/lecture/search?initCoursePrefix=gwy", SearchLectureActivity.class);
        View province = page.findViewById(ViewIds6.province_container);
        MyLectureTest.waitFor(() -> page.getCurrentCourse() != null && province.getVisibility() == View.VISIBLE);
        province.performClick();
        // The picker counts as open once the latest dialog is showing and contains 上海.
        MyLectureTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SystemLectureHomeTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上海") != null);
    }

    /**
     * Walks the recorded requests newest first. It returns the named query value of the most
     * recent /android/v3/search/contents request, or null if none was sent.
     */
    static final class StandInServerLast {
        static String query(String name) throws Exception {
            java.util.List<StandInServer.Request> sent = StandInServer.shared().requests();
            for (int i = sent.size() - 1; i >= 0; i--) {
                if (sent.get(i).path.equals("/android/v3/search/contents")) {
                    return sent.get(i).query.get(name);
                }
            }
            return null;
        }
    }
}
