/*
 * Drives the food screens through the router against the shared StandInServer, in three flows: a
 * photo is captured, analysed and edited into a saved meal; a saved meal is reopened from home and
 * its meal time is changed; a saved meal is composed into a daily share. setUp resets the server,
 * installs the health and food handlers, clears the stored user and signs in, so each test starts
 * from one signed-in account. Steps advance by polling with waitFor, which idles the main looper.
 * started takes each new screen from the queue of started intents and builds it with the intent
 * the app sent.
 */
package com.ralmedor.health.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.FoodCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.HealthCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.health.food.composition.CompositionActivity;
import com.ralmedor.health.food.dailyshare.FoodSelectActivity;
import com.ralmedor.health.food.dailyshare.ResultActivity;
import com.ralmedor.health.food.scan.AnalysisActivity;
import com.ralmedor.health.food.scan.CaptureActivity;
import com.ralmedor.health.food.share.FoodShareActivity;
import com.ralmedor.health.home.HomeActivity;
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
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.PrivacyState;
import unnamed.Router;
import unnamed.ViewIds2;

@RunWith(RobolectricTestRunner.class)
public class FoodTest {
    /**
     * Reset in setUp; the meals it stores are read back through FoodCalls.meals for the
     * assertions.
     */
    StandInServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        // Frame callbacks run 16 ms after they are posted, so frame-driven work moves forward only
        // as the looper is idled.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        server = StandInServer.shared();
        server.reset();
        HealthCalls.install(server);
        FoodCalls.install(server);
        // Both stored records are cleared before signing in, so no account from an earlier test
        // carries over.
        UserLogic.INSTANCE.saveUser(null);
        UserLogic.INSTANCE.saveLoginInfo(null);
        PrivacyState.setAgreed(true);
        app = RuntimeEnvironment.getApplication();
        // With both permissions granted, the permission checks on the capture screen pass without
        // a request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Screens.signIn(LoginCalls.install(server), "13800002222");
    }

    /**
     * Polls done up to 600 times. Each round idles the main looper by 50 ms and sleeps 5 ms of
     * real time so work on other threads can progress. After 30 s of looper time, about 3 s real,
     * the final assertion fails.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the app starts the screen, and builds it. */
    <T extends Activity> T started(Class<T> type) throws InterruptedException {
        // A one-slot array, because the lambda can only assign to an element of an effectively
        // final local.
        Intent[] last = new Intent[1];
        waitFor(() -> {
            // The sign-in also opens goal setting for a user without a goal; that start is passed by.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                // Every queued start is taken off the queue, matching or not, and only the last
                // one naming the wanted class is kept. Starts of other screens are therefore
                // dropped, and later calls will not see them.
                last[0] = type.getName().equals(next.getComponent().getClassName()) ? next : last[0];
            }
            return last[0] != null;
        });
        // The screen is built from the app's own intent so its extras reach it, and setup drives
        // it to the resumed, visible state.
        return Robolectric.buildActivity(type, last[0]).setup().get();
    }

    /** The view under root whose text is the given one, or null. */
    static TextView find(View root, String text) {
        // contentEquals compares characters only, so styled text still matches; the search is
        // depth-first and returns the first match in child order.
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

    /** Home's fitness tab, once it shows the meal. */
    HomeActivity homeShowing(String meal) throws InterruptedException {
        // Opening the route only queues the start; started builds the home screen, and the wait
        // lasts until its loaded content shows the meal name.
        assertTrue(Router.getInstance().open(app, "/home"));
        HomeActivity home = started(HomeActivity.class);
        waitFor(() -> find(home.getWindow().getDecorView(), meal) != null);
        return home;
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aPhotoIsAnalysedAdjustedAndKeptForTheFitnessTab() throws Exception {
        assertTrue(Router.getInstance().open(app, "/food/capture"));
        CaptureActivity capture = started(CaptureActivity.class);
        // Capture is pressed only after the preview has been laid out with a width.
        waitFor(() -> capture.findViewById(ViewIds2.preview).getWidth() > 0);
        capture.findViewById(ViewIds2.capture).performClick();

        AnalysisActivity analysis = started(AnalysisActivity.class);
        CompositionActivity composition = started(CompositionActivity.class);
        // The analysis screen must be finishing once the composition screen has started.
        waitFor(analysis::isFinishing);
        // The stand-in camera sees black: the server's dish for a dark picture.
        waitFor(() -> "牛肉饭".equals(text(composition, ViewIds2.meal_name)));
        assertEquals("250g  / 337kcal", text(composition, ViewIds2.meal_weight));

        // The rice taken out: its weight and share of the calories leave the totals.
        androidx.recyclerview.widget.RecyclerView list = composition.findViewById(ViewIds2.meal_ingredient_recycler);
        // Row 0 is the rice, and its action takes it out. Worked through: 250 g / 337 kcal less
        // the rice's 150 g / 202 kcal leaves 100 g / 135 kcal.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds2.ingredient_action).performClick();
        assertEquals("100g  / 135kcal", text(composition, ViewIds2.meal_weight));

        composition.findViewById(ViewIds2.composition_save).performClick();
        FoodShareActivity share = started(FoodShareActivity.class);
        // Saving must have posted exactly one meal to the server, holding only the remaining
        // ingredient.
        List<FoodComposition> meals = FoodCalls.meals(server);
        assertEquals(1, meals.size());
        assertEquals(List.of("牛肉"), meals.get(0).getNutrition().getIngredients().stream().map(IngredientItem::getIngredientName).toList());
        // What the fitness tab asks for the day.
        UserDailyInfo day = FoodService.Companion.getDailyInfo(System.currentTimeMillis()).execute().body().getData();
        assertEquals(135, day.getCalorie());
        assertEquals(List.of("牛肉饭"), day.getMealRecords().stream().flatMap(g -> g.getMealRecords().stream()).map(MealRecord::getFoodName).toList());
        assertNotNull(share);
        homeShowing("牛肉饭");
    }

    @Test
    public void aSavedMealTappedOnTheHomeReopensAndItsMealTimeIsChanged() throws Exception {
        long now = System.currentTimeMillis();
        // Seeds one saved lunch straight into the server's meal list; its 250 and 420 reappear on
        // screen as "250g  / 420kcal".
        FoodCalls.meals(server).add(new FoodComposition(1L, "img1", "番茄炒蛋", MealType.LUNCH.getValue(), now, 420, 20, 30, 25, 250,
                new Ingredient(List.of()), new OtherInfo(0), now, now));
        View row = find(homeShowing("番茄炒蛋").getWindow().getDecorView(), "番茄炒蛋");
        // The matched text view may not be clickable itself, so the walk climbs to the first
        // parent holding a click listener, the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        CompositionActivity composition = started(CompositionActivity.class);
        waitFor(() -> "番茄炒蛋".equals(text(composition, ViewIds2.meal_name)));
        assertEquals("250g  / 420kcal", text(composition, ViewIds2.meal_weight));

        composition.findViewById(ViewIds2.time).performClick();
        // The latest dialog is the meal-time picker opened by the time row. Its wheel is set by
        // the enum's ordinal, so the wheel must list meal types in MealType order.
        android.app.Dialog mealTime = ShadowDialog.getLatestDialog();
        ((WheelView) mealTime.findViewById(ViewIds2.meal_type)).setSelectedItemPosition(MealType.DINNER.ordinal());
        mealTime.findViewById(ViewIds2.save).performClick();
        assertTrue(text(composition, ViewIds2.time).endsWith(MealType.DINNER.getDesc()));
        composition.findViewById(ViewIds2.composition_save).performClick();
        // The save reaches the server asynchronously, so this waits until the stored type is
        // dinner. The size check then shows that the meal was updated rather than added.
        waitFor(() -> FoodCalls.meals(server).get(0).getMealType() == MealType.DINNER.getValue());
        assertEquals(1, FoodCalls.meals(server).size());
    }

    @Test
    public void todaysMealIsChosenAndComposedIntoTheDailyShare() throws Exception {
        assertTrue(Router.getInstance().open(app, "/food/capture"));
        CaptureActivity capture = started(CaptureActivity.class);
        waitFor(() -> capture.findViewById(ViewIds2.preview).getWidth() > 0);
        capture.findViewById(ViewIds2.capture).performClick();
        started(AnalysisActivity.class);
        CompositionActivity composition = started(CompositionActivity.class);
        waitFor(() -> "牛肉饭".equals(text(composition, ViewIds2.meal_name)));
        composition.findViewById(ViewIds2.composition_save).performClick();
        FoodShareActivity kept = started(FoodShareActivity.class);

        // The route takes the day as a millisecond timestamp in its date parameter.
        assertTrue(Router.getInstance().open(kept, "/food/daily/share/routing?date=" + System.currentTimeMillis()));
        FoodSelectActivity select = started(FoodSelectActivity.class);
        waitFor(() -> "牛肉饭".equals(text(select, ViewIds2.food_desc)));
        // The meal comes chosen; a tap takes it out and another puts it back.
        View item = select.findViewById(ViewIds2.food_select).findViewById(ViewIds2.food_image);
        // Clicks go to the image's parent, the tappable item, and the selected mark's visibility
        // shows whether the meal is chosen.
        View mark = select.findViewById(ViewIds2.food_select).findViewById(ViewIds2.selected);
        ((View) item.getParent()).performClick();
        assertEquals(View.GONE, mark.getVisibility());
        ((View) item.getParent()).performClick();
        assertEquals(View.VISIBLE, mark.getVisibility());
        select.findViewById(ViewIds2.generate).performClick();
        // Generating asks for confirmation in a dialog, and its positive button confirms.
        ShadowDialog.getLatestDialog().findViewById(com.vallenix.android.app.ui.R.id.dialog_positive_btn).performClick();

        ResultActivity result = started(ResultActivity.class);
        // With the one unedited dish chosen, the description names it with its full 337 kcal.
        waitFor(() -> "今天吃了牛肉饭，共337kcal".equals(text(result, ViewIds2.food_desc)));
    }
}
