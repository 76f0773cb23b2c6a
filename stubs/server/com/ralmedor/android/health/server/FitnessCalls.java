package com.ralmedor.android.health.server;

import com.ralmedor.health.fitness.ConfigItem;
import com.ralmedor.health.fitness.ConfigSection;
import com.ralmedor.health.fitness.FitnessGoalOptions;
import com.ralmedor.health.fitness.RecommendNutrition;
import com.ralmedor.health.fitness.UserFitnessInfo;
import com.ralmedor.health.fitness.report.FitnessReport;
import com.ralmedor.health.fitness.report.FoodDiversity;
import com.ralmedor.health.fitness.report.NutritionDayInfo;
import com.ralmedor.health.fitness.report.StepsDayInfo;
import com.ralmedor.health.food.FoodComposition;
import com.ralmedor.health.food.IngredientItem;
import com.ralmedor.health.home.WeightRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The goal setting and report calls (/health/uni/user/..., /health/uni/statistic/...): the plan
 * options the goal steps offer, the user's goal and body data kept from the plan request with the
 * daily intake worked out from them, and the week's report from the weights, steps and meals that
 * HealthCalls and FoodCalls keep.
 */
public final class FitnessCalls {
    static final String USER = HealthCalls.UNI + "user/";
    /** Goals by key: lose fat, keep the weight, build muscle; and their change of the daily intake. */
    static final float[] GOALS = {-1, 0, 1};
    static final String[] GOAL_NAMES = {"减脂", "保持体重", "增肌"};
    static final int[] GOAL_CALORIES = {-500, 0, 300};
    /** Activity levels by key, the factor of the resting burn. */
    static final float[] ACTIVITIES = {1.2f, 1.375f, 1.55f, 1.725f};
    static final String[] ACTIVITY_NAMES = {"久坐不动", "每周运动1-3次", "每周运动3-5次", "每天都运动"};
    /** The report's food groups by ingredient type (1 to 7). */
    static final String[] FOOD_GROUPS = {"奶及奶制品", "坚果类", "动物性食物", "蔬菜类", "水果类", "谷物", "薯类"};

    private FitnessCalls() {
    }

    public static void install(StandInServer server) {
        server.on("GET", USER + "getUserCustomizedPlanOptions", r -> options());
        server.on("GET", USER + "getUserMetaInfo", r -> server.state.getOrDefault("fitness.info",
                new UserFitnessInfo(0L, -99, -1, "", 0, 0f, 0f, -99f)));
        server.on("POST", USER + "customizePersonalPlan", r -> plan(server, r.body(UserFitnessInfo.class)));
        server.on("GET", HealthCalls.UNI + "statistic/getUserHealthReport", r -> report(server,
                Long.parseLong(r.query.get("anyTimestampOfStartDay")), Long.parseLong(r.query.get("anyTimestampOfEndDay"))));
    }

    static FitnessGoalOptions options() {
        List<ConfigItem> goals = new ArrayList<>();
        for (int i = 0; i < GOALS.length; i++) {
            goals.add(new ConfigItem(GOALS[i], GOAL_NAMES[i]));
        }
        List<ConfigItem> activities = new ArrayList<>();
        for (int i = 0; i < ACTIVITIES.length; i++) {
            activities.add(new ConfigItem(ACTIVITIES[i], ACTIVITY_NAMES[i]));
        }
        return new FitnessGoalOptions(List.of(new ConfigSection(ConfigSection.PLAN_AIM, goals),
                new ConfigSection(ConfigSection.PLAN_ACTIVITY, activities)));
    }

