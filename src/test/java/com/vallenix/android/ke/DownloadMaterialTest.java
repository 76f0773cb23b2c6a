/*
 * Follows a handout from download to deletion. It is fetched from the supplement materials page,
 * appears in the downloaded-materials list, and is removed there through edit mode. The setup
 * resets the shared server, signs in, and registers the course gwy before installing the system
 * lecture calls that the pages read. The list helper takes the first page of the
 * downloaded-materials view pager and lays out its recycler view so rows can be read. It returns
 * null while that page is not built yet.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.LectureCommentTest.textAt;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static com.vallenix.android.ke.SystemLectureMaterialTest.laidOut;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.SystemLectureCalls;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.download.material.DownloadMaterialListActivity;
import com.vallenix.android.ke.system.material.SupplementMaterialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;

import unnamed.IdRes;
import unnamed.MaterialFileUtils;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class DownloadMaterialTest {
    private SystemLectureCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        // Registers course gwy, which the folder and file below belong to; the downloaded list
        // shows handouts under their course.
        LectureCalls.install(server).addCourse(1, "公考", "gwy");
        calls = SystemLectureCalls.install(server);
    }

    private static RecyclerView list(DownloadMaterialListActivity page) {
        ViewPager pager = laidOut(page).findViewById(ViewIds6.view_pager);
        // Null while the pager has no page yet, so callers inside waitFor simply poll again.
        RecyclerView list = pager.getChildCount() == 0 ? null : pager.getChildAt(0).findViewById(IdRes.recycler_view);
        if (list != null) {
            // A fixed 1080 by 1920 layout makes the list create and bind its rows before textAt
            // reads them.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list;
    }

    /** A handout downloaded from the supplement page is listed under its course; edit, select all and delete remove it. */
    @Test
    public void aDownloadedHandoutIsListedAndDeleted() throws Exception {
        calls.addSupplementFolder("gwy", 11, 7, "真题汇编");
        calls.addSupplementFile("gwy", 11, 7, 70, "2024真题", "docx", "第一题");
        SupplementMaterialActivity files = Screens.open("/supplement/material/gwy/11?materialFoldId=7", SupplementMaterialActivity.class);
        waitFor(() -> "2024真题".equals(textAt(laidOut(files).findViewById(ViewIds6.recycle_view), 0, ViewIds6.title)));
        View row = ((RecyclerView) files.findViewById(ViewIds6.recycle_view)).findViewHolderForAdapterPosition(0).itemView;
        // The row can be bound before its icon gets a click handler, so the click waits for that
        // listener rather than for the row alone.
        waitFor(() -> laidOut(files) != null && row.findViewById(ViewIds6.download_ic).hasOnClickListeners());
        row.findViewById(ViewIds6.download_ic).performClick();
        // The path of the saved copy is built from the download folder name, the course key, the
        // file id (70) and its extension. The file appearing there marks the download as finished.
        File saved = new File(MaterialFileUtils.buildMaterialKey("material_download", "gwy", 70, "70", "docx"));
        waitFor(saved::exists);

        DownloadMaterialListActivity page = Screens.open("/download/material", DownloadMaterialListActivity.class);
        waitFor(() -> list(page) != null && list(page).getAdapter().getItemCount() == 1
                && textAt(list(page), 0, ViewIds6.material_title) != null);
        // The listed name is the file id with its extension, 70.docx, not the title 2024真题 shown
        // on the supplement page.
        assertEquals("70.docx", textAt(list(page), 0, ViewIds6.material_title));

        TitleBar titleBar = page.findViewById(ViewIds6.title_bar);
        // The right-hand title button is enabled only once there is something to edit. Clicking it
        // opens edit mode and shows the delete bar.
        waitFor(() -> titleBar.getRightTextView().isEnabled());
        titleBar.getRightTextView().performClick();
        View bar = page.findViewById(IdRes.edit_delete_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The left button selects every row, so the delete button then counts one.
        bar.findViewById(IdRes.bottom_bar_left_btn).performClick();
        assertEquals("删除(1)", ((TextView) bar.findViewById(IdRes.bottom_bar_right_btn)).getText().toString());
        bar.findViewById(IdRes.bottom_bar_right_btn).performClick();
        // Deleting removes the file from disk. The list then shows its empty text and the edit
        // button turns off again.
        waitFor(() -> !saved.exists());
        waitFor(() -> "暂无下载的讲义".equals(((TextView) page.findViewById(IdRes.space_view)).getText().toString()));
        waitFor(() -> !titleBar.getRightTextView().isEnabled());
    }
}
