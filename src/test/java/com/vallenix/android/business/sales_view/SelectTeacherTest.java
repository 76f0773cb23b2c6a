package com.vallenix.android.business.sales_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.SalesCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherActivity;
import com.vallenix.android.ke.teacher.TeacherHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.IdRes2;
import unnamed.PrivacyState;

@RunWith(RobolectricTestRunner.class)
public class SelectTeacherTest {
    /**
     * contentType=2 and contentId=5 match the first three addTeacher calls, which is why the list
     * holds exactly three teachers.
     */
    private static final String ROUTE = "/sales/group/selectTeacher?contentId=5&contentType=2&contentTitle=面试课&from=商品详情页";
    private StandInServer server;
    private SalesCalls calls;
    private LoginCalls.Account account;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        server.reset();
        calls = SalesCalls.install(server);
        PrivacyState.setAgreed(true);
        UserLogic.INSTANCE.saveLoginInfo(null);
        // The returned account is kept because the chosen map is keyed by its userId.
        account = Screens.signIn(LoginCalls.install(server), "13800000002");
        // The last argument is the teacher's remaining seats: 王老师 has 3, 李老师 0 and 张老师 2, as the
        // rest_count and restCount checks below show.
        calls.addTeacher(2, 5, 101, "王老师", "十年面试教学", 4.8f, 3);
        calls.addTeacher(2, 5, 102, "李老师", "结构化专项", 4.5f, 0);
        calls.addTeacher(2, 5, 103, "张老师", "申论批改", 4.9f, 2);
        // This teacher belongs to content 6, so it is never listed on a page for content 5.
        calls.addTeacher(2, 6, 104, "别的课的老师", "", 5f, 9);
    }

    /**
     * Same polling as in the comments test: up to 300 rounds of 20 ms looper time plus a 10 ms
     * sleep, then a final assert.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measuring and laying the list out at 1080 by 100000 binds every teacher row at once, so
     * child indexes match list positions.
     */
    private static RecyclerView laidOut(Activity page) {
        RecyclerView list = page.findViewById(IdRes2.list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    private static List<String> names(Activity page) {
        RecyclerView list = laidOut(page);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(IdRes2.teacher_name)).getText().toString());
        }
        return names;
    }

    /**
     * The list is laid out again on every call, so a view from an earlier call may be stale after
     * a rebind, and each lookup asks for the row afresh.
     */
    private static View row(Activity page, int index) {
        return laidOut(page).getChildAt(index);
    }

    private long chooseRequests() {
        return server.requests().stream().filter(r -> r.path.equals("/android/v3/content/pre_assign_teachers/choose")).count();
    }

    @Test
    public void choosingATeacherKeepsTheChoiceOnTheServerAndHandsItBack() throws Exception {
        SelectTeacherActivity page = Screens.open(ROUTE, SelectTeacherActivity.class);
        waitFor(() -> names(page).size() == 3);
        assertEquals(List.of("王老师", "李老师", "张老师"), names(page));
        // Row 2 is 张老师, seeded with 2 seats.
        assertEquals("2", ((TextView) row(page, 2).findViewById(IdRes2.rest_count)).getText().toString());

        // A tap on the row (not its pick icon) opens that teacher's home.
        row(page, 0).performClick();
        assertEquals(TeacherHomeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        row(page, 2).findViewById(IdRes2.selected_icon).performClick();
        // Pending main-looper work runs before the icon's selected state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(page, 2).findViewById(IdRes2.selected_icon).isSelected());
        page.findViewById(IdRes2.submit_btn).performClick();

        // Submitting with a selection first sends the choose request and only finishes once it is
        // answered, so the test waits for finishing.
        waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getStringExtra("result_teacher").contains("张老师"));
        assertEquals(Integer.valueOf(103), calls.chosen.get("2/5/" + account.userId));
        // The choice took one seat: 张老师's restCount went from 2 to 1.
        assertEquals(1, ((Number) calls.teachers.get("2/5").get(2).get("restCount")).intValue());
    }

    @Test
    public void aTeacherWithoutSeatsCannotBePickedAndSubmittingNothingCancels() throws Exception {
        SelectTeacherActivity page = Screens.open(ROUTE, SelectTeacherActivity.class);
        waitFor(() -> names(page).size() == 3);

        // Row 1 is 李老师, who has 0 seats, so the tap shows a toast and leaves the icon unselected.
        row(page, 1).findViewById(IdRes2.selected_icon).performClick();
        assertEquals("该老师已无剩余名额，请选择其他老师", Screens.toast());
        assertFalse(row(page, 1).findViewById(IdRes2.selected_icon).isSelected());

        page.findViewById(IdRes2.submit_btn).performClick();
        // With nothing selected, submit finishes at once without a server round trip, which is why
        // no wait is needed here.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        // No choose request was sent, so the cancel happened on the device alone.
        assertEquals(0, chooseRequests());
    }
}
