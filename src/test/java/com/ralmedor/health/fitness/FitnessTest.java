/*
 * Robolectric tests that drive goal setting, the plan wait page and the weekly report through
 * their routes, against the shared StandInServer whose state map the tests seed and then read
 * back. setUp resets that server, installs the health and fitness calls, clears the saved user and
 * login info and marks privacy as agreed. It then signs in a new account through Screens, so every
 * test starts signed in. The helpers poll the main looper until a condition holds, collect started
 * intents, search view trees by text, wait for a goal page to be bound and replay ruler drags.
 * Each test compares what the screens show with what the server kept or was asked.
 */
package com.ralmedor.health.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmedor.android.health.common.ui.RuleView;
import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.FitnessCalls;
import com.ralmedor.android.health.server.HealthCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.health.fitness.goal.plan.PlanGenerateActivity;
import com.ralmedor.health.fitness.goal.plan.PlanResultActivity;
import com.ralmedor.health.fitness.goal.setting.GoalActivity;
import com.ralmedor.health.fitness.report.ReportActivity;
import com.ralmedor.health.food.FoodComposition;
import com.ralmedor.health.food.Ingredient;
import com.ralmedor.health.food.IngredientItem;
import com.ralmedor.health.food.OtherInfo;
import com.ralmedor.health.home.WeightRecord;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AppContext;
import unnamed.DateUtils;
import unnamed.PrivacyState;
import unnamed.ViewIds;

