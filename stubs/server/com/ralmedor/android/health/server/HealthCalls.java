package com.ralmedor.android.health.server;

import com.ralmedor.health.fitness.RecommendNutrition;
import com.ralmedor.health.food.FoodComposition;
import com.ralmedor.health.food.MealGroup;
import com.ralmedor.health.food.MealRecord;
import com.ralmedor.health.food.MealType;
import com.ralmedor.health.food.UserDailyInfo;
import com.ralmedor.health.food.WeeklyStatistics;
import com.ralmedor.health.home.CalorieRule;
import com.ralmedor.health.home.DailyRecord;
import com.ralmedor.health.home.DailyRecordList;
import com.ralmedor.health.home.StepsInfo;
import com.ralmedor.health.home.StepsRecord;
import com.ralmedor.health.home.StepsRecordUpload;
import com.ralmedor.health.home.WeightInfo;
import com.ralmedor.health.home.WeightRecord;
import com.ralmedor.health.home.WeightRecordNotice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The fitness tab's calls (/health/uni/home/..., user/weight/..., user/steps/...): they keep the
 * weights and steps that the app records and answer the day's figures from them and from the
 * meals kept under "food.meals" (FoodComposition).
 */
public final class HealthCalls {
    static final String UNI = "/health/uni/";
    /** Default targets, until goal setting keeps the user's own plan in "fitness.plan" (FitnessCalls). */
    static final int CALORIE = 1800, PROTEIN = 90, CARB = 225, FAT = 60;

    private HealthCalls() {
    }

