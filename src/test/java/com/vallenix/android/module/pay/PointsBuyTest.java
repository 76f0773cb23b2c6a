/*
 * Robolectric test of buying a product with points. It seeds the server's addresses, prices and
 * point balance through PayCalls, routes to the points pay page with the product's parameters, and
 * reads the outcome from the page's PayResultDialog. It buys the same product twice, so the first
 * purchase's deduction drives the second one's failure.
 */
package com.vallenix.android.module.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.PayCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.activity.PointsBuyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.IdRes2;
import unnamed.PrivacyState;
import unnamed.RouteRequest;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PointsBuyTest {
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

    /**
     * Routes with the product id in the path and the name, address need, point price and success
     * text as parameters, then builds the activity from the intent the router started.
     */
    private static PointsBuyActivity open(long productId, double points) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(Router.getInstance().route(RuntimeEnvironment.getApplication(), new RouteRequest.Builder()
                .url("/gwy/points/pay/" + productId).addParam("productName", "考研词汇书")
                .addParam("needAddress", true).addParam("points", points).addParam("dialogText", "兑换成功，请留意发货").build()));
        return Robolectric.buildActivity(PointsBuyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** The title and message of the result dialog that the page shows, once it shows one. */
    private static String result(PointsBuyActivity page) {
        // Returns null until a PayResultDialog is among the page's fragments, which is the
        // condition the test polls on. Once shown, title and message are joined with a full-width
        // colon.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PointsBuyActivity.PayResultDialog) {
                PointsBuyActivity.PayResultDialog dialog = (PointsBuyActivity.PayResultDialog) fragment;
                return dialog.getTitle() + "：" + dialog.getMessage();
            }
        }
        return null;
    }

    @Test
    public void pointsBuyTheProductForTheDefaultAddressWhileTheBalanceLasts() throws Exception {
        Address home = new Address();
        home.setId(3);
        home.setName("王芳");
        home.setPhone("13800000002");
        home.setProvince("浙江省");
        home.setCity("杭州市");
        home.setAddress("文三路 1 号");
        // The default flag is what lets the page pick this address without the user choosing one.
        home.setDefaultAddress(true);
        calls.addresses.add(home);
        // Product 7 costs 100 and the balance is 150, enough for exactly one purchase.
        calls.prices.put(7L, 100.0);
        calls.points = 150;

        PointsBuyActivity page = open(7, 100);
        // Paying only after the default address is shown (name and phone, four spaces apart) makes
        // sure the order carries its id.
        PayAgreementTest.waitFor(() -> "王芳    13800000002".contentEquals(((TextView) page.findViewById(IdRes2.address_name_and_phone)).getText()));
        page.findViewById(IdRes2.pay_btn).performClick();
        PayAgreementTest.waitFor(() -> result(page) != null);
        assertEquals("兑换成功：兑换成功，请留意发货", result(page));
        // 150 - 100 leaves 50 points.
        assertEquals(50, calls.points, 0);
        // The order records the default address's id, 3.
        assertEquals(3, calls.orders.get(0).getUserAddressId());

        // With 50 points left and a price of 100, the second purchase must fail.
        PointsBuyActivity again = open(7, 100);
        // Any address text will do here; it only shows that the page has loaded before the click.
        PayAgreementTest.waitFor(() -> ((TextView) again.findViewById(IdRes2.address_name_and_phone)).getText().length() > 0);
        again.findViewById(IdRes2.pay_btn).performClick();
        PayAgreementTest.waitFor(() -> result(again) != null);
        assertEquals("兑换失败：积分不足", result(again));
        // A failed exchange adds no order, so the first one is still the only one.
        assertEquals(1, calls.orders.size());
    }
}