/** Goal setting from its route: the four steps as a user fills them, the plan worked out and shown. */
@RunWith(RobolectricTestRunner.class)
public class FitnessTest {
    /**
     * The one server instance shared across tests; its state map holds the seeded meals and
     * weights, and afterwards the fitness info and plan the app sent.
     */
    StandInServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        // Frame callbacks are posted with a 16 ms delay, so they run as waitFor moves the main
        // looper's clock forward.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        // Reset comes before installing the calls, so no state or recorded request from an earlier
        // test reaches this one.
        server.reset();
        HealthCalls.install(server);
        FitnessCalls.install(server);
        // Clearing the saved user and login info makes the sign-in below start from no account.
        UserLogic.INSTANCE.saveUser(null);
        UserLogic.INSTANCE.saveLoginInfo(null);
        PrivacyState.setAgreed(true);
        app = RuntimeEnvironment.getApplication();
        // LoginCalls.install returns the calls object that Screens.signIn uses to add the account
        // it signs in with.
        Screens.signIn(LoginCalls.install(server), "13800003333");
    }

    /**
     * Unlike Screens.waitFor, each round advances the main looper's clock by 50 ms, so delayed
     * posts also run; 600 rounds give 30 s of looper time and at least 12 s of real time before
     * the final assert fails.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20); // real time for the server stand-in's thread on a busy machine
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the app starts the screen, and builds it (the sign-in may start others meanwhile). */
    <T extends Activity> T started(Class<T> type) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] last = new Intent[1];
        waitFor(() -> {
            // Each poll drains every queued started intent and keeps the last one of the wanted
            // class; intents of other screens are dropped.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    last[0] = next;
                }
            }
            // If the class is never started, waitFor's assert fails instead of building a null
            // intent.
            return last[0] != null;
        });
        // setup() runs the activity through create, start and resume, so its views exist when the
        // caller reads them.
        return Robolectric.buildActivity(type, last[0]).setup().get();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * string, or null if none does.
     */
    static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The goal flow's page at the position, once the pager shows it. */
    static View page(GoalActivity goal, int position) throws InterruptedException {
        ViewPager2 pager = goal.findViewById(ViewIds.view_pager);
        // ViewPager2's first child is the RecyclerView that holds the pages.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Both must hold: the current item can change before the page at that position is bound.
        waitFor(() -> pager.getCurrentItem() == position && pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the ruler by dx pixels and holds still before letting go, as a finger picks a value. */
    static float drag(View page, int id, float dx) {
        RuleView ruler = page.findViewById(id);
        // Down at x 400; ten moves reach x + dx over 500 ms, five more stay at x + dx until 1000
        // ms, and up comes at 1100 ms. With dx -120 the moves pass 388, 376 and so on to 280.
        float x = 400, y = 20;
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, i * 50, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        for (int i = 1; i <= 5; i++) {
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, 500 + i * 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_UP, x + dx, y, 0));
        // The value is read right after the up event, and the test later expects that same value
        // to have been kept.
        return ruler.currentValue;
    }

    /**
     * The click goes to the text's parent, the clickable item; the text must already be present,
     * so callers wait for it first.
     */
    static void tapText(View page, String text) {
        ((View) find(page, text).getParent()).performClick();
    }

    @Test
    public void goalStepsKeepTheUserDataAndShowTheDailyPlan() throws Exception {
        GoalActivity goal = Screens.open("/health/goal/setting", GoalActivity.class);

        View goals = page(goal, 0);
        // The goal options come in asynchronously, so the test waits for the label before tapping
        // it.
        waitFor(() -> find(goals, "减脂") != null);
        tapText(goals, "减脂");
        goals.findViewById(ViewIds.next_step).performClick();

        View basics = page(goal, 1);
        // Tapping next with no gender chosen must keep the page and show this toast.
        basics.findViewById(ViewIds.next_step).performClick();
        assertEquals("请选择性别", Screens.toast());
        basics.findViewById(ViewIds.gender_male).performClick();
        basics.findViewById(ViewIds.birthday_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Saving the picker without scrolling accepts its default date.
        picker.findViewById(ViewIds.save).performClick();
        // The expected default is January 1 of the year 25 years before the current one.
        String birthday = (Calendar.getInstance().get(Calendar.YEAR) - 25) + "-01-01";
        assertEquals(birthday, ((TextView) basics.findViewById(ViewIds.birthday_text)).getText().toString());
        // The kept height is compared as the int part of this float.
        float height = drag(basics, ViewIds.height, -120);
        basics.findViewById(ViewIds.next_step).performClick();

        View weights = page(goal, 2);
        float weight = drag(weights, ViewIds.curr_weight, -200);
        // The current and target rulers are dragged in opposite directions, and the test later
        // asserts that the target ends up below the current weight.
        float target = drag(weights, ViewIds.target_weight, 200);
        weights.findViewById(ViewIds.next_step).performClick();

        View habits = page(goal, 3);
        tapText(habits, "每周运动1-3次");
        habits.findViewById(ViewIds.next_step).performClick();

        // The generate page is started before the result page; both are drained in that order.
        started(PlanGenerateActivity.class);
        PlanResultActivity result = started(PlanResultActivity.class);
        UserFitnessInfo kept = (UserFitnessInfo) server.state.get("fitness.info");
        assertNotNull(kept);
        // The first goal option tapped must be kept as target type -1.
        assertEquals(-1, kept.getTargetType());
        assertEquals(1, kept.getGender());
        assertEquals(birthday, kept.getBirthDay());
        assertEquals((int) height, kept.getHeight());
        assertEquals(weight, kept.getWeight(), 0.01f);
        assertEquals(target, kept.getTargetWeight(), 0.01f);
        assertTrue(target < weight);
        // The habit option tapped must be kept as activity level 1.375.
        assertEquals(1.375f, kept.getActivityLevel(), 0.0001f);
        RecommendNutrition plan = (RecommendNutrition) server.state.get("fitness.plan");
        // The calorie text is the plan's recommended calorie followed by "kcal", with no space.
        assertEquals(plan.getRecommendCalorie() + "kcal", ((TextView) result.findViewById(ViewIds.calorie)).getText().toString());
    }

    @Test
    public void aPlanThatTheServerRefusesClosesTheWaitingPage() throws Exception {
        // Default fitness info, serialized with the app's Moshi and URL-encoded as the route's
        // query value.
        String json = AppContext.moshi().adapter(UserFitnessInfo.class).toJson(UserFitnessInfo.Companion.createDefault());
        PlanGenerateActivity generate = Screens.open("/health/plan/generate?fitnessJson=" + Uri.encode(json), PlanGenerateActivity.class);
        // Passes once the page finishes itself; otherwise waitFor fails at its limit.
        waitFor(generate::isFinishing);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void weeklyReportShowsTheWeeksFiguresAndAnotherWeekFromItsDialog() throws Exception {
        long now = System.currentTimeMillis();
        List<IngredientItem> items = List.of(new IngredientItem("西兰花", 4, 200, 6, 14, 1), new IngredientItem("鸡胸肉", 3, 100, 24, 0, 2));
        ((List<Object>) server.state.computeIfAbsent("food.meals", k -> new java.util.concurrent.CopyOnWriteArrayList<>()))
                .add(new FoodComposition(1L, "img1", "鸡胸肉沙拉", 2, now, 650, 30, 80, 20, 300, new Ingredient(items), new OtherInfo(0), now, now));
        ((List<Object>) server.state.computeIfAbsent("weights", k -> new java.util.concurrent.CopyOnWriteArrayList<>())).add(new WeightRecord(70f, now));

        ReportActivity report = Screens.open("/health/fitness/report", ReportActivity.class);
        TextView intake = report.findViewById(ViewIds.calorie_intake);
        // The intake is written with a space before "kcal", unlike the plan's calorie text.
        waitFor(() -> intake.getText().toString().equals("650 kcal"));
        waitFor(() -> ((TextView) report.findViewById(ViewIds.recommend)).getText().toString().contains("奶及奶制品"));
        // Tapping the consumption bar swaps which area shows.
        report.findViewById(ViewIds.consumption_bar).performClick();
        assertEquals(View.VISIBLE, report.findViewById(ViewIds.consumption_area).getVisibility());
        assertEquals(View.GONE, report.findViewById(ViewIds.intake_area).getVisibility());

        report.findViewById(ViewIds.time_container).performClick();
        Dialog weeks = ShadowDialog.getLatestDialog();
        WheelView wheel = weeks.findViewById(ViewIds.week);
        // The row one above the selected one.
        int row = wheel.getSelectedItemPosition() - 1;
        wheel.setSelectedItemPosition(row);
        weeks.findViewById(ViewIds.save).performClick();
        // Start of the week that holds the fixed first day parsed here; wheel rows count weeks
        // from it.
        long firstWeek = DateUtils.INSTANCE.startOfWeek(new java.text.SimpleDateFormat("yyyy.MM.dd", java.util.Locale.CHINA).parse("2025.01.01").getTime());
        // The picked week has no meals, so its intake drops to 0.
        waitFor(() -> intake.getText().toString().startsWith("0 "));
        StandInServer.Request asked = null;
        for (StandInServer.Request request : server.requests()) {
            // Keeps the last report request, the one made for the picked week.
            asked = request.path.equals("/health/uni/statistic/getUserHealthReport") ? request : asked;
        }
        // A week is 7 * 24 * 3600 * 1000 = 604,800,000 ms, so row 2 expects the first week's start
        // plus 1,209,600,000. The 1000L operand makes the final product a long.
        assertEquals(firstWeek + row * 7 * 24 * 3600 * 1000L, Long.parseLong(asked.query.get("anyTimestampOfStartDay")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFoodGroupOutsideTheKnownOnesIsListedAsUnknown() throws Exception {
        long now = System.currentTimeMillis();
        // A meal whose single ingredient lies in no known food group, as the test name states.
        List<IngredientItem> items = List.of(new IngredientItem("酱油", 8, 10, 1, 1, 0));
        ((List<Object>) server.state.computeIfAbsent("food.meals", k -> new java.util.concurrent.CopyOnWriteArrayList<>()))
                .add(new FoodComposition(1L, "img1", "凉拌黄瓜", 2, now, 50, 1, 5, 2, 150, new Ingredient(items), new OtherInfo(0), now, now));

        ReportActivity report = Screens.open("/health/fitness/report", ReportActivity.class);
        ViewGroup list = report.findViewById(ViewIds.ingredient_list);
        // The list gets one row for that one ingredient.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("未知类型", ((TextView) list.getChildAt(0).findViewById(ViewIds.ingredient_name)).getText().toString());
    }
}
