/*
 * Covers the sale centre for guide 7 in three cases: choosing a class in the label dialog and
 * paying for it, buying with no class chosen, and a guide described in module groups. setUp resets
 * the server and signs in. It then seeds one selected trade channel, guide 7 over content 71, and
 * two labels, 11 and 12, each sold by one product. Tests open the route, poll with waitFor and
 * search views laid out at phone size. They then check the label choices, payments and orders that
 * the PayCalls handlers recorded.
 */
package com.vallenix.android.business.salecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.PayCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.business.salecenter.filter.SaleLabelsDialog;
import com.vallenix.android.module.pay.huabei.SaleCenterPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.IdRes2;
import unnamed.PrivacyState;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SaleCenterTest {
    /**
     * Pay handlers that record label choices, payments and user orders for the assertions.
     */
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
        calls.tradeChannels.add(Map.of("channel", "1", "selected", true));
        calls.addSaleGuide(7, 71, "考研数学", 199, 399);
        calls.addSaleContent(71, 1, "考研数学全程班", "班型");
        calls.addSaleLabel(71, 1, 0, 11, "基础班");
        calls.addSaleLabel(71, 1, 0, 12, "强化班");
        // Each product ties item 1 of content 71 to one label: 501 at 199 for label 11, 502 at 399
        // for label 12.
        calls.sellSaleProduct(71, 1, 501, "考研数学基础班", 199, 11);
        calls.sellSaleProduct(71, 1, 502, "考研数学强化班", 399, 12);
    }

    /**
     * Up to 500 rounds of 20 ms looper idling and 10 ms real sleep, so 10 s of looper time, about
     * 5 s real, before the assertion fails.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The shown view of this text under the view, laid out as on a phone. */
    private static View withText(View root, String text) {
        // Measuring and laying out at 1080 by 2000 first makes views that are filled only during
        // layout, such as list rows, exist before the search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        return find(root, text);
    }

    private static View find(View view, String text) {
        // Only the view's own visibility is checked, so a VISIBLE view inside a hidden parent can
        // still match.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Null when the id is absent, so polls can run before the view exists.
        return view == null ? null : view.getText().toString();
    }

    /** Opens the sale centre from its route and its choice dialog from the buy button. */
    private static Dialog openChoice(SaleCentersActivity page) throws InterruptedException {
        View content = page.findViewById(android.R.id.content);
        waitFor(() -> "购买".equals(text(content, IdRes2.buy)));
        // The range matches the 199 and 399 given to addSaleGuide.
        assertEquals("￥199-399", text(content, IdRes2.price));
        content.findViewById(IdRes2.buy).performClick();
        // Label rows appear only after the dialog has loaded them, so the wait also needs a row
        // reading 强化班.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SaleLabelsDialog
                && withText(ShadowDialog.getLatestDialog().findViewById(IdRes2.labels), "强化班") != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aSaleCentreSellsTheChosenClassAndPayingForItLeavesTheOrderUnpaid() throws Exception {
        SaleCentersActivity page = Screens.open("/sale/guide/center/7", SaleCentersActivity.class);
        Dialog labels = openChoice(page);
        withText(labels.findViewById(IdRes2.labels), "强化班").performClick();
        waitFor(() -> "￥399".equals(text(labels.getWindow().getDecorView(), IdRes2.price)));
        // The tap recorded one choice keyed content/item:label, 71/1:12, and switched the dialog
        // to product 502's price and title.
        assertEquals(List.of("71/1:12"), calls.labelChoices);
        assertEquals("考研数学强化班", text(labels.getWindow().getDecorView(), IdRes2.title));

        labels.findViewById(IdRes2.buy).performClick();
        // Buying from the dialog starts the pay screen for the chosen product.
        SaleCenterPayActivity pay = Screens.started(page, SaleCenterPayActivity.class);
        waitFor(() -> "¥399".equals(text(pay.findViewById(android.R.id.content), IdRes2.pay_bar_price)));
        assertEquals("考研数学强化班", text(pay.findViewById(android.R.id.content), IdRes2.pay_product_name));
        pay.findViewById(IdRes2.pay_bar_btn).performClick();

        waitFor(() -> ShadowToast.getLatestToast() != null && "支付未完成".equals(Screens.toast()));
        // One payment was requested, and the order stays at status 0 holding product 502, because
        // the payment never completes.
        assertEquals(List.of("alipay 1001"), calls.payments);
        assertEquals(0, calls.userOrders.get(0).get("status"));
        assertEquals(502L, ((List<Map<String, Object>>) calls.userOrders.get(0).get("items")).get(0).get("productId"));
        // After the unfinished payment, the pay screen must stay open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void buyingBeforeAClassIsChosenAsksForOneAndGoesNowhere() throws Exception {
        SaleCentersActivity page = Screens.open("/sale/guide/center/7", SaleCentersActivity.class);
        Dialog labels = openChoice(page);
        labels.findViewById(IdRes2.buy).performClick();
        // Idling runs the click's posted work, so any toast or screen start is already queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请选择班型", Screens.toast());
        // With no label chosen the dialog stays open and nothing reaches the label-choice handler.
        assertTrue(labels.isShowing());
        assertTrue(calls.labelChoices.isEmpty());
        // Drains every queued start; none may be the pay screen.
        for (Intent next = shadowOf(page.getApplication()).getNextStartedActivity(); next != null;
             next = shadowOf(page.getApplication()).getNextStartedActivity()) {
            assertFalse(SaleCenterPayActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    /**
     * A guide described in groups has a nav tab per group, and its teachers group's detail lists
     * the group's teachers in full from the server.
     */
    @Test
    public void aGuideDescribedInGroupsHasATabPerGroupAndItsTeachersInFull() throws Exception {
        Map<String, Object> teacher = Map.of("tag", "主讲", "teacher",
                Map.of("id", 5, "name", "王老师", "desc", "十年教龄", "avatar", "http://127.0.0.1:1/5.png"));
        // Content 71 gets two modules, 11 and 12, and two nav entries pointing at them; module 12
        // has a detail and one teacher element.
        calls.describeSaleGuide(71, Map.of(
                "headSummary", Map.of("type", 40, "sales", 120, "saleDesc", "人已报名"),
                "modules", List.of(
                        Map.of("id", 11, "type", 20, "title", "课程服务",
                                "elements", List.of(Map.of("type", 40, "sales", 3, "saleDesc", "次答疑"))),
                        Map.of("id", 12, "type", 10, "title", "授课老师", "hasDetail", true,
                                "elements", List.of(Map.of("type", 50, "teachers", List.of(teacher))))),
                "navs", List.of(Map.of("nav2ModuleId", 11, "title", "服务"), Map.of("nav2ModuleId", 12, "title", "老师"))));
        SaleCentersActivity page = Screens.open("/sale/guide/center/7", SaleCentersActivity.class);
        View content = page.findViewById(android.R.id.content);
        waitFor(() -> withText(content, "授课老师") != null);
        ViewGroup tabs = content.findViewById(IdRes2.nav_tab_layout);
        // One tab per nav entry, in nav order, each named by the nav title.
        assertEquals(2, tabs.getChildCount());
        assertEquals("服务", text(tabs.getChildAt(0), ViewIds.nav_tab_name));
        assertEquals("老师", text(tabs.getChildAt(1), ViewIds.nav_tab_name));

        ((View) withText(content, "授课老师").getParent()).findViewById(IdRes2.more_view_container).performClick();
        // Clicking the more control beside the teachers title opens the detail; the wait lasts
        // until its dialog lists the teacher sent by the server.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "王老师") != null);
    }
}
