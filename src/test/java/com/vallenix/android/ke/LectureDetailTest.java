/*
 * Tests the lecture sale page. One test searches for "行测", opens the found lecture and taps buy;
 * the other opens a lecture directly to check its stop-sale countdown. setUp builds the search
 * config with one lecture type and one goods item summarising lecture 31, plus lecture 31's
 * detail. The row helper finds a list row by its text.
 */
package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.KeSaleCalls;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.SaleDetailCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.ke.sale.detail.LectureDetailActivity;
import com.vallenix.android.ke.sale.search.SearchLectureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class LectureDetailTest {

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        LectureCalls.install(server).addCourse(1, "公考", "gwy");
        KeSaleCalls sale = KeSaleCalls.install(server);
        // One lecture type, id 0. The goods item below is added under that type.
        sale.addSearchCourse("gwy", "{\"lectureTypes\":[{\"id\":0,\"name\":\"全部\"}]}");
        sale.addSearchGoods("gwy", 1, 0, "行测系统班",
                "{\"id\":1,\"contentType\":0,\"lectureSummary\":{\"id\":31,\"title\":\"行测系统班\",\"payPrice\":98.0}}");
        SaleDetailCalls.install(server).addLecture("gwy", 31,
                "{\"id\":31,\"title\":\"行测系统班\",\"classHours\":40,\"price\":198,\"payPrice\":98,\"promotionPrice\":98,"
                        + "\"canBuy\":true,\"stopSaleTime\":4102444800000}");
    }

    /**
     * A lecture found by search opens on its sale page, on the tab that the search asks for, with its
     * title and price; buying opens its pay page.
     */
    @Test
    public void aFoundLectureShowsItsSaleAndBuyingOpensItsPayPage() throws Exception {
        SearchLectureActivity search = Screens.open("/lecture/search?initCoursePrefix=gwy", SearchLectureActivity.class);
        // The search can only run once the course and the results list exist.
        MyLectureTest.waitFor(() -> search.getCurrentCourse() != null && SearchLectureTest.results(search) != null);
        EditText input = search.findViewById(ViewIds6.search_input);
        input.setText("行测");
        // An ACTION_UP of the enter key is what submits the search text.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        MyLectureTest.waitFor(() -> row(SearchLectureTest.results(search), "行测系统班") != null);
        row(SearchLectureTest.results(search), "行测系统班").performClick();

        LectureDetailActivity page = Screens.started(search, LectureDetailActivity.class);
        TextView title = page.findViewById(ViewIds6.title);
        Screens.waitFor(() -> "行测系统班".equals(title.getText().toString()));
        TextView price = page.findViewById(ViewIds6.price);
        // The shown price comes from payPrice 98, not the list price 198.
        assertEquals(true, price.getText().toString().startsWith("￥98"));
        // The search opens a lecture on its syllabus tab.
        assertEquals(1, ((ViewPager) page.findViewById(ViewIds6.view_pager)).getCurrentItem());

        page.findViewById(ViewIds6.buy).performClick();
        Intent next = shadowOf(page.getApplication()).getNextStartedActivity();
        // A null next gives null here, so a missing start fails the assertion rather than
        // throwing.
        assertEquals("com.vallenix.android.ke.pay.huabei.PayActivity", next == null ? null : next.getComponent().getClassName());
    }

    /** A sale that stops in a day and a half counts down its days rounded up. */
    @Test
    public void aSaleStoppingInADayAndAHalfShowsTwoDaysLeft() throws Exception {
        // stopSaleTime is 36 hours from now: 36 × 3600 × 1000 ms is a day and a half. The page
        // should show 2 days, the count rounded up.
        SaleDetailCalls.install(StandInServer.shared()).addLecture("gwy", 32,
                "{\"id\":32,\"title\":\"申论冲刺班\",\"price\":198,\"payPrice\":98,\"canBuy\":true,\"stopSaleTime\":"
                        + (System.currentTimeMillis() + 36 * 3600 * 1000L) + "}");
        LectureDetailActivity page = Screens.open("/gwy/lecture/detail/32", LectureDetailActivity.class);
        TextView saleInfo = page.findViewById(ViewIds6.sale_info);
        Screens.waitFor(() -> saleInfo.getText().toString().contains("距离停售"));
        assertEquals(true, saleInfo.getText().toString().endsWith("距离停售2天"));
    }

    /** The list row whose views read the text. */
    static View row(RecyclerView list, String text) {
        // A null list skips the loop and gives null. Only attached rows are searched.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (LectureSpuDetailTest.text(child, text) != null) {
                return child;
            }
        }
        return null;
    }
}