    /** Keeps the user's data and answers the daily intake: resting burn (Mifflin-St Jeor) times activity, changed for the goal. */
    static RecommendNutrition plan(StandInServer server, UserFitnessInfo info) throws StandInServer.Failure {
        int goal = indexOf(GOALS, info.getTargetType());
        if (goal < 0 || indexOf(ACTIVITIES, info.getActivityLevel()) < 0 || (info.getGender() != 0 && info.getGender() != 1)
                || info.getBirthDay().isEmpty() || info.getHeight() <= 0 || info.getWeight() <= 0 || info.getTargetWeight() <= 0) {
            throw new StandInServer.Failure(400, "请完善你的目标和身体数据");
        }
        int age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(info.getBirthDay().substring(0, 4));
        double rest = 10 * info.getWeight() + 6.25 * info.getHeight() - 5 * age + (info.getGender() == 1 ? 5 : -161);
        int calorie = (int) Math.round(rest * info.getActivityLevel()) + GOAL_CALORIES[goal];
        int protein = Math.round(info.getWeight() * (goal == 2 ? 2.0f : 1.6f));
        int fat = Math.round(calorie * 0.25f / 9);
        int carb = Math.max(0, Math.round((calorie - protein * 4 - fat * 9) / 4f));
        server.state.put("fitness.info", info);
        server.state.put("fitness.targetWeight", info.getTargetWeight());
        RecommendNutrition plan = new RecommendNutrition(calorie, protein, carb, fat);
        server.state.put("fitness.plan", plan);
        return plan;
    }

    static int indexOf(float[] keys, float key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    static FitnessReport report(StandInServer server, long start, long end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<NutritionDayInfo> nutrition = new ArrayList<>();
        List<StepsDayInfo> steps = new ArrayList<>();
        Map<Integer, Integer> groups = new TreeMap<>();
        int intake = 0;
        float burned = 0;
        for (long day = HealthCalls.day(start); day <= end; day = HealthCalls.nextDay(day)) {
            List<FoodComposition> meals = HealthCalls.meals(server, day);
            int calorie = 0, protein = 0, carb = 0, fat = 0;
            for (FoodComposition meal : meals) {
                calorie += meal.getCalorie();
                protein += meal.getProtein();
                carb += meal.getCarb();
                fat += meal.getFat();
                for (IngredientItem item : meal.getNutrition().getIngredients()) {
                    groups.merge(item.getIngredientType(), item.getIngredientWeight(), Integer::sum);
                }
            }
            if (!meals.isEmpty()) {
                nutrition.add(new NutritionDayInfo(format.format(day), calorie, protein, carb, fat));
            }
            float stepsCalorie = HealthCalls.stepsInfo(HealthCalls.daySteps(server).getOrDefault(day, 0)).getCalorie();
            steps.add(new StepsDayInfo(format.format(day), stepsCalorie));
            intake += calorie;
            burned += stepsCalorie;
        }
        List<WeightRecord> weights = new ArrayList<>(HealthCalls.<WeightRecord>list(server, "weights"));
        weights.removeIf(w -> w.getRecordTime() > end);
        weights.sort((a, b) -> Long.compare(a.getRecordTime(), b.getRecordTime()));
        UserFitnessInfo info = (UserFitnessInfo) server.state.get("fitness.info");
        float init = info != null ? info.getWeight() : weights.isEmpty() ? 0f : weights.get(0).getWeight();
        float current = weights.isEmpty() ? init : weights.get(weights.size() - 1).getWeight();
        float target = info != null ? info.getTargetWeight() : 0f;
        return new FitnessReport(0L, start, end, init, current, target, intake, Math.round(burned), nutrition, steps,
                new FoodDiversity(recommend(groups), groups));
    }

    /** Names the food groups that the week's meals lacked, or none when they had them all. */
    static String recommend(Map<Integer, Integer> groups) {
        List<String> missing = new ArrayList<>();
        for (int type = 1; type <= FOOD_GROUPS.length; type++) {
            if (groups.getOrDefault(type, 0) <= 0) {
                missing.add(FOOD_GROUPS[type - 1]);
            }
        }
        return groups.isEmpty() || missing.isEmpty() ? null : "建议多吃" + String.join("、", missing);
    }
}
