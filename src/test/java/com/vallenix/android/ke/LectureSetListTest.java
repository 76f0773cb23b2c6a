package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.KeSaleCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.sale.home.LectureSetListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class LectureSetListTest {
    /**
     * Replaced in each setUp after the server reset; the test seeds the set, its banner and its
     * goods through it.
     */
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

    /** The row whose title reads the given text. */
    static RecyclerView.ViewHolder row(RecyclerView list, String title) {
        // Only positions with a bound holder are checked; unbound ones give null and are skipped,
        // so the result is null both when no row has that title and when the matching row is not
        // laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder == null ? null : holder.itemView.findViewById(ViewIds6.title);
            // title must not be null, since equals is called on it.
            if (text != null && title.equals(text.getText().toString())) {
                return holder;
            }
        }
        return null;
    }

    /** The set's banner names the page; its goods show with their prices; a set among them opens its own list. */
    @Test
    public void theSetShowsItsGoodsAndOpensANestedSet() throws Exception {
        calls.addLectureSet("gwy", 5, "省考冲刺合集", "http://127.0.0.1/banner.png");
        // contentType 0 carries a lectureSummary with a single payPrice.
        calls.addSetGoods(5, "{\"id\":1,\"contentType\":0,\"lectureSummary\":{\"id\":31,\"title\":\"行测系统班\",\"brief\":\"60课时\",\"payPrice\":98.0,\"salesText\":\"已售100\"}}");
        // contentType 3 carries a lectureSetSummary with floor and top prices, which the page
        // shows as a range.
        calls.addSetGoods(5, "{\"id\":2,\"contentType\":3,\"lectureSetSummary\":{\"id\":6,\"title\":\"申论合集\",\"floorPrice\":49.0,\"topPrice\":199.5}}");

        LectureSetListActivity page = Screens.open("/gwy/lecture/set/5/list", LectureSetListActivity.class);
        // The goods and the banner that names the page come from two calls, in either order, and
        // the banner arriving redoes the list: its rows are looked up once both are in.
        MyLectureTest.waitFor(() -> "省考冲刺合集".equals(((TitleBar) page.findViewById(ViewIds6.title_bar))
                .getTitleView().getText().toString()) && row(MyLectureTest.list(page), "申论合集") != null);
        RecyclerView list = MyLectureTest.list(page);
        TextView price = row(list, "行测系统班").itemView.findViewById(ViewIds6.price_info);
        // A payPrice of 98.0 shows without its trailing .0, as ¥98.
        assertEquals("¥98", price.getText().toString());
        TextView range = row(list, "申论合集").itemView.findViewById(ViewIds6.price_info);
        // Floor 49.0 and top 199.5 become ¥49-199.5: a whole number loses its .0 and a fraction
        // keeps its digits.
        assertEquals("¥49-199.5", range.getText().toString());
        MyLectureTest.waitFor(() -> "省考冲刺合集".equals(((TitleBar) page.findViewById(ViewIds6.title_bar))
                .getTitleView().getText().toString()));

        // Clears any starts queued so far, so getNextStartedActivity returns the intent from this
        // click.
        shadowOf(page.getApplication()).clearNextStartedActivities();
        row(list, "申论合集").itemView.performClick();
        Intent next = shadowOf(page.getApplication()).getNextStartedActivity();
        // A nested set opens the same activity class as the page it came from.
        assertEquals(LectureSetListActivity.class.getName(), next.getComponent().getClassName());
    }
}
