/*
 * Works through a user's orders. The tests cover the orders list and an order's detail, cancelling
 * and paying an unpaid order, an earnest order paid through its final order, and tracking of
 * shipped orders and product sets. They also cover moving a gift product set to another saved
 * address on the gift express page. Orders, sets, shipments and addresses are added to PayCalls,
 * whose maps also show what the pages changed. texts() and find() lay out a page's RecyclerView at
 * phone width so its rows exist, then read visible TextViews or views by id.
 */
package com.vallenix.android.module.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.PayCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.activity.AddressListActivity;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.logistics.LogisticsDetailActivity;
import com.vallenix.android.module.pay.orderdetail.OrderDetailActivity;
import com.vallenix.android.module.pay.orderdetail.OrderGiftExpressActivity;
import com.vallenix.android.module.pay.orderlist.OrdersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.IdRes2;
import unnamed.PrivacyState;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private PayCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        calls = PayCalls.install(server, "gwy");
        PrivacyState.setAgreed(true);
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800000001");
    }

    private static Map<String, Object> item(String title, double fee) {
        // A single content line with content type 1 and quantity 1, where payFee and unitPrice are
        // both set to fee.
        return Map.of("contentTitle", title, "contentType", 1, "quantity", 1, "payFee", fee, "unitPrice", fee);
    }

    /** The texts of the views with this id in the page's list, laid out as on a phone. */
    private static List<String> texts(Activity page, int id) {
        // Reads the page's main list, IdRes2.list_view.
        return texts(page, IdRes2.list_view, id);
    }

    private static List<String> texts(Activity page, int listId, int id) {
        RecyclerView list = page.findViewById(listId);
        // Laid out at 1080 by 6000 px so RecyclerView creates rows down to that height. Rows
        // beyond it are not read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> texts = new ArrayList<>();
        // The walk is depth-first, so texts come in layout order, with each row's views before the
        // next row's.
        collect(list, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> into) {
        // Only the view's own visibility is checked, while children are searched regardless. A
        // visible TextView inside a GONE parent is therefore still collected.
        if (view.getId() == id && view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    /** The first view with this id in the page's list. */
    private static View find(Activity page, int id) {
        // Called only for its layout, so the rows exist before findViewById. The first match in
        // the list is returned, or null if there is none.
        texts(page, id);
        return ((RecyclerView) page.findViewById(IdRes2.list_view)).findViewById(id);
    }

    private OrdersActivity myOrders(int count) throws InterruptedException {
        OrdersActivity page = Screens.open("/pay/orders", OrdersActivity.class);
        // Waits until count order ids are shown; for example, myOrders(1) for one added order.
        PayAgreementTest.waitFor(() -> texts(page, IdRes2.order_id).size() == count);
        return page;
    }

    @Test
    public void anOrderOpensItsDetailWhereAnUnpaidOrderIsCancelled() throws Exception {
        // One item at 299, an order total of 299 and status 0. The first order added gets id 1001.
        calls.addOrder(List.of(item("公考申论精讲", 299)), 299, 0);
        OrdersActivity page = myOrders(1);
        ((RecyclerView) page.findViewById(IdRes2.list_view)).getChildAt(0).performClick();
        OrderDetailActivity detail = Screens.started(page, OrderDetailActivity.class);
        PayAgreementTest.waitFor(() -> texts(detail, IdRes2.pay_order_id).equals(List.of("1001")));
        assertEquals(List.of("待支付：共1件"), texts(detail, IdRes2.product_count));
        assertEquals(List.of("¥299"), texts(detail, IdRes2.pay_fee));
        assertEquals(View.VISIBLE, detail.findViewById(IdRes2.cancel).getVisibility());

        detail.findViewById(IdRes2.cancel).performClick();
        // Cancelling sets the order's status to -1, after which the cancel button is hidden.
        PayAgreementTest.waitFor(() -> texts(detail, IdRes2.product_count).equals(List.of("订单取消：共1件")));
        assertEquals(-1, calls.userOrders.get(0).get("status"));
        assertEquals(View.GONE, detail.findViewById(IdRes2.cancel).getVisibility());
    }

    @Test
    public void payingAnUnpaidOrderFromItsDetailLeavesItUnpaidAndSaysSo() throws Exception {
        // Channel 1 is the only channel and is selected, so paying goes by alipay.
        calls.tradeChannels.add(Map.of("channel", "1", "selected", true));
        calls.addOrder(List.of(item("公考申论精讲", 299)), 299, 0);
        OrdersActivity page = myOrders(1);
        ((RecyclerView) page.findViewById(IdRes2.list_view)).getChildAt(0).performClick();
        OrderDetailActivity detail = Screens.started(page, OrderDetailActivity.class);
        PayAgreementTest.waitFor(() -> texts(detail, IdRes2.pay_order_id).equals(List.of("1001")));
        assertEquals(View.VISIBLE, detail.findViewById(IdRes2.pay).getVisibility());

        detail.findViewById(IdRes2.pay).performClick();
        PayAgreementTest.waitFor(() -> ShadowToast.getLatestToast() != null && "支付未完成".equals(Screens.toast()));
        assertEquals(List.of("alipay 1001"), calls.payments);
        assertEquals(0, calls.userOrders.get(0).get("status"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void anEarnestOrderWhoseRestIsDuePaysItsFinalOrder() throws Exception {
        calls.tradeChannels.add(Map.of("channel", "1", "selected", true));
        Map<String, Object> earnest = calls.addEarnestOrder(List.of(item("考研全程班", 1000)), 100, 900, 2);
        // The earnest order is 1001, and its final order becomes 1002, the second user order.
        calls.addFinalOrder(earnest);
        OrderDetailActivity detail = Screens.open("/pay/orders/detail?userOrderId=1001", OrderDetailActivity.class);
        // The list shown, with its pay channels.
        PayAgreementTest.waitFor(() -> texts(detail, View.NO_ID) != null && detail.adapter != null
                && detail.adapter.getPayChannelView() != null);
        assertEquals(View.VISIBLE, detail.findViewById(IdRes2.pay).getVisibility());

        detail.findViewById(IdRes2.pay).performClick();
        PayAgreementTest.waitFor(() -> ShadowToast.getLatestToast() != null && "支付未完成".equals(Screens.toast()));
        // Paying from the earnest order's detail pays order 1002, not 1001, and that order stays
        // at status 0.
        assertEquals(List.of("alipay 1002"), calls.payments);
        assertEquals(0, calls.userOrders.get(1).get("status"));
    }

    private static Address home() {
        // No id is set here; giftSetGoingHome gives each copy one.
        Address home = new Address();
        home.setName("张三");
        home.setPhone("13800000001");
        home.setProvince("北京市");
        home.setCity("北京市");
        home.setCounty("海淀区");
        home.setAddress("中关村大街1号");
        return home;
    }

    @Test
    public void aShippedProductSetShowsItsNewestStepAndOpensItsTracking() throws Exception {
        Map<String, Object> order = calls.addOrder(List.of(item("考研全程班", 1999)), 1999, 1);
        // A set of two units going to the home address. shipProductSet takes the newer step first,
        // and the detail shows that newest text.
        Map<String, Object> set = calls.addProductSet(order, "考研资料礼包", 2, home(), 0);
        calls.shipProductSet(set, "顺丰速运", "SF2001", "2026-12-16 09:00", "已签收", "2026-12-15 18:00", "运输中");
        OrderDetailActivity detail = Screens.open("/pay/orders/detail?userOrderId=1001", OrderDetailActivity.class);
        PayAgreementTest.waitFor(() -> texts(detail, IdRes2.logistics).equals(List.of("已签收")));

        ((RecyclerView) find(detail, IdRes2.express_list)).getChildAt(0).performClick();
        LogisticsDetailActivity logistics = Screens.started(detail, LogisticsDetailActivity.class);
        PayAgreementTest.waitFor(() -> texts(logistics, ViewIds6.recycler_list, ViewIds6.logistics_step_info).size() == 2);
        // The two steps are listed newest first. The title carries the set's name with its
        // quantity after '*', here 2.
        assertEquals(List.of("已签收", "运输中"), texts(logistics, ViewIds6.recycler_list, ViewIds6.logistics_step_info));
        assertEquals(List.of("SF2001"), texts(logistics, ViewIds6.recycler_list, ViewIds6.express_number));
        assertEquals(List.of("考研资料礼包*2"), texts(logistics, ViewIds6.recycler_list, ViewIds6.title));
    }

    @Test
    public void aShippedOrdersDetailNamesItsCarrierAndOpensItsTracking() throws Exception {
        Map<String, Object> order = calls.addOrder(List.of(item("考研真题集", 88)), 88, 1);
        // The order's address is stored as a plain map on the order itself.
        order.put("orderAddress", Map.of("name", "张三", "phone", "13800000001", "province", "北京市",
                "city", "北京市", "county", "海淀区", "address", "中关村大街1号"));
        calls.ship(order, "顺丰速运", "SF1001", "2026-12-16 09:00", "已签收", "2026-12-15 18:00", "运输中");
        OrderDetailActivity detail = Screens.open("/pay/orders/detail?userOrderId=1001", OrderDetailActivity.class);
        PayAgreementTest.waitFor(() -> find(detail, IdRes2.logistics_status) != null
                && find(detail, IdRes2.logistics_status).getVisibility() == View.VISIBLE);
        RecyclerView list = detail.findViewById(IdRes2.list_view);
        // Every row that holds a logistics status is clicked, and the tracking page opens from
        // that row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(IdRes2.logistics_status) != null) {
                list.getChildAt(i).performClick();
            }
        }
        LogisticsDetailActivity logistics = Screens.started(detail, LogisticsDetailActivity.class);
        PayAgreementTest.waitFor(() -> texts(logistics, ViewIds6.recycler_list, ViewIds6.logistics_step_info).size() == 2);
        assertEquals(List.of("已签收", "运输中"), texts(logistics, ViewIds6.recycler_list, ViewIds6.logistics_step_info));
        // item() gives quantity 1, shown as *1.
        assertEquals(List.of("考研真题集*1"), texts(logistics, ViewIds6.recycler_list, ViewIds6.title));
    }

    /** The user's home and office addresses, and an order whose gift set goes home and may go elsewhere. */
    private Map<String, Object> giftSetGoingHome() {
        Address home = home();
        // Ids 1 and 2 let the picker return a different address from the set's. The office copy
        // differs only in name and street.
        home.setId(1);
        Address office = home();
        office.setId(2);
        office.setName("李四");
        office.setAddress("上地十街10号");
        calls.addresses.addAll(List.of(home, office));
        Map<String, Object> order = calls.addOrder(List.of(item("考研全程班", 1999)), 1999, 1);
        // The set starts at the home address, with 1 as its last argument. Later tests read an
        // addressStatus of 2 after a change, and set it to 0 to block one.
        return calls.addProductSet(order, "考研资料礼包", 2, home, 1);
    }

    /** From the order's detail, the user picks the office for the set on the gift express page and confirms. */
    private OrderGiftExpressActivity chooseOffice(Runnable beforeConfirm) throws Exception {
        OrderDetailActivity detail = Screens.open("/pay/orders/detail?userOrderId=1001", OrderDetailActivity.class);
        // The detail numbers its product sets, and this one set shows as the first.
        PayAgreementTest.waitFor(() -> texts(detail, IdRes2.title_number).equals(List.of("商品1")));
        find(detail, IdRes2.update_address).performClick();
        OrderGiftExpressActivity express = Screens.started(detail, OrderGiftExpressActivity.class);
        PayAgreementTest.waitFor(() -> texts(express, IdRes2.receiver).equals(List.of("张三")));
        assertTrue(texts(express, IdRes2.title).contains("考研资料礼包*2"));
        // The set has no shipment yet, so its logistics line shows the pending text.
        assertEquals(List.of("商品待发货"), texts(express, IdRes2.logistics));

        find(express, IdRes2.update_address).performClick();
        AddressListActivity picker = Screens.started(express, AddressListActivity.class);
        PayAgreementTest.waitFor(() -> texts(picker, R.id.address_list, R.id.address_name).equals(List.of("张三", "李四")));
        ((RecyclerView) picker.findViewById(R.id.address_list)).getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is handed back to the express page by hand, after which a confirm
        // dialog must show.
        shadowOf(express).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        PayAgreementTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // beforeConfirm runs while the dialog is up and before it is confirmed, so a test can
        // change the set's state in between.
        beforeConfirm.run();
        ShadowDialog.getLatestDialog().findViewById(com.vallenix.android.app.ui.R.id.dialog_positive_btn).performClick();
        return express;
    }

    @Test
    public void theGiftExpressPageSendsAProductSetToAnotherOfTheUsersAddresses() throws Exception {
        Map<String, Object> set = giftSetGoingHome();
        OrderGiftExpressActivity express = chooseOffice(() -> { });

        PayAgreementTest.waitFor(() -> texts(express, IdRes2.receiver).equals(List.of("李四")));
        // The address line joins province, city, county and street with no separator.
        assertEquals(List.of("北京市北京市海淀区上地十街10号"), texts(express, IdRes2.address));
        // A successful change puts the set's addressStatus at 2 and shows the already-updated
        // mark.
        assertEquals(2, set.get("addressStatus"));
        assertEquals(View.VISIBLE, find(express, IdRes2.already_update_address).getVisibility());
    }

    @Test
    public void theGiftExpressPageListsEachProductSetOnce() throws Exception {
        giftSetGoingHome();
        // A second set on the same order, so the express page has two to list.
        calls.addProductSet(calls.userOrders.get(0), "考研真题卷", 1, home(), 1);
        OrderDetailActivity detail = Screens.open("/pay/orders/detail?userOrderId=1001", OrderDetailActivity.class);
        PayAgreementTest.waitFor(() -> texts(detail, IdRes2.title_number).contains("商品1"));
        find(detail, IdRes2.update_address).performClick();
        OrderGiftExpressActivity express = Screens.started(detail, OrderGiftExpressActivity.class);
        PayAgreementTest.waitFor(() -> !texts(express, IdRes2.title).isEmpty());
        // Expanding shows every set. Each number appears once, so no set is repeated.
        find(express, IdRes2.expand).performClick();

        assertEquals(List.of("商品1", "商品2"), texts(express, IdRes2.title_number));
    }

    @Test
    public void aSetThatCanNoLongerGoElsewhereKeepsItsAddressAndTheUserIsToldToAskSupport() throws Exception {
        Map<String, Object> set = giftSetGoingHome();
        // Kept so the test can check that the set's address is unchanged afterwards.
        Object home = set.get("userExpressAddress");
        // The set is packed while the user chooses.
        OrderGiftExpressActivity express = chooseOffice(() -> set.put("addressStatus", 0));

        // With addressStatus at 0 when the user confirms, the change is refused. A result dialog
        // appears whose message starts with the failure text, the set keeps its address, and the
        // receiver stays the home one.
        PayAgreementTest.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(com.vallenix.android.app.ui.R.id.dialog_title))
                        .getText().toString().equals("修改结果"));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(com.vallenix.android.app.ui.R.id.dialog_message))
                .getText().toString().startsWith("很抱歉，地址修改失败。"));
        assertEquals(home, set.get("userExpressAddress"));
        assertEquals(List.of("张三"), texts(express, IdRes2.receiver));
    }
}
