/*
 * Robolectric tests that work the home screen as a user would: the fitness tab's weight card, step
 * upload, calendar day, calorie tip and add sheet, the bottom tabs, and today's lecture card.
 * setUp resets the shared StandInServer and installs the health and fitness calls, but it does not
 * sign in. Each test first seeds server state and then calls signIn, so the data is in place
 * before home opens through the router. Helpers drain started intents, switch the bottom pager by
 * tab, wait for a dialog that holds a given view, tap by window coordinates and normalize times to
 * local midnight. They reuse FitnessTest's waitFor, find, drag and page.
 */
package com.ralmedor.health.fitness;

import static com.ralmedor.health.fitness.FitnessTest.find;
import static com.ralmedor.health.fitness.FitnessTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.FitnessCalls;
import com.ralmedor.android.health.server.HealthCalls;
import com.ralmedor.android.health.server.LectureCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.VideoCalls;
import com.ralmedor.health.fitness.goal.setting.GoalActivity;
import com.ralmedor.health.food.FoodComposition;
import com.ralmedor.health.food.Ingredient;
import com.ralmedor.health.food.OtherInfo;
import com.ralmedor.health.food.scan.CaptureActivity;
import com.ralmedor.health.home.HomeActivity;
import com.ralmedor.health.home.WeightRecord;
import com.ralmedor.health.home.fitness.DayStepsDetector;
import com.ralmedor.health.ke.HomeKeFragment;
import com.ralmedor.health.mine.home.HomeMineFragment;
import com.ralmedor.health.video.VideoRouter;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.dalvavia.video.mp4.Mp4Activity;
import com.vallenix.android.ui.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LineChartRender;
import unnamed.PrivacyState;
import unnamed.ResourceIds;
import unnamed.Router;
import unnamed.ViewIds4;

