/*
 * Covers buying a lecture from its pay page: lecture 5, priced 199 in the gwy course. The tests
 * exercise the price bar, the choice of pay channel, the coupon taken on entry and one picked by
 * hand, an agreement signed before ordering, and a lecture in another course. Paying never
 * completes here. Each payment ends with the same toast, while PayCalls records the payment as
 * channel and order id, along with the user orders and their status. The wait helpers idle the
 * main looper for up to 20 s and fail showing what was last on screen.
 */
package com.vallenix.android.module.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.PayCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.app.ui.R;
import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.ke.pay.huabei.PayActivity;
import com.vallenix.android.module.pay.couponlist.SelectCouponGroupActivity;
import com.vallenix.android.module.pay.orderdetail.OrderDetailActivity;
import com.vallenix.android.module.pay.payagreement.PayAgreementActivity;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import unnamed.IdRes2;
import unnamed.PrivacyState;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class LecturePayTest {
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
        calls.addLecture(5, 1, "考研数学全程班", 199);
        // Channel 1 starts selected and channel 2 is the second row. The tests show channel 1
        // paying as alipay and channel 2 as weixin.
        calls.tradeChannels.add(Map.of("channel", "1", "selected", true));
        calls.tradeChannels.add(Map.of("channel", "2"));
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Waits (up to 20 s) for the view's text, and shows what it says when it never comes. */
    private static void waitForText(Activity page, int id, String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        // Each pass idles the main looper by 20 ms and sleeps 10 ms of real time, giving work off
        // the main thread a chance to post back. The final assert then fails with the text
        // actually shown.
        while (!expected.equals(text(page, id)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(expected, text(page, id));
    }

    /** Waits (up to 20 s) for a toast that says what is expected, and shows the last one when it never comes. */
    private static void waitForToast(String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        // Because of short-circuiting, Screens.toast() is not called while no toast exists.
        while ((ShadowToast.getLatestToast() == null || !expected.equals(Screens.toast())) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // A missing toast is compared as null, so the failure reports null instead of throwing.
        assertEquals(expected, ShadowToast.getLatestToast() == null ? null : Screens.toast());
    }

    private static void layout(View view) {
        // Laid out at 1080 by 2000 px so the channel rows exist as children and can be clicked by
        // index.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }

    @Test
    public void payingTheLectureByWeChatLeavesTheOrderUnpaidAndSaysSo() throws Exception {
        PayActivity page = Screens.open("/gwy/lecture/pay/5", PayActivity.class);
        waitForText(page, IdRes2.pay_bar_price, "¥199");
        assertEquals("考研数学全程班", text(page, ViewIds6.product_title));

        PayChannelVerticalView channels = page.findViewById(ViewIds6.pay_channel);
        layout(channels.channelRecycler);
        // Child 1 is the second channel, which moves the selection from alipay to WEIXIN.
        channels.channelRecycler.getChildAt(1).performClick();
        assertEquals(PayApis.TradeChannel.WEIXIN, channels.getPayChannel());
        page.findViewById(IdRes2.pay_bar_btn).performClick();

        waitForToast("支付未完成");
        // One payment is recorded, as weixin on order 1001. The order stays at status 0 with the
        // full 199 as payFee, and the page stays open.
        assertEquals(List.of("weixin 1001"), calls.payments);
        assertEquals(0, calls.userOrders.get(0).get("status"));
        assertEquals(199.0, calls.userOrders.get(0).get("payFee"));
        assertFalse(page.isFinishing());

        // Back on the pay page, the unpaid order is offered instead of a new one.
        PayActivity again = Screens.open("/gwy/lecture/pay/5", PayActivity.class);
        PayAgreementTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog unpaid = ShadowDialog.getLatestDialog();
        assertEquals("你有未支付的订单", ((TextView) unpaid.findViewById(R.id.dialog_title)).getText().toString());
        // Because the unpaid order is found, the positive button opens that order's detail and
        // closes the pay page.
        unpaid.findViewById(R.id.dialog_positive_btn).performClick();
        Screens.started(again, OrderDetailActivity.class);
        assertTrue(again.isFinishing());
        // Still one user order: the second visit did not create another.
        assertEquals(1, calls.userOrders.size());
    }

    @Test
    public void theBestCouponIsTakenAndAnotherChosenChangesThePrice() throws Exception {
        // Against a price of 199, c1 takes 30 off with no threshold, c2 takes 20 off once 150 is
        // reached, and c3 needs 300, so it is out of reach. The page starts on the largest saving:
        // 199 − 30 = 169.
        calls.addCoupon("c1", 0, 1, "立减30", 30, 0);
        calls.addCoupon("c2", 0, 2, "满150减20", 20, 150);
        calls.addCoupon("c3", 0, 2, "满300减100", 100, 300);
        PayActivity page = Screens.open("/gwy/lecture/pay/5", PayActivity.class);
        waitForText(page, IdRes2.pay_bar_price, "¥169");
        assertEquals("已选现金券", text(page, IdRes2.pay_coupon_type));
        assertEquals("优惠30元", text(page, IdRes2.pay_coupon_detail));

        page.findViewById(ViewIds6.lecture_pay_coupon).performClick();
        // The coupon row starts the picker for a result, and its intent is replayed to build the
        // picker page.
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        SelectCouponGroupActivity select = Robolectric.buildActivity(SelectCouponGroupActivity.class, picker.intent)
                .setup().get();
        // Tab 10 holds the two coupons that 199 reaches. Index 1 is c2, and its 20 off gives 199 −
        // 20 = 179 once the pick is handed back.
        PayAgreementTest.waitFor(() -> CouponsTest.cards(select, 10).size() == 2);
        CouponsTest.cards(select, 10).get(1).performClick();
        shadowOf(page).receiveResult(picker.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        waitForText(page, IdRes2.pay_bar_price, "¥179");
        assertEquals("已选满减券", text(page, IdRes2.pay_coupon_type));
        assertEquals("优惠20元", text(page, IdRes2.pay_coupon_detail));
    }

    @Test
    public void anotherCoursesLectureIsPricedAndOrderedWithItsCouponInThatCourse() throws Exception {
        // A second PayCalls on the same shared server serves the kaoyan course and keeps its own
        // records, which the asserts below read.
        PayCalls kaoyan = PayCalls.install(StandInServer.shared(), "kaoyan");
        kaoyan.addLecture(21, 1, "考研英语全程班", 99);
        kaoyan.tradeChannels.add(Map.of("channel", "1", "selected", true));
        kaoyan.addCoupon("k1", 0, 1, "立减10", 10, 0);
        PayActivity page = Screens.open("/kaoyan/lecture/pay/21", PayActivity.class);
        // 99 less k1's 10 gives 89. With only channel 1 configured, the payment goes by alipay.
        waitForText(page, IdRes2.pay_bar_price, "¥89");
        page.findViewById(IdRes2.pay_bar_btn).performClick();

        waitForToast("支付未完成");
        assertEquals(List.of("alipay 1001"), kaoyan.payments);
        assertEquals(89.0, kaoyan.userOrders.get(0).get("payFee"));
        // The coupon used for the order moves to status 1, the status listed on the used tab in
        // CouponsTest.
        assertEquals(1, kaoyan.coupons.get(0).get("status"));
    }

    @Test
    public void aLectureWithAnAgreementHasItSignedBeforeTheOrderIsMade() throws Exception {
        // needSignAgreement on product 5 makes paying open the agreement page before any order is
        // created.
        calls.preOrderInfos.put(5L, Map.of("needSignAgreement", true));
        calls.addAgreement(5, "https://sign.example/agreement/5");
        PayActivity page = Screens.open("/gwy/lecture/pay/5", PayActivity.class);
        waitForText(page, IdRes2.pay_bar_price, "¥199");
        page.findViewById(IdRes2.pay_bar_btn).performClick();

        // The sign-in may have opened goal setting before: passed by.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        // Drains for-result starts until the agreement page's intent appears, dropping any earlier
        // ones. The one-slot array lets the lambda store what it found. The loop stops when the
        // queue is empty or a match is held.
        PayAgreementTest.waitFor(() -> {
            for (ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
                 next != null && found[0] == null; next = shadowOf(page).getNextStartedActivityForResult()) {
                found[0] = PayAgreementActivity.class.getName().equals(next.intent.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        ShadowActivity.IntentForResult opened = found[0];
        PayAgreementActivity agreement = Robolectric.buildActivity(PayAgreementActivity.class, opened.intent).setup().get();
        // No order exists yet; it waits for the signature.
        assertTrue(calls.orders.isEmpty());
        ((CheckBox) agreement.findViewById(IdRes2.pay_agreement_checkbox)).setChecked(true);
        agreement.findViewById(IdRes2.pay_agreement_submit).performClick();
        // Once the signed result is handed back, the order is made with signed agreement id 1 and
        // paid by alipay as order 1001.
        shadowOf(page).receiveResult(opened.intent, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());

        waitForToast("支付未完成");
        assertEquals(5, calls.agreements.get(0).productId);
        assertEquals(List.of(1L), calls.orders.get(0).getUserSignedAgreementIds());
        assertEquals(List.of("alipay 1001"), calls.payments);
    }
}
