/*
 * One test adds three exercises to lecture 11, one in each status. The list groups them as a
 * "待完成2个" header with the initial and unfinished ones, then a "已完成1个" header with the finished
 * one, five rows in all. Tapping the initial exercise must move its status on the server to
 * unfinished. textAt returns null for an unbound position or a missing view.
 */
package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.KeSaleCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;
import com.vallenix.android.ke.my.detail.exercise.LectureExerciseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class LectureExerciseListTest {
    private KeSaleCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = KeSaleCalls.install(server);
    }

    static String textAt(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        TextView text = holder == null ? null : holder.itemView.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /** Unfinished tasks come first under their count, finished ones after; tapping a new task starts it. */
    @Test
    public void theListSplitsUnfinishedAndFinishedAndATapStartsANewExercise() throws Exception {
        calls.addExercise("gwy", 11, 101, "行测模拟一", LectureExercise.STATUS_INITIAL);
        calls.addExercise("gwy", 11, 102, "申论练习", LectureExercise.STATUS_UNFINISHED);
        calls.addExercise("gwy", 11, 103, "常识判断", LectureExercise.STATUS_FINISHED);

        LectureExerciseListActivity page = Screens.open("/gwy/lecture/exercise/11", LectureExerciseListActivity.class);
        // Five rows: two headers and three exercises. The wait polls until all five are in the
        // adapter.
        Screens.waitFor(() -> MyLectureTest.list(page).getAdapter().getItemCount() >= 5);
        RecyclerView list = MyLectureTest.list(page);
        assertEquals("待完成2个", textAt(list, 0, ViewIds6.finish_status));
        assertEquals("行测模拟一", textAt(list, 1, ViewIds6.exercise_title));
        assertEquals("申论练习", textAt(list, 2, ViewIds6.exercise_title));
        assertEquals("已完成1个", textAt(list, 3, ViewIds6.finish_status));
        assertEquals("常识判断", textAt(list, 4, ViewIds6.exercise_title));
        // The finished row's subtitle ends with its accuracy.
        assertTrue(textAt(list, 4, ViewIds6.exercise_subtitle).endsWith("正确率：80%"));

        View first = list.findViewHolderForAdapterPosition(1).itemView;
        first.performClick();
        // Index 0 of lecture 11L's exercises is 101. Its status moving from STATUS_INITIAL to
        // STATUS_UNFINISHED shows the tap started it on the server.
        Screens.waitFor(() -> calls.exercises.get(11L).get(0).getStatus() == LectureExercise.STATUS_UNFINISHED);
    }
}
