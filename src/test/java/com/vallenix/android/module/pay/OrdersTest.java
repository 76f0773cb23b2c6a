/*
 * Robolectric tests of the order list pages. Each test seeds orders through PayCalls on the reset
 * shared StandInServer, opens "/pay/orders" through Screens, and polls with
 * PayAgreementTest.waitFor until the list has the expected number of rows. It then compares the
 * rows, which rows() flattens to one string each (order id, status, visible buttons). Setup runs
 * in a fixed order: the server is reset before the calls are installed on it, privacy is agreed,
 * the saved login is cleared, and only then is the user signed in.
 */
package com.vallenix.android.module.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.PayCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.module.address.logistics.LogisticsDetailActivity;
import com.vallenix.android.module.pay.orderlist.FinalOrdersActivity;
import com.vallenix.android.module.pay.orderlist.OrdersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.IdRes2;
import unnamed.PrivacyState;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private PayCalls calls;

    @Before
    public void setUp() throws Exception {
        // Robolectric then delays posted frame callbacks by 16 ms, so they run only once a looper
        // idle moves the clock past them, as waitFor does in 20 ms steps.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        // The server is shared by every test class, so without this reset orders or accounts from
        // an earlier test would show up in this one's list.
        server.reset();
        calls = PayCalls.install(server, "gwy");
        PrivacyState.setAgreed(true);
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800000001");
    }

    /** The order rows of the list, each as its id, status and the buttons it shows. */
    private static List<String> rows(android.app.Activity page) {
        RecyclerView list = page.findViewById(IdRes2.list_view);
        // Robolectric lays nothing out by itself, and a RecyclerView has no child rows until it is
        // measured and laid out; 6000 px of height leaves room to bind every row these tests add
        // (at most four).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> rows = new ArrayList<>();
        // Only rows bound by this layout are children, so a row below the 6000 px mark would be
        // missing from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row without an order id is a header row, such as the notice about final payments
            // due, and is taken as its stat_text alone.
            if (row.findViewById(IdRes2.order_id) == null) {
                rows.add(((TextView) row.findViewById(IdRes2.stat_text)).getText().toString());
                continue;
            }
            StringBuilder text = new StringBuilder(((TextView) row.findViewById(IdRes2.order_id)).getText())
                    .append(" ").append(((TextView) row.findViewById(IdRes2.status)).getText());
            // Cancel is checked before pay, so an unpaid order reads "... 待支付 [取消订单] [立即支付]",
            // while an order with both buttons hidden gets no brackets at all.
            for (int id : new int[]{IdRes2.cancel, IdRes2.pay}) {
                TextView button = row.findViewById(id);
                if (button.getVisibility() == View.VISIBLE) {
                    text.append(" [").append(button.getText()).append("]");
                }
            }
            rows.add(text.toString());
        }
        return rows;
    }

    /**
     * Quantity is 1 and unitPrice equals payFee, so each item's total is the given fee.
     */
    private static Map<String, Object> item(String title, double fee) {
        return Map.of("contentTitle", title, "contentType", 1, "quantity", 1, "payFee", fee, "unitPrice", fee);
    }

    @Test
    public void myOrdersShowEachOrdersStateAndAnUnpaidOneCanBeCancelled() throws Exception {
        // Orders are numbered from 1001 in the order they are added, and the list shows the newest
        // first. In the assertion below, status 1 reads as paid with no buttons, and status 0 as
        // unpaid with both buttons.
        calls.addOrder(List.of(item("考研英语全程班", 1999)), 1999, 1);
        calls.addOrder(List.of(item("公考申论精讲", 299)), 299, 0);
        OrdersActivity page = Screens.open("/pay/orders", OrdersActivity.class);
        PayAgreementTest.waitFor(() -> rows(page).size() == 2);
        assertEquals(List.of("订单编号：1002 待支付 [取消订单] [立即支付]", "订单编号：1001 支付成功"), rows(page));

        ((RecyclerView) page.findViewById(IdRes2.list_view)).getChildAt(0).findViewById(IdRes2.cancel).performClick();
        // userOrders index 1 is order 1002, the unpaid one, and the cancel click sets its status
        // to -1 on the server.
        PayAgreementTest.waitFor(() -> Integer.valueOf(-1).equals(calls.userOrders.get(1).get("status")));
        // A further second of looper time lets the page refresh its rows once the server has
        // answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("订单编号：1002 订单取消", "订单编号：1001 支付成功"), rows(page));
    }

    @Test
    public void anItemsPriceShowsItsCents() throws Exception {
        // A fee with cents checks that the row prints "¥ 19.99", not a rounded whole amount.
        calls.addOrder(List.of(item("公考申论精讲", 19.99)), 19.99, 1);
        OrdersActivity page = Screens.open("/pay/orders", OrdersActivity.class);
        PayAgreementTest.waitFor(() -> rows(page).size() == 1);
        View row = ((RecyclerView) page.findViewById(IdRes2.list_view)).getChildAt(0);
        TextView price = ((ViewGroup) row.findViewById(IdRes2.items)).getChildAt(0).findViewById(IdRes2.price);
        assertEquals("¥ 19.99", price.getText().toString());
    }

    @Test
    public void finalPaymentsDueAreNamedOnTopOfMyOrdersAndListedOnTheirOwnPage() throws Exception {
        calls.addOrder(List.of(item("公考申论精讲", 299)), 299, 1);
        // The earnest orders become 1002 (status 2) and 1003 (status 3). Only one of them is
        // counted in the header as having a final payment due.
        calls.addEarnestOrder(List.of(item("考研全程班定金", 100)), 100, 1899, 2);
        calls.addEarnestOrder(List.of(item("教资面试班定金", 50)), 50, 950, 3);
        OrdersActivity page = Screens.open("/pay/orders", OrdersActivity.class);
        // Four rows means the header plus the three orders, with the header at position 0.
        PayAgreementTest.waitFor(() -> rows(page).size() == 4);
        assertEquals("您有1个订单待付尾款", rows(page).get(0));

        ((RecyclerView) page.findViewById(IdRes2.list_view)).getChildAt(0).performClick();
        // Screens.started returns the activity that the header click started from this page.
        FinalOrdersActivity finalOrders = Screens.started(page, FinalOrdersActivity.class);
        PayAgreementTest.waitFor(() -> rows(finalOrders).size() == 1);
        // The final-payments page lists only order 1002, the earnest order with status 2.
        assertTrue(rows(finalOrders).get(0).startsWith("订单编号：1002 "));
    }

    /**
     * Walks the view tree depth first, root included, and appends the text of every TextView with
     * the given id in layout order.
     */
    private static void texts(View view, int id, List<String> into) {
        if (view.getId() == id && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    @Test
    public void aShippedOrderOpensItsTrackingSteps() throws Exception {
        Map<String, Object> order = calls.addOrder(List.of(item("考研真题集", 88)), 88, 1);
        // The two tracking steps are given as time and text pairs, with the newest first.
        calls.ship(order, "顺丰速运", "SF1001", "2026-12-16 09:00", "已签收", "2026-12-15 18:00", "运输中");
        OrdersActivity page = Screens.open("/pay/orders", OrdersActivity.class);
        PayAgreementTest.waitFor(() -> rows(page).size() == 1);
        View row = ((RecyclerView) page.findViewById(IdRes2.list_view)).getChildAt(0);
        // The logistics button is visible only on a shipped order's row.
        assertEquals(View.VISIBLE, row.findViewById(IdRes2.logistics).getVisibility());

        row.findViewById(IdRes2.logistics).performClick();
        LogisticsDetailActivity logistics = Screens.started(page, LogisticsDetailActivity.class);
        List<String> steps = new ArrayList<>();
        // The tracking list fills after a server reply, so each poll lays it out again and clears
        // the steps before counting, instead of adding to the previous poll's texts.
        PayAgreementTest.waitFor(() -> {
            RecyclerView list = logistics.findViewById(ViewIds6.recycler_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            steps.clear();
            texts(list, ViewIds6.logistics_step_info, steps);
            return steps.size() == 2;
        });
        // The steps keep the order in which they were shipped, newest first.
        assertEquals(List.of("已签收", "运输中"), steps);
    }
}
