package com.ralmedor.android.health.server;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.ralmedor.health.food.FoodComposition;
import com.ralmedor.health.food.FoodCompositionAdjust;
import com.ralmedor.health.food.FoodDailyShare;
import com.ralmedor.health.food.FoodRequestInfo;
import com.ralmedor.health.food.ImageGeneratorInfo;
import com.ralmedor.health.food.ImageStoreInfo;
import com.ralmedor.health.food.Ingredient;
import com.ralmedor.health.food.IngredientItem;
import com.ralmedor.health.food.OtherInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The food part's calls (/health/uni/user-image/..., meal/..., user/share/...): it keeps the
 * pictures that the app uploads, works out a meal from a picture (the food recognition behind the
 * real server can't be had: the picture's main colour picks a dish from a small table, and the
 * nutrients follow from the ingredients' weights), keeps the meals under "food.meals" (which the
 * fitness tab's calls read) and the day's share picture.
 */
public final class FoodCalls {
    static final String UNI = HealthCalls.UNI;

    /** Per 100 g: protein, carb, fat (g). */
    static final Map<String, int[]> PER_100G = Map.of(
            "米饭", new int[]{3, 26, 0}, "西兰花", new int[]{4, 4, 1}, "鸡胸肉", new int[]{24, 0, 2},
            "鸡蛋", new int[]{13, 1, 9}, "番茄", new int[]{1, 4, 0}, "牛肉", new int[]{20, 1, 9},
            "生菜", new int[]{1, 2, 0}, "面条", new int[]{4, 25, 1}, "豆腐", new int[]{8, 2, 4});
    /** Dishes by the picture's main hue: name, then ingredients with their weights (g). */
    static final Object[][] DISHES = {
            {"番茄炒蛋盖饭", "米饭", 150, "番茄", 100, "鸡蛋", 60},   // red, orange
            {"鸡蛋面", "面条", 200, "鸡蛋", 50},                       // yellow
            {"鸡胸肉沙拉", "生菜", 100, "西兰花", 80, "鸡胸肉", 120},  // green
            {"牛肉饭", "米饭", 150, "牛肉", 100},                      // blue, purple and dark
            {"豆腐米饭", "米饭", 150, "豆腐", 120},                    // white and grey
    };

    private FoodCalls() {
    }

    public static void install(StandInServer server) {
        server.on("POST", UNI + "user-image/generateImagePostSignature", r -> {
            ImageGeneratorInfo info = r.body(ImageGeneratorInfo.class);
            String id = "img" + (images(server).size() + 1) + "_" + System.nanoTime();
            return new ImageStoreInfo(server.url() + UNI + "user-image/put?imageId=" + id, "stand-in", id,
                    info.getImageType(), info.getImageSuffix(), info.getImageSize());
        });
        // The signed upload address: the picture's bytes as they are.
        server.on("POST", UNI + "user-image/put", r -> {
            images(server).put(r.query.get("imageId"), r.bytes);
            return null;
        });
        server.on("POST", UNI + "user-image/uploadImage", r -> {
            ImageStoreInfo info = r.body(ImageStoreInfo.class);
            if (!images(server).containsKey(info.getImageId())) {
                throw new StandInServer.Failure(-1, "图片未上传");
            }
            return info.getImageId();
        });
        server.on("GET", UNI + "user-image/getUserImage", r -> {
            byte[] bytes = images(server).get(r.query.get("imageId"));
            if (bytes == null) {
                throw new StandInServer.Failure(-1, "没有这张图片", 404);
            }
            return new StandInServer.Raw("image/jpeg", bytes);
        });
        server.on("POST", UNI + "meal/generateMealInfo", r -> analyse(server, r.body(FoodRequestInfo.class)));
        server.on("POST", UNI + "meal/regenerateMealInfo", r -> adjust(r.body(FoodCompositionAdjust.class)));
        server.on("POST", UNI + "meal/recordMealInfo", r -> record(server, r.body(FoodComposition.class)));
        server.on("GET", UNI + "meal/getMealInfo", r -> find(server, Long.parseLong(r.query.get("recordId"))));
        server.on("POST", UNI + "meal/delMealInfo", r -> {
            FoodComposition meal = find(server, Long.parseLong(r.query.get("recordId")));
            HealthCalls.list(server, "food.meals").remove(meal);
            return "ok";
        });
        server.on("GET", UNI + "user/share/getUserDailyShareInfo",
                r -> shares(server).get(HealthCalls.day(r.query.get("anyTimestampOfDay"))));
        server.on("POST", UNI + "user/share/genUserDailyShare", r -> {
            long today = HealthCalls.day(System.currentTimeMillis());
            if (shares(server).containsKey(today)) {
                throw new StandInServer.Failure(-1, "今天已经生成过日签了");
            }
            List<String> names = new ArrayList<>();
            int calorie = 0;
            for (FoodComposition meal : HealthCalls.meals(server, today)) {
                names.add(meal.getFoodName());
                calorie += meal.getCalorie();
            }
            FoodDailyShare share = new FoodDailyShare("今天吃了" + String.join("、", names) + "，共" + calorie + "kcal",
                    r.query.get("shareImageId"));
            shares(server).put(today, share);
            return share;
        });
    }

    /** The meals kept, oldest first. */
    public static List<FoodComposition> meals(StandInServer server) {
        return HealthCalls.list(server, "food.meals");
    }

    @SuppressWarnings("unchecked")
    static Map<String, byte[]> images(StandInServer server) {
        return (Map<String, byte[]>) server.state.computeIfAbsent("food.images", k -> new ConcurrentHashMap<String, byte[]>());
    }

    @SuppressWarnings("unchecked")
    static Map<Long, FoodDailyShare> shares(StandInServer server) {
        return (Map<Long, FoodDailyShare>) server.state.computeIfAbsent("food.shares", k -> new ConcurrentHashMap<Long, FoodDailyShare>());
    }

    static FoodComposition analyse(StandInServer server, FoodRequestInfo request) throws StandInServer.Failure {
        byte[] bytes = images(server).get(request.getImageId());
        Bitmap picture = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (picture == null) {
            throw new StandInServer.Failure(-1, "图片无法识别");
        }
        Object[] dish = DISHES[dishOf(mainColour(picture))];
        List<IngredientItem> items = new ArrayList<>();
        for (int i = 1; i < dish.length; i += 2) {
            items.add(item((String) dish[i], (Integer) dish[i + 1]));
        }
        return totals(new FoodComposition(0, request.getImageId(), (String) dish[0], request.getMealType(),
                System.currentTimeMillis(), 0, 0, 0, 0, 0, new Ingredient(items), new OtherInfo(0), 0, 0));
    }

    /** The user's words name an ingredient and its weight ("米饭 100g"): it is set, or added. */
    static FoodComposition adjust(FoodCompositionAdjust adjust) throws StandInServer.Failure {
        FoodComposition meal = adjust.getRecord();
        Matcher m = Pattern.compile("([\\u4e00-\\u9fa5A-Za-z]+)\\s*(\\d+)\\s*(g|克)").matcher(adjust.getExtraInfo());
        List<IngredientItem> items = new ArrayList<>(meal.getNutrition().getIngredients());
        boolean changed = false;
        while (m.find()) {
            IngredientItem item = item(m.group(1), Integer.parseInt(m.group(2)));
            items.removeIf(old -> old.getIngredientName().equals(item.getIngredientName()));
            items.add(item);
            changed = true;
        }
        if (!changed) {
            throw new StandInServer.Failure(-1, "请写明食材和克数，例如：米饭 100g");
        }
        return totals(new FoodComposition(meal.getRecordId(), meal.getImageId(), meal.getFoodName(), meal.getMealType(),
                meal.getMealTime(), 0, 0, 0, 0, 0, new Ingredient(items),
                new OtherInfo(meal.getOtherInfo().getRegenerateCount() + 1), meal.getCreatedTime(), System.currentTimeMillis()));
    }

    static FoodComposition record(StandInServer server, FoodComposition meal) {
        List<FoodComposition> meals = HealthCalls.list(server, "food.meals");
        long id = meal.getRecordId();
        if (id == 0) {
            id = 1;
            for (FoodComposition kept : meals) {
                id = Math.max(id, kept.getRecordId() + 1);
            }
        }
        long now = System.currentTimeMillis();
        FoodComposition kept = new FoodComposition(id, meal.getImageId(), meal.getFoodName(), meal.getMealType(),
                meal.getMealTime(), meal.getCalorie(), meal.getProtein(), meal.getCarb(), meal.getFat(),
                meal.getTotalWeight(), meal.getNutrition(), meal.getOtherInfo(),
                meal.getCreatedTime() == 0 ? now : meal.getCreatedTime(), now);
        long recordId = id;
        // Added before the old record goes, so a reader on another thread never sees the meal missing.
        meals.add(kept);
        meals.removeIf(old -> old.getRecordId() == recordId && old != kept);
        return kept;
    }

    static FoodComposition find(StandInServer server, long recordId) throws StandInServer.Failure {
        for (Object meal : HealthCalls.list(server, "food.meals")) {
            if (((FoodComposition) meal).getRecordId() == recordId) {
                return (FoodComposition) meal;
            }
        }
        throw new StandInServer.Failure(-1, "记录不存在");
    }

    static IngredientItem item(String name, int weight) {
        int[] per = PER_100G.getOrDefault(name, new int[]{5, 15, 5});
        return new IngredientItem(name, 0, weight, per[0] * weight / 100, per[1] * weight / 100, per[2] * weight / 100);
    }

    /** Weight and nutrients are the ingredients' sums; calories 4 kcal a gram of protein or carb, 9 of fat. */
    static FoodComposition totals(FoodComposition meal) {
        int weight = 0, protein = 0, carb = 0, fat = 0;
        for (IngredientItem item : meal.getNutrition().getIngredients()) {
            weight += item.getIngredientWeight();
            protein += item.getProtein();
            carb += item.getCarb();
            fat += item.getFat();
        }
        meal.setTotalWeight(weight);
        meal.setProtein(protein);
        meal.setCarb(carb);
        meal.setFat(fat);
        meal.setCalorie(4 * protein + 4 * carb + 9 * fat);
        return meal;
    }

    static int mainColour(Bitmap picture) {
        Bitmap one = Bitmap.createScaledBitmap(picture, 1, 1, true);
        return one.getPixel(0, 0);
    }

    static int dishOf(int colour) {
        float[] hsv = new float[3];
        Color.colorToHSV(colour, hsv);
        if (hsv[1] < 0.2f) {
            return hsv[2] < 0.3f ? 3 : 4;
        }
        float hue = hsv[0];
        return hue < 40 || hue >= 330 ? 0 : hue < 70 ? 1 : hue < 170 ? 2 : 3;
    }
}