/** Home's fitness tab as a user works it (weights, steps, the day picked, the calorie tip, the add sheet), the tab bar, and the lectures tab's today card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFitnessTest {
    /**
     * The shared server; tests seed its state before signing in and read it back afterwards.
     */
    StandInServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        // Frame callbacks are delayed 16 ms, so they run as waitFor advances the main looper's
        // clock.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        server.reset();
        HealthCalls.install(server);
        FitnessCalls.install(server);
        UserLogic.INSTANCE.saveUser(null);
        UserLogic.INSTANCE.saveLoginInfo(null);
        PrivacyState.setAgreed(true);
        // No sign-in here: each test seeds server state before calling signIn.
        app = RuntimeEnvironment.getApplication();
    }

    void signIn() throws InterruptedException {
        // Signs in a new account with its own phone number through the password screen.
        Screens.signIn(LoginCalls.install(server), "13800004444");
    }

    /** The home screen from its route, once the fitness tab has its day's figures. */
    HomeActivity home() throws InterruptedException {
        // Drops intents queued by the sign-in before the route is opened.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(Router.getInstance().open(app, "/home"));
        HomeActivity home = started(HomeActivity.class);
        ViewPager2 bottom = home.findViewById(ResourceIds.bottom_area);
        // The bottom pager is ready to switch pages only once its adapter is set.
        waitFor(() -> bottom.getAdapter() != null);
        return home;
    }

    <T extends Activity> T started(Class<T> type) throws InterruptedException {
        // Builds and sets up the activity from the last matching started intent.
        Intent intent = startedIntent(type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Same draining as FitnessTest.started, but it returns the intent without building it, for
     * screens the test only needs to see started.
     */
    Intent startedIntent(Class<?> type) throws InterruptedException {
        Intent[] last = new Intent[1];
        waitFor(() -> {
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                last[0] = type.getName().equals(next.getComponent().getClassName()) ? next : last[0];
            }
            return last[0] != null;
        });
        return last[0];
    }

    /** The bottom pager's card at the position, once its tab is tapped and the pager has settled on it. */
    static View card(HomeActivity home, int position) throws InterruptedException {
        TabLayout tabs = home.findViewById(ResourceIds.bottom_tab_layout);
        // The pager moves by a click on the tab's own view.
        tabs.getTabAt(position).view.performClick();
        ViewPager2 bottom = home.findViewById(ResourceIds.bottom_area);
        RecyclerView pages = (RecyclerView) bottom.getChildAt(0);
        // Waiting for an idle scroll as well keeps a page caught mid-swipe from being returned.
        waitFor(() -> bottom.getCurrentItem() == position && bottom.getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                && pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    static Dialog dialogShowing(int id) throws InterruptedException {
        // The id check tells the wanted dialog apart from an earlier one that may still be the
        // latest or still be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Local midnight of the given time, using the default time zone through Calendar.
     */
    static long day(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void aRecordedWeightIsKeptAndShownAndReachingTheTargetIsCelebrated() throws Exception {
        // Today's midnight minus 12 hours, which falls on the previous day.
        long yesterday = day(System.currentTimeMillis()) - 12 * 3600_000L;
        server.state.put("weights", new CopyOnWriteArrayList<>(List.of(new WeightRecord(72f, yesterday))));
        // A target just below the seeded 72, so it is not yet reached; the later drag must pick a
        // lower weight.
        server.state.put("fitness.targetWeight", 71.9f);
        signIn();
        HomeActivity home = home();
        View weight = card(home, 2);
        // "72" without a decimal, matching weightText's "0.#" format.
        waitFor(() -> "72".equals(text(weight, ResourceIds.weight_curr)) && "71.9".equals(text(weight, ResourceIds.weight_target)));

        // A window-level tap rather than performClick, so the touch lands on whatever lies on top
        // at that spot.
        tap(home, weight.findViewById(ResourceIds.weight_record_btn));
        Dialog record = dialogShowing(ResourceIds.weight);
        // The ruler sits in the dialog's window, so the search starts from its decor view.
        float picked = FitnessTest.drag(record.getWindow().getDecorView(), ResourceIds.weight, 200);
        assertTrue(picked < 71.9f);
        record.findViewById(ResourceIds.save).performClick();

        // The reached-target notice is the dialog that has a close button.
        Dialog notice = dialogShowing(ResourceIds.dialog_close);
        assertEquals("恭喜你达成目标体重", text(notice.getWindow().getDecorView(), ResourceIds.title));
        List<?> kept = (List<?>) server.state.get("weights");
        WeightRecord latest = (WeightRecord) kept.get(kept.size() - 1);
        assertEquals(picked, latest.getWeight(), 0.001f);
        // The new record must fall on today.
        assertEquals(day(System.currentTimeMillis()), day(latest.getRecordTime()));
        notice.findViewById(ResourceIds.confirm).performClick();
        // After confirming, the card shows the picked weight in its "0.#" form.
        waitFor(() -> weightText(picked).equals(text(weight, ResourceIds.weight_curr)));
        assertEquals(View.VISIBLE, weight.findViewById(ResourceIds.weight_target_complete_group).getVisibility());
    }

    @Test
    public void theWeightCardsEditOfAReachedTargetOpensGoalSettingOnTheWeightStep() throws Exception {
        // Current weight equal to the target, so the card shows the reached state and its edit
        // button.
        server.state.put("weights", new CopyOnWriteArrayList<>(List.of(new WeightRecord(70f, System.currentTimeMillis()))));
        server.state.put("fitness.targetWeight", 70f);
        signIn();
        HomeActivity home = home();
        View edit = card(home, 2).findViewById(ResourceIds.weight_target_edit);
        // The tap goes by window coordinates, so the button must have a listener, be shown and
        // have a height first.
        waitFor(() -> edit.hasOnClickListeners() && edit.isShown() && edit.getHeight() > 0);
        // Cleared so the goal screen found below comes from this tap.
        shadowOf(app).clearNextStartedActivities();
        tap(home, edit);
        // page() waits until the pager sits on position 2, the step that holds the weight rulers.
        FitnessTest.page(started(GoalActivity.class), 2);
    }

    /** The history chart, laid out before the weights come, takes the height of the line drawn from them. */
    @Test
    public void theWeightHistoryChartTakesItsLinesHeightOnceTheWeightsCome() throws Exception {
        server.state.put("weights", new CopyOnWriteArrayList<>(List.of(new WeightRecord(72f, System.currentTimeMillis()))));
        signIn();
        View chart = card(home(), 2).findViewById(ResourceIds.weight_history);
        // The chart's height must equal the content height LineChartRender gives for these
        // arguments.
        waitFor(() -> chart.getHeight() == new LineChartRender(List.of(), 4).contentHeight());
    }

    /** A weight as the card writes it: at most one decimal. */
    static String weightText(float weight) {
        // "0.#" drops a zero decimal: 72f gives "72" and 71.9f gives "71.9".
        return new java.text.DecimalFormat("0.#").format(weight);
    }

    @Test
    public void theDaysStepsFromTheStepCounterAreUploaded() throws Exception {
        // The permission is granted before home opens, so the app can register its listener.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // A step counter sensor is added so the app finds one to listen to.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        signIn();
        home();
        // The event is sent only after the app has registered its listener.
        waitFor(() -> !shadowOf(sensors).getListeners().isEmpty());

        // The counter counts from boot; the detector kept its first reading of the day this morning.
        DayStepsDetector.Companion.getStore().daySteps(12000, System.currentTimeMillis());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(new float[]{15500}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());

        @SuppressWarnings("unchecked")
        Map<Long, Integer> days = (Map<Long, Integer>) server.state.computeIfAbsent("steps.days", k -> new java.util.TreeMap<Long, Integer>());
        waitFor(() -> days.getOrDefault(day(System.currentTimeMillis()), 0) == 3500);
    }

    @Test
    public void anotherDayPickedInTheCalendarIsShownWithItsMeals() throws Exception {
        long today = day(System.currentTimeMillis());
        // Midnight of the previous day.
        long picked = day(today - 12 * 3600_000L);
        // The meal is dated noon of the picked day.
        meals().add(new FoodComposition(1L, "img1", "番茄炒蛋", 2, picked + 12 * 3600_000L,
                420, 20, 30, 25, 250, new Ingredient(List.of()), new OtherInfo(0), picked, picked));
        signIn();
        HomeActivity home = home();
        // The tab loads today twice (view created, resumed); a day picked before both are sent may be overwritten.
        waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("getUserDailyInfo")).count() >= 2);
        home.findViewById(ResourceIds.home_fitness_day_area).performClick();
        Dialog dialog = dialogShowing(ResourceIds.calendar);
        CalendarView calendar = dialog.findViewById(ResourceIds.calendar);
        ViewPager pager = calendar.getMonthViewPager();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(picked);
        // getCurMonth is 1-based, hence the +1; when the picked day is in the month before the one
        // shown, the pager steps back one page without animation.
        if (day.get(Calendar.MONTH) + 1 != calendar.getCurMonth()) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        }
        // The month view is found by a tag equal to its page index and must be laid out before its
        // size can place the touch.
        waitFor(() -> pager.findViewWithTag(pager.getCurrentItem()) != null && pager.findViewWithTag(pager.getCurrentItem()).getHeight() > 0);
        View month = pager.findViewWithTag(pager.getCurrentItem());
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The grid starts on Sunday: the first day's offset plus the day of month minus one. A
        // month starting on Wednesday (offset 3) puts day 10 in cell 12, which is row 1, column 5.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // The row count is the ceiling of (offset + days in month) / 7; offset 3 with 31 days
        // gives 40 / 7 = 5 rows.
        int rows = (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // The centre of that cell within the month view.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / rows;
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));

        // The home date must show the picked day right after the tap.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(picked), text(home.getWindow().getDecorView(), ResourceIds.home_date));
        waitFor(() -> find(home.getWindow().getDecorView(), "番茄炒蛋") != null);
    }

    @SuppressWarnings("unchecked")
    List<Object> meals() {
        // The seeded meal list is created on first use under its key.
        return (List<Object>) server.state.computeIfAbsent("food.meals", k -> new CopyOnWriteArrayList<>());
    }

    @Test
    public void theCalorieTipShowsWhatIsLeftOfTheKeptPlanAndItsRules() throws Exception {
        // The kept plan has 1650 as its recommended calorie.
        server.state.put("fitness.plan", new RecommendNutrition(1650, 100, 180, 46));
        signIn();
        HomeActivity home = home();
        home.findViewById(ResourceIds.home_fitness_title_bar_tip).performClick();
        Dialog tip = dialogShowing(ResourceIds.calorie_remain);
        // No meals are seeded, so all 1650 remain; this label writes "Kcal" with a capital K.
        assertEquals("1650 Kcal", text(tip.getWindow().getDecorView(), ResourceIds.calorie_remain));
        waitFor(() -> find(tip.getWindow().getDecorView(), "推荐摄入 1650 kcal，按你的目标计算") != null);
        assertEquals("每日热量计算规则", text(tip.getWindow().getDecorView(), ResourceIds.dialog_title));
    }

    @Test
    public void theAddSheetLeadsToFoodCaptureAndToTheWeightRecord() throws Exception {
        signIn();
        HomeActivity home = home();
        home.findViewById(ResourceIds.add_icon).performClick();
        // The add sheet is the dialog holding the add-food item, which is then tapped.
        dialogShowing(ResourceIds.add_food).findViewById(ResourceIds.add_food).performClick();
        // The capture screen only has to be started; it is not built.
        startedIntent(CaptureActivity.class);

        // The weight card seen once (its figures fetched), then back to the meals.
        View weight = card(home, 2);
        waitFor(() -> weight.findViewById(ResourceIds.weight_record_btn).hasOnClickListeners());
        // Back on the first card before the sheet opens, so the move to card 2 below is the
        // sheet's doing.
        card(home, 0);
        home.findViewById(ResourceIds.add_icon).performClick();
        dialogShowing(ResourceIds.add_weight).findViewById(ResourceIds.add_weight).performClick();
        // The sheet turns to the weight card and opens its record dialog there.
        dialogShowing(ResourceIds.weight);
        // The bottom pager ends on the weight card.
        assertEquals(2, ((ViewPager2) home.findViewById(ResourceIds.bottom_area)).getCurrentItem());
    }

    /** A finger's tap on the middle of the view, scrolled into sight first: the window finds what lies under it. */
    static void tap(Activity page, View view) {
        // Scrolling into view first keeps the computed point inside the window.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = page.getWindow().getDecorView();
        // Down and up 50 ms apart at the same point form a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theLecturesAndMineTabsAreReachedByATap() throws Exception {
        signIn();
        HomeActivity home = home();
        ViewGroup tabs = home.findViewById(ResourceIds.nav_bar);
        waitFor(() -> tabs.getWidth() > 0);
        FragmentManager fragments = home.getSupportFragmentManager();
        // Child 1 of the nav bar is the lectures tab and child 2 is the mine tab; each tap must
        // show its fragment and hide the one before.
        tap(home, tabs.getChildAt(1));
        waitFor(() -> fragments.findFragmentByTag("lecture") instanceof HomeKeFragment && fragments.findFragmentByTag("lecture").isVisible());
        assertTrue(fragments.findFragmentByTag("fitness").isHidden());
        tap(home, tabs.getChildAt(2));
        waitFor(() -> fragments.findFragmentByTag("setting") instanceof HomeMineFragment && fragments.findFragmentByTag("setting").isVisible());
        assertTrue(fragments.findFragmentByTag("lecture").isHidden());
    }

    @Test
    public void todaysEpisodeOnTheLecturesTabPlaysInTheReplayPage() throws Exception {
        VideoCalls videos = VideoCalls.install(server);
        LectureCalls lectures = LectureCalls.install(server);
        // The episode's media sits under the server's own URL, with a length of 600.
        videos.addEpisode("gwy", 77, "第三讲 函数的性质", server.url() + "/media/77.mp4", 600);
        long start = day(System.currentTimeMillis());
        // A timetable entry for episode 77 that starts at today's midnight and lasts one hour.
        ContentEpisode today = lectures.addTimetableEpisode("gwy", 5, "函数专题", 77, "第三讲 函数的性质", start, start + 3600_000L);
        // Already given, so it plays recorded.
        today.getEpisode().setPlayStatus(3);
        signIn();
        HomeActivity home = home();
        ((ViewGroup) home.findViewById(ResourceIds.nav_bar)).getChildAt(1).performClick();
        waitFor(() -> find(home.getWindow().getDecorView(), "第三讲 函数的性质") != null);
        // The play route takes one request per 3 s: a later one than any earlier test's.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, VideoRouter.lastRouteTime + 3001 - SystemClock.elapsedRealtime())));
        RecyclerView episodes = home.findViewById(ViewIds4.episode_list);
        // Tapping the first episode row opens the replay route.
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();

        startedIntent(Mp4Activity.class);
        // Playing must have fetched episode 77's details from the server.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/android/gwy/v3/episodes/77")));
    }
}
