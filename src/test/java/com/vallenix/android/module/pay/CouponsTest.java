/*
 * Checks two coupon pages against coupons held by PayCalls. The first is the user's coupon list,
 * split into tabs by coupon status. The second is the picker opened for an order, which splits
 * coupons by whether the order's price reaches them and returns the one tapped. Each test starts
 * signed in, on a reset server with pay calls installed for gwy. cards() finds the laid-out coupon
 * cards of one tab, and titles() turns them into strings that can be compared. LecturePayTest also
 * uses cards().
 */
package com.vallenix.android.module.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.PayCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.couponlist.PayCouponView;
import com.vallenix.android.module.pay.couponlist.SelectCouponGroupActivity;
import com.vallenix.android.module.pay.couponlist.UserCouponGroupActivity;
import com.vallenix.android.module.pay.data.RequestOrder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import unnamed.IdRes2;
import unnamed.PrivacyState;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    private PayCalls calls;

    @Before
    public void setUp() throws Exception {
        // Sets a 16 ms delay for Choreographer frame callbacks, about one frame at 60 Hz.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        calls = PayCalls.install(server, "gwy");
        PrivacyState.setAgreed(true);
        // Clearing the saved login first means each test signs in afresh.
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800000001");
    }

    /** The coupon cards that the page of this coupon status lists. */
    static List<PayCouponView> cards(FragmentActivity page, int status) {
        List<PayCouponView> cards = new ArrayList<>();
        // A fragment counts when its view exists and its KEY_COUPON_STATUS argument equals status.
        // getInt gives 0 when the key is missing, so such a fragment counts as status 0.
        // requireArguments throws for a fragment that has no arguments.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.requireArguments().getInt("KEY_COUPON_STATUS") == status) {
                RecyclerView list = fragment.getView().findViewById(IdRes2.list_view);
                // The list is laid out at 1080 by 4000 px so that RecyclerView creates its rows.
                // Only rows that fit in that height become children and can be found.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 4000);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View child = list.getChildAt(i);
                    // Only PayCouponView children are kept; any other kind of row is skipped.
                    if (child instanceof PayCouponView) {
                        cards.add((PayCouponView) child);
                    }
                }
            }
        }
        return cards;
    }

    private static List<String> titles(List<PayCouponView> cards) {
        List<String> titles = new ArrayList<>();
        for (PayCouponView card : cards) {
            // Each entry is the title and price joined by one space, so a card priced 10.5 gives
            // its title followed by " 10.5".
            titles.add(((TextView) card.findViewById(IdRes2.title)).getText() + " "
                    + ((TextView) card.findViewById(IdRes2.price)).getText());
        }
        return titles;
    }

    @Test
    public void myCouponsListTheUnusedAndTheUsedOnTheirOwnTabs() throws Exception {
        // The second argument is the coupon's status and decides its tab: c1 and c2 are at 0, c3
        // is at 1.
        calls.addCoupon("c1", 0, 2, "考研课满减", 20, 100);
        calls.addCoupon("c2", 0, 1, "新人现金券", 10.5, 0);
        calls.addCoupon("c3", 1, 1, "已用现金券", 5, 0);
        UserCouponGroupActivity page = Screens.open("/pay/coupons", UserCouponGroupActivity.class);
        // Re-reads both tabs on each poll until each holds its expected number of cards.
        PayAgreementTest.waitFor(() -> cards(page, 0).size() == 2 && cards(page, 1).size() == 1);

        assertEquals(List.of("考研课满减 20", "新人现金券 10.5"), titles(cards(page, 0)));
        assertEquals(List.of("已用现金券 5"), titles(cards(page, 1)));
        // Only unused cards show the use button.
        assertEquals(View.VISIBLE, cards(page, 0).get(0).findViewById(IdRes2.use).getVisibility());
        assertEquals(View.GONE, cards(page, 1).get(0).findViewById(IdRes2.use).getVisibility());
    }

    @Test
    public void theOrderPickerOffersTheCouponsTheOrderReachesAndHandsThePickBack() throws Exception {
        // Product 5 costs 120. That reaches c1's threshold of 100 but not c2's 200, so c1 lands on
        // tab 10 and c2 on tab 11.
        calls.prices.put(5L, 120.0);
        calls.addCoupon("c1", 0, 2, "满100减20", 20, 100);
        calls.addCoupon("c2", 0, 2, "满200减50", 50, 200);
        RequestOrder order = new RequestOrder();
        RequestOrder.Item item = new RequestOrder.Item();
        item.setContentType(1);
        item.setProductId(5);
        item.setQuantity(1);
        order.setContents(List.of(item));
        // Emptying the queue first makes getNextStartedActivity below return the page this route
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(Router.getInstance().route(RuntimeEnvironment.getApplication(), new RouteRequest.Builder()
                .url("/pay/coupons/select").addParam("requestOrder", order).addParam("kePrefix", "gwy").build()));
        SelectCouponGroupActivity page = Robolectric.buildActivity(SelectCouponGroupActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        PayAgreementTest.waitFor(() -> cards(page, 10).size() == 1 && cards(page, 11).size() == 1);
        assertEquals(List.of("满100减20 20"), titles(cards(page, 10)));
        assertEquals(List.of("满200减50 50"), titles(cards(page, 11)));

        // Tapping a card finishes the picker with RESULT_OK. The chosen Coupon is serialized under
        // the Coupon class name as the extra's key.
        cards(page, 10).get(0).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Coupon picked = (Coupon) shadowOf(page).getResultIntent().getSerializableExtra(Coupon.class.getName());
        assertEquals("c1", picked.getCouponId());
    }
}
