/*
 * Checks the system-lecture home under Robolectric. It covers loading a lecture's home and
 * switching lectures, the supplement tab of extra sets and the new badge on them. It also covers
 * an empty tag filter and the lifecycle observers left after pause and resume. setUp signs in and
 * installs SystemLectureCalls. Each test registers its own homes with addHome, then opens the page
 * by route and waits with EpisodeCatalogTest.waitFor. withText and holding search a laid-out view
 * tree for a shown TextView by exact or partial text; SearchLectureTest uses withText too.
 */
package com.vallenix.android.ke;

import static com.vallenix.android.ke.EpisodeCatalogTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.SystemLectureCalls;
import com.google.android.material.tabs.TabLayout;
import com.vallenix.android.ke.my.detail.extra.ExtraEpisodeListActivity;
import com.vallenix.android.ke.system.SystemLectureHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Router;
import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class SystemLectureHomeTest {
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

    /** The shown text view of this text under the view, laid out as on a phone. */
    static View withText(View root, String text) {
        return laidOut(root, text, true);
    }

    /** The shown text view whose text holds this text (an episode's title follows its tags). */
    static View holding(View root, String text) {
        return laidOut(root, text, false);
    }

    /**
     * Idles the main looper 50 ms, then lays out the whole tree at 1080×2400 so list rows exist
     * before the search. It runs on every poll, so each check sees fresh layout.
     */
    private static View laidOut(View root, String text, boolean exact) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return find(root, text, exact);
    }

    private static View find(View view, String text, boolean exact) {
        // Only shown TextViews count, so hidden views with the same text are skipped.
        String shown = view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return view;
        }
        // Pre-order, depth-first search in child order that returns the first match, or null if
        // none is found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Builds one extra set as a map of JSON fields, with a fixed brief and an empty
     * guidePhaseJumpUrl. LinkedHashMap keeps the keys in insertion order.
     */
    static Map<String, Object> episodeSet(long id, String title, int episodeCount) {
        Map<String, Object> set = new LinkedHashMap<>();
        set.put("id", id);
        set.put("title", title);
        set.put("brief", "补充");
        set.put("episodeCount", episodeCount);
        set.put("guidePhaseJumpUrl", "");
        return set;
    }

    @Test
    public void theHomeShowsTheLectureFromTheServerAndSwitchesToAnotherOfTheUsersLectures() throws Exception {
        // Lecture 11 carries episodes, an extra set and a phase; select_lecture later shows its
        // short title 省考系统班.
        SystemLectureCalls.Home home = calls.addHome("gwy", 11, "2025省考系统班", "省考系统班", 301);
        // Set so the material entry appears on the entry card.
        home.overview.put("displayMaterial", true);
        home.episodes.add(SystemLectureCalls.episode(501, "言语理解第一讲", 3));
        home.episodes.add(SystemLectureCalls.episode(502, "数量关系第一讲", 3));
        home.episodeSets.add(episodeSet(601, "真题精讲", 4));
        home.phase = new LinkedHashMap<>();
        // Every other phase string field is set to empty.
        for (String key : new String[]{"episodeSetName", "phaseHeadImg", "subTitle", "tag", "jumpUrl", "guideUrl"}) {
            home.phase.put(key, "");
        }
        // The phase's set id is 301, the same id passed to addHome.
        home.phase.put("episodeSetId", 301);
        home.phase.put("phaseType", 1);
        home.phase.put("phaseName", "基础阶段");
        home.phase.put("phaseTime", "3月1日-4月30日");
        home.phase.put("brief", "打牢基础");
        // A second lecture, 12, is only the target of the switch at the end.
        calls.addHome("gwy", 12, "2026国考系统班", "国考系统班", 302);
        SystemLectureHomeActivity page = Screens.open("/system/lecture/home/gwy/11", SystemLectureHomeActivity.class);
        View root = page.getWindow().getDecorView();
        // Uses a partial match because an episode's title follows its tags.
        waitFor(() -> holding(root, "数量关系第一讲") != null);
        // The lecture's current phase is shown once, on the first visit.
        Dialog phase = ShadowDialog.getLatestDialog();
        assertNotNull(withText(phase.getWindow().getDecorView(), "基础阶段"));
        phase.dismiss();
        assertEquals("省考系统班", ((TextView) page.findViewById(ViewIds6.select_lecture)).getText().toString());
        // The entry card: the material entry sorts before the mark entry.
        assertNotNull(withText(root, "资料"));
        assertNotNull(withText(root, "标记"));
        // The supplement tab counts the extra sets' episodes.
        assertNotNull(withText(root, "4"));

        page.findViewById(ViewIds6.select_lecture).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View other = withText(dialog.getWindow().getDecorView(), "国考系统班");
        // Clears queued starts so that the next one is the start made by this click.
        shadowOf(page.getApplication()).clearNextStartedActivities();
        ((View) other.getParent()).performClick();
        SystemLectureHomeActivity next = Screens.started(page, SystemLectureHomeActivity.class);
        // The new activity shows lecture 12's short title.
        waitFor(() -> "国考系统班".equals(((TextView) next.findViewById(ViewIds6.select_lecture)).getText().toString()));
    }

    @Test
    public void theLectureListShowsEachLecturesDatesFromStartToEnd() throws Exception {
        calls.addHome("gwy", 11, "2025省考系统班", "省考系统班", 301);
        calls.addHome("gwy", 12, "2026国考系统班", "国考系统班", 302);
        // The second registered gwy lecture gets explicit start and end dates.
        Map<String, Object> other = calls.systemLectures.get("gwy").get(1);
        // Local midnight in the default zone, in epoch ms, so formatting in the same zone gives
        // back 2026-03-01 and 2026-06-30.
        other.put("startTime", LocalDate.of(2026, 3, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        other.put("endTime", LocalDate.of(2026, 6, 30).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        SystemLectureHomeActivity page = Screens.open("/system/lecture/home/gwy/11", SystemLectureHomeActivity.class);
        waitFor(() -> "省考系统班".equals(((TextView) page.findViewById(ViewIds6.select_lecture)).getText().toString()));

        page.findViewById(ViewIds6.select_lecture).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dates appear as start, " - ", end, each as yyyy-MM-dd.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2026-03-01 - 2026-06-30"));
    }

    @Test
    public void theSupplementTabListsTheExtraSetsAndASetOpensItsEpisodes() throws Exception {
        SystemLectureCalls.Home home = calls.addHome("gwy", 11, "2025省考系统班", "省考系统班", 301);
        home.episodes.add(SystemLectureCalls.episode(501, "言语理解第一讲", 3));
        home.episodeSets.add(episodeSet(601, "真题精讲", 4));
        SystemLectureHomeActivity page = Screens.open("/system/lecture/home/gwy/11", SystemLectureHomeActivity.class);
        View root = page.getWindow().getDecorView();
        waitFor(() -> holding(root, "言语理解第一讲") != null);

        TabLayout tabs = page.findViewById(ViewIds6.course_tab_layout);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        waitFor(() -> withText(root, "真题精讲") != null);
        // The download button is hidden on the supplement tab.
        assertEquals(View.GONE, page.findViewById(ViewIds6.download).getVisibility());
        shadowOf(page.getApplication()).clearNextStartedActivities();
        ((View) withText(root, "真题精讲").getParent()).performClick();
        // getNextStartedActivity takes the intent queued by the row click.
        Intent intent = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals(ExtraEpisodeListActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** An extra set that the user has never opened wears the "new" badge; opening it takes the badge off. */
    @Test
    public void anExtraSetNeverOpenedShowsTheNewBadgeUntilItIsOpened() throws Exception {
        SystemLectureCalls.Home home = calls.addHome("gwy", 11, "2025省考系统班", "省考系统班", 301);
        home.episodes.add(SystemLectureCalls.episode(501, "言语理解第一讲", 3));
        Map<String, Object> set = episodeSet(601, "真题精讲", 4);
        // One day in ms, so the set was created and last extended a day ago.
        long yesterday = System.currentTimeMillis() - 86_400_000L;
        set.put("createdTime", yesterday);
        set.put("lastAddEpisodeTime", yesterday);
        home.episodeSets.add(set);
        SystemLectureHomeActivity page = Screens.open("/system/lecture/home/gwy/11", SystemLectureHomeActivity.class);
        View root = page.getWindow().getDecorView();
        waitFor(() -> holding(root, "言语理解第一讲") != null);

        TabLayout tabs = page.findViewById(ViewIds6.course_tab_layout);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        waitFor(() -> withText(root, "真题精讲") != null);
        View row = (View) withText(root, "真题精讲").getParent();
        // The red_dot id is looked up by name at run time, not through ViewIds6.
        View badge = row.findViewById(page.getResources().getIdentifier("red_dot", "id", page.getPackageName()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        row.performClick();
        // Checked right after the click with no wait, so the badge must be hidden synchronously.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void theTagFilterOfALectureWithNoTagsSaysSoAndStaysClosed() throws Exception {
        SystemLectureCalls.Home home = calls.addHome("gwy", 11, "2025省考系统班", "省考系统班", 301);
        // enableTag turns the tag filter on, while the lecture has no tags.
        home.overview.put("enableTag", true);
        home.episodes.add(SystemLectureCalls.episode(501, "言语理解第一讲", 3));
        SystemLectureHomeActivity page = Screens.open("/system/lecture/home/gwy/11", SystemLectureHomeActivity.class);
        View root = page.getWindow().getDecorView();
        waitFor(() -> holding(root, "言语理解第一讲") != null);

        page.findViewById(ViewIds6.filter).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && "标签列表为空".equals(Screens.toast()));
        // The filter view stays gone after the toast.
        assertEquals(View.GONE, page.findViewById(ViewIds6.tag_filter_view).getVisibility());
    }

    @Test
    public void comingBackToTheHomeLeavesNoListenerOfItsFinishedCallsOnThePage() throws Exception {
        SystemLectureCalls.Home home = calls.addHome("gwy", 11, "2025省考系统班", "省考系统班", 301);
        home.episodes.add(SystemLectureCalls.episode(501, "言语理解第一讲", 3));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // The route is opened through Router to capture the intent it starts. The activity is then
        // built from that intent with a controller so the test can drive pause and resume.
        Router.getInstance().open(app, "/system/lecture/home/gwy/11");
        ActivityController<SystemLectureHomeActivity> controller =
                Robolectric.buildActivity(SystemLectureHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(() -> holding(root, "言语理解第一讲") != null);
        LifecycleRegistry lifecycle = (LifecycleRegistry) controller.get().getLifecycle();
        // Observer count after the first load, used as the baseline.
        int listeners = lifecycle.getObserverCount();
        StandInServer server = StandInServer.shared();
        // AI-entry requests already made by the first load, the baseline for the resumes.
        int asked = entryCalls(server);

        // Each time the page comes back it asks for the AI teacher entry again.
        for (int i = 0; i < 3; i++) {
            // Pause, then resume, three times.
            controller.pause().resume();
        }
        // Each resume adds exactly one entry request.
        waitFor(() -> entryCalls(server) == asked + 3);
        // Once the calls finish, the observer count must be back at or below the baseline.
        waitFor(() -> lifecycle.getObserverCount() <= listeners);
    }

    private static int entryCalls(StandInServer server) {
        int count = 0;
        for (StandInServer.Request request : server.requests()) {
            // Counts, over every request recorded since the reset, those whose path ends in
            // /ai/android/entry.
            count += request.path.endsWith("/ai/android/entry") ? 1 : 0;
        }
        return count;
    }
}
