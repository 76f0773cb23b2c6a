package com.vallenix.android.ke;

import static com.vallenix.android.ke.LectureCommentTest.textAt;
import static com.vallenix.android.ke.MyLectureTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.SystemLectureCalls;
import com.vallenix.android.ke.system.material.SupplementMaterialActivity;
import com.vallenix.android.ke.system.material.SystemLectureMaterialActivity;
import com.vallenix.android.ke.system.material.SystemLectureMaterialSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import unnamed.MaterialFileUtils;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class SystemLectureMaterialTest {
    private SystemLectureCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
        calls = SystemLectureCalls.install(server);
    }

    /** Lets the screen's window draw its next frames, so it is attached and its lists bind their rows. */
    static <T extends Activity> T laidOut(T page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return page;
    }

    /** The list of page position of the screen's pager. */
    static RecyclerView pageList(Activity page, int position) {
        RecyclerView pages = (RecyclerView) ((ViewPager2) laidOut(page).findViewById(ViewIds6.view_pager)).getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(ViewIds6.recycler_view);
    }

    @Test
    public void aFolderOpensItsMaterialsAndASupplementFileDownloadsAndOpens() throws Exception {
        calls.addEpisodeMaterialFolder("gwy", 11, 3, "第一阶段", List.of(
                SystemLectureCalls.episode("gwy", 101, "数量关系", "王老师", "讲义.pdf", "习题.pdf")));
        calls.addSupplementFolder("gwy", 11, 7, "真题汇编");
        calls.addSupplementFile("gwy", 11, 7, 70, "2024真题", "docx", "第一题");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Router.getInstance().open(app, new RouteRequest.Builder().path("/system/lecture/material/gwy/11")
                .param("shortName", "行测").build()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        SystemLectureMaterialActivity page = Robolectric.buildActivity(SystemLectureMaterialActivity.class, intent).setup().get();

        waitFor(() -> pageList(page, 0) != null && "第一阶段".equals(textAt(pageList(page, 0), 0, ViewIds6.title)));
        assertEquals("共2项", textAt(pageList(page, 0), 0, ViewIds6.desc));
        pageList(page, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        SystemLectureMaterialSetActivity set = Screens.started(page, SystemLectureMaterialSetActivity.class);
        waitFor(() -> "数量关系".equals(textAt(laidOut(set).findViewById(ViewIds6.recycle_view), 0, ViewIds6.title)));
        RecyclerView materials = ((RecyclerView) set.findViewById(ViewIds6.recycle_view))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds6.recycle_view);
        assertEquals("习题.pdf", textAt(materials, 1, ViewIds6.title));

        ((ViewPager2) page.findViewById(ViewIds6.view_pager)).setCurrentItem(1, false);
        waitFor(() -> pageList(page, 1) != null && "真题汇编".equals(textAt(pageList(page, 1), 0, ViewIds6.title)));
        assertEquals("共1项", textAt(pageList(page, 1), 0, ViewIds6.desc));
        pageList(page, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        SupplementMaterialActivity files = Screens.started(page, SupplementMaterialActivity.class);
        waitFor(() -> "2024真题".equals(textAt(laidOut(files).findViewById(ViewIds6.recycle_view), 0, ViewIds6.title)));

        View row = ((RecyclerView) files.findViewById(ViewIds6.recycle_view)).findViewHolderForAdapterPosition(0).itemView;
        waitFor(() -> laidOut(files) != null && row.findViewById(ViewIds6.download_ic).hasOnClickListeners());
        row.findViewById(ViewIds6.download_ic).performClick();
        File saved = new File(MaterialFileUtils.buildMaterialKey("material_download", "gwy", 70, "70", "docx"));
        waitFor(() -> saved.exists() && row.findViewById(ViewIds6.download_anim).getVisibility() == View.GONE);
        assertEquals("第一题", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString().endsWith("70.docx"));
    }
}