    public static void install(StandInServer server) {
        server.on("GET", UNI + "user/weight/getUserWeightInfo", r -> weightInfo(server, Integer.parseInt(r.query.getOrDefault("limit", "100"))));
        server.on("POST", UNI + "user/weight/recordUserWeight", r -> recordWeight(server, r.body(WeightRecord.class)));
        server.on("GET", UNI + "user/steps/getUserDailyStepsInfo", r -> stepsInfo(daySteps(server).getOrDefault(day(r.query.get("anyTimestampOfDay")), 0)));
        server.on("POST", UNI + "user/steps/recordUserSteps", r -> {
            StepsRecordUpload upload = r.body(StepsRecordUpload.class);
            for (StepsRecord record : upload.getStepsRecords()) {
                daySteps(server).merge(day(record.getRecordTimestamp()), record.getSteps(), Math::max);
            }
            server.state.put("steps.source", upload.getStepsSource());
            return null;
        });
        server.on("GET", UNI + "user/steps/getUserLatestStepsSource", r -> server.state.getOrDefault("steps.source", 0));
        server.on("GET", UNI + "home/getUserCalorieCalculation", r -> new CalorieRule("每日热量计算规则", List.of(
                "推荐摄入 " + ((RecommendNutrition) server.state.getOrDefault("fitness.plan", new RecommendNutrition(CALORIE, PROTEIN, CARB, FAT))).getRecommendCalorie() + " kcal，按你的目标计算",
                "还可摄入 = 推荐摄入 - 饮食摄入 + 运动消耗",
                "运动消耗按每步 0.04 kcal 计算")));
        server.on("GET", UNI + "home/getUserDailyCheckRecord", r -> checks(server,
                Long.parseLong(r.query.get("anyTimestampOfStartDay")), Long.parseLong(r.query.get("anyTimestampOfEndDay"))));
        server.on("GET", UNI + "home/getUserDailyInfo", r -> dailyInfo(server, Long.parseLong(r.query.get("anyTimestampOfDay"))));
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(StandInServer server, String key) {
        return (List<T>) server.state.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static Map<Long, Integer> daySteps(StandInServer server) {
        return (Map<Long, Integer>) server.state.computeIfAbsent("steps.days", k -> new TreeMap<Long, Integer>());
    }

    static long day(String millis) {
        return day(Long.parseLong(millis));
    }

    static long day(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The daily targets: the plan that goal setting kept, or the defaults. */
    static RecommendNutrition plan(StandInServer server) {
        return (RecommendNutrition) server.state.getOrDefault("fitness.plan", new RecommendNutrition(CALORIE, PROTEIN, CARB, FAT));
    }

    static StepsInfo stepsInfo(int steps) {
        return new StepsInfo(steps, steps * 0.04f, steps * 0.0007f);
    }

    static WeightInfo weightInfo(StandInServer server, int limit) {
        List<WeightRecord> records = new ArrayList<>(list(server, "weights"));
        records.sort((a, b) -> Long.compare(a.getRecordTime(), b.getRecordTime()));
        float target = ((Number) server.state.getOrDefault("fitness.targetWeight", 0f)).floatValue();
        float init = records.isEmpty() ? 0f : records.get(0).getWeight();
        float latest = records.isEmpty() ? 0f : records.get(records.size() - 1).getWeight();
        float diff = records.size() < 2 ? 0f : latest - records.get(records.size() - 2).getWeight();
        List<WeightRecord> history = records.subList(Math.max(0, records.size() - limit), records.size());
        return new WeightInfo(init, target, latest, reached(init, target, latest) ? 1 : 0,
                records.size() < 2 ? 0 : 1, diff, new ArrayList<>(history));
    }

    /** Reached when the latest weight got to the target from the side where it began. */
    static boolean reached(float init, float target, float latest) {
        return target > 0 && latest > 0 && (init >= target ? latest <= target : latest >= target);
    }

    static WeightRecordNotice recordWeight(StandInServer server, WeightRecord record) throws StandInServer.Failure {
        if (record.getWeight() <= 0 || record.getWeight() > 500) {
            throw new StandInServer.Failure(400, "体重不在合理范围内");
        }
        List<WeightRecord> records = list(server, "weights");
        records.removeIf(r -> day(r.getRecordTime()) == day(record.getRecordTime()));
        records.add(record);
        WeightInfo info = weightInfo(server, 1);
        return info.getTargetWeightNotice() == 1
                ? new WeightRecordNotice(1, "恭喜你达成目标体重", "目标体重 " + info.getTargetWeight() + " kg 已达成，可以设定新的目标")
                : new WeightRecordNotice(0, "", "");
    }

    static DailyRecordList checks(StandInServer server, long start, long end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
        List<DailyRecord> checks = new ArrayList<>();
        for (long day = day(start); day <= end; day = nextDay(day)) {
            long d = day;
            boolean checked = list(server, "weights").stream().anyMatch(r -> day(((WeightRecord) r).getRecordTime()) == d)
                    || meals(server, d).size() > 0 || daySteps(server).getOrDefault(d, 0) > 0;
            checks.add(new DailyRecord(format.format(day), checked));
        }
        return new DailyRecordList(checks);
    }

    static long nextDay(long day) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    static List<FoodComposition> meals(StandInServer server, long day) {
        List<FoodComposition> meals = new ArrayList<>();
        for (Object m : list(server, "food.meals")) {
            if (day(((FoodComposition) m).getMealTime()) == day) {
                meals.add((FoodComposition) m);
            }
        }
        return meals;
    }

    static UserDailyInfo dailyInfo(StandInServer server, long millis) {
        long day = day(millis);
        List<FoodComposition> meals = meals(server, day);
        int calorie = 0, protein = 0, carb = 0, fat = 0;
        List<MealGroup> groups = new ArrayList<>();
        for (MealType type : MealType.values()) {
            List<MealRecord> records = new ArrayList<>();
            float total = 0;
            for (FoodComposition meal : meals) {
                if (meal.getMealType() == type.getValue()) {
                    records.add(new MealRecord(meal.getRecordId(), meal.getFoodName(), meal.getCalorie(), meal.getImageId()));
                    total += meal.getCalorie();
                }
            }
            groups.add(new MealGroup(type.getDesc(), type.getValue(), total, records));
        }
        for (FoodComposition meal : meals) {
            calorie += meal.getCalorie();
            protein += meal.getProtein();
            carb += meal.getCarb();
            fat += meal.getFat();
        }
        int burned = Math.round(stepsInfo(daySteps(server).getOrDefault(day, 0)).getCalorie());
        RecommendNutrition plan = plan(server);
        int left = plan.getRecommendCalorie() - calorie + burned;
        String motivate = meals.isEmpty() ? "记录第一餐，看看今天还能吃多少" : left >= 0 ? "今天还可以再吃 " + left + " kcal" : "今天已经吃超了，多走走吧";
        return new UserDailyInfo(plan.getRecommendCalorie(), calorie, burned, left, plan.getRecommendProtein(), protein,
                plan.getRecommendCarb(), carb, plan.getRecommendFat(), fat,
                motivate, 1, groups, weekly(server, day));
    }

    static WeeklyStatistics weekly(StandInServer server, long day) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        // Weeks start on Monday, as the report's (DateUtils.startOfWeek).
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTimeInMillis(day);
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        long start = day(c.getTimeInMillis());
        int burned = 0, mealDays = 0, mealCount = 0, sportDays = 0, intake = 0;
        for (int i = 0; i < 7; i++, start = nextDay(start)) {
            List<FoodComposition> meals = meals(server, start);
            int steps = daySteps(server).getOrDefault(start, 0);
            burned += Math.round(stepsInfo(steps).getCalorie());
            mealCount += meals.size();
            mealDays += meals.isEmpty() ? 0 : 1;
            sportDays += steps > 0 ? 1 : 0;
            for (FoodComposition meal : meals) {
                intake += meal.getCalorie();
            }
        }
        return new WeeklyStatistics(burned, mealDays == 0 ? 0 : intake / mealDays, mealDays, mealCount, sportDays);
    }
}
