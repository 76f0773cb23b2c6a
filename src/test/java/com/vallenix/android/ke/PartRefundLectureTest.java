package com.vallenix.android.ke;

import android.view.View;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.KeRefundCalls;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.ke.my.home.MyLectureHomeActivity;
import com.vallenix.android.ke.my.partrefund.list.MyPartRefundLectureListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class PartRefundLectureTest {
    private KeRefundCalls refunds;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        LectureCalls lectures = LectureCalls.install(server);
        lectures.addCourse(1, "公考", "gwy");
        lectures.addLecture("gwy", 11, "行测专项班");
        refunds = KeRefundCalls.install(server);
        refunds.addLecture("gwy", 21, "申论退费班");
    }

    /**
     * The my-lectures home shows its part-refund entry for a user with such lectures; it lists
     * them.
     */
    @Test
    public void theHomesRefundEntryListsTheRefundedLectures() throws Exception {
        MyLectureHomeActivity home = Screens.open("/lecture/mine", MyLectureHomeActivity.class);
        View entry = home.findViewById(ViewIds6.part_refund_lectures_entry);
        MyLectureTest.waitFor(() -> entry.getVisibility() == View.VISIBLE);

        entry.performClick();
        MyPartRefundLectureListActivity page = Screens.started(home, MyPartRefundLectureListActivity.class);
        MyLectureTest.waitFor(() -> page.findViewById(ViewIds6.recycler_view) != null
                && "申论退费班".equals(MyLectureTest.titleAt(MyLectureTest.list(page), 0)));

    }
}
