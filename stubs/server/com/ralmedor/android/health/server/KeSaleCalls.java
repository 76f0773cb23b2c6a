/*
 * The lecture sale and my-lecture-detail calls on the server stand-in (see StandInServer): per
 * lecture the user's exercise tasks, listed unfinished first and finished after, each list a page
 * at a time with its total; creating a task's exercise on the question bank starts it. The
 * lecture sets on sale: each set's brief (its banner) and its goods, a page at a time with the
 * total. The lecture search: its hot words, each course's filters and provinces, and the goods on
 * sale that a keyword, a province and the picked lecture types find, a page at a time.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;

import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.ke.sale.search.filter.FilterData;

import java.io.IOException;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KeSaleCalls {
    /** The exercise tasks per lecture id, in the order they were set. */
    public final Map<Long, List<LectureExercise>> exercises = new LinkedHashMap<>();
    /** The goods of each lecture set per set id, in the order they were added. */
    public final Map<Long, List<Goods>> setGoods = new LinkedHashMap<>();
    /** The hot search words. */
    public final List<String> hotWords = new ArrayList<>();
    /** The goods that the search finds, each with its course, lecture type and province (0: all). */
    public final List<SearchGoods> searchGoods = new ArrayList<>();
    private final StandInServer server;
    private long nextTikuExerciseId = 9001;

    private KeSaleCalls(StandInServer server) {
        this.server = server;
    }

    public static KeSaleCalls install(StandInServer server) {
        KeSaleCalls calls = new KeSaleCalls(server);
        server.state.put(KeSaleCalls.class.getName(), calls);
        server.on("GET", "/android/v3/search/hot_words", request -> calls.hotWordList());
        server.on("GET", "/android/v3/search/contents", calls::search);
        return calls;
    }

    /** An exercise task of a lecture with the given status (LectureExercise.STATUS_*). */
    public LectureExercise addExercise(String prefix, long lectureId, long taskId, String title, int status)
            throws IOException {
        List<LectureExercise> list = exercises.get(lectureId);
        if (list == null) {
            List<LectureExercise> created = list = new ArrayList<>();
            exercises.put(lectureId, created);
            String base = "/android/" + prefix + "/v3/lecture_exercise/";
            server.on("GET", base + "unfinished_exercise", request -> exercisePage(request, false));
            server.on("GET", base + "finished_exercise", request -> exercisePage(request, true));
            server.on("POST", base + "create_exercise", request -> createExercise(prefix, request));
        }
        LectureExercise exercise = exercise(lectureId, taskId, title, status, status == LectureExercise.STATUS_INITIAL ? 0 : nextTikuExerciseId++, prefix);
        list.add(exercise);
        return exercise;
    }

    private LectureExercise exercise(long lectureId, long taskId, String title, int status, long tikuExerciseId, String prefix)
            throws IOException {
        long now = System.currentTimeMillis();
        String tiku = tikuExerciseId == 0 ? "null" : String.format(
                "{\"dataType\":0,\"exercise\":{\"tikuExerciseId\":%d,\"tikuPrefix\":\"%s\",\"questionCount\":10,\"correctCount\":8}}",
                tikuExerciseId, prefix);
        return JsonMapper.moshi().adapter(LectureExercise.class).fromJson(String.format(
                "{\"lectureExerciseTaskId\":%d,\"title\":\"%s\",\"status\":%d,\"suggestTime\":1800,\"startTime\":%d,"
                        + "\"endTime\":%d,\"tikuExercise\":%s}", taskId, title, status, now, now + 86400_000L, tiku));
    }

    private Object exercisePage(StandInServer.Request request, boolean finished) {
        List<LectureExercise> found = new ArrayList<>();
        for (LectureExercise exercise : exercises.getOrDefault(Long.parseLong(request.query.get("lecture_id")), new ArrayList<>())) {
            if ((exercise.getStatus() == LectureExercise.STATUS_FINISHED) == finished) {
                found.add(exercise);
            }
        }
        int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
        int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
        return new StandInServer.Page(new ArrayList<>(found.subList(Math.min(start, found.size()),
                Math.min(start + len, found.size()))), found.size());
    }

    /** Starts the task's exercise: it is then unfinished, with its question bank exercise. */
    private Object createExercise(String prefix, StandInServer.Request request) throws Exception {
        long taskId = Long.parseLong(request.query.get("lecture_exercise_task_id"));
        for (Map.Entry<Long, List<LectureExercise>> entry : exercises.entrySet()) {
            List<LectureExercise> list = entry.getValue();
            for (int i = 0; i < list.size(); i++) {
                LectureExercise exercise = list.get(i);
                if (exercise.getLectureExerciseTaskId() == taskId) {
                    if (exercise.getStatus() != LectureExercise.STATUS_INITIAL) {
                        throw new StandInServer.Failure(-1, "练习已创建");
                    }
                    long id = nextTikuExerciseId++;
                    list.set(i, exercise(entry.getKey(), taskId, exercise.getTitle(), LectureExercise.STATUS_UNFINISHED, id, prefix));
                    Map<String, Object> tiku = new LinkedHashMap<>();
                    tiku.put("tikuExerciseId", id);
                    tiku.put("tikuPrefix", prefix);
                    return tiku;
                }
            }
        }
        throw new StandInServer.Failure(-1, "练习不存在");
    }

    /** A lecture set on sale with its banner (and the paths of its brief and its goods). */
    public Banner addLectureSet(String prefix, long setId, String title, String bannerImage) throws IOException {
        Banner banner = JsonMapper.moshi().adapter(Banner.class).fromJson(String.format(
                "{\"id\":%d,\"title\":\"%s\",\"bannerImage\":\"%s\"}", setId, title, bannerImage));
        List<Goods> goods = new ArrayList<>();
        setGoods.put(setId, goods);
        String base = "/android/" + prefix + "/v3/lecturesets/" + setId;
        server.on("GET", base + "/brief", request -> banner);
        server.on("GET", base + "/contents", request -> {
            int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
            int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
            return new StandInServer.Page(new ArrayList<>(goods.subList(Math.min(start, goods.size()),
                    Math.min(start + len, goods.size()))), goods.size());
        });
        return banner;
    }

    /** Goods of a lecture set, given in the app's Goods shape (JSON). */
    public Goods addSetGoods(long setId, String goodsJson) throws IOException {
        Goods goods = JsonMapper.moshi().adapter(Goods.class).fromJson(goodsJson);
        setGoods.get(setId).add(goods);
        return goods;
    }

    /** A course's search filters (FilterData's JSON) and its provinces. */
    public void addSearchCourse(String prefix, String filterJson, Location... provinces) throws IOException {
        FilterData filters = JsonMapper.moshi().adapter(FilterData.class).fromJson(filterJson);
        server.on("GET", "/android/" + prefix + "/v3/content/config", request -> filters);
        server.on("GET", "/android/" + prefix + "/v3/provinces", request -> new ArrayList<>(Arrays.asList(provinces)));
    }

    /** Goods that the search of a course finds, of a lecture type, sold in a province (0: all). */
    public Goods addSearchGoods(String prefix, int lectureType, int provinceId, String title, String goodsJson)
            throws IOException {
        Goods goods = JsonMapper.moshi().adapter(Goods.class).fromJson(goodsJson);
        searchGoods.add(new SearchGoods(prefix, lectureType, provinceId, title, goods));
        return goods;
    }

    private List<Map<String, String>> hotWordList() {
        List<Map<String, String>> words = new ArrayList<>();
        for (String word : hotWords) {
            words.add(Map.of("word", word));
        }
        return words;
    }

    private Object search(StandInServer.Request request) {
        String prefix = request.query.get("ke_prefix");
        String keyword = request.query.getOrDefault("keyword", "");
        int province = Integer.parseInt(request.query.getOrDefault("province_id", "0"));
        List<String> types = request.query.getOrDefault("lecture_types", "").isEmpty() ? null
                : Arrays.asList(request.query.get("lecture_types").split(","));
        List<Goods> found = new ArrayList<>();
        for (SearchGoods item : searchGoods) {
            if (item.prefix.equals(prefix) && item.title.contains(keyword)
                    && (province <= 0 || item.provinceId == 0 || item.provinceId == province)
                    && (types == null || types.contains(String.valueOf(item.lectureType)))) {
                found.add(item.goods);
            }
        }
        int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
        int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
        return new StandInServer.Page(new ArrayList<>(found.subList(Math.min(start, found.size()),
                Math.min(start + len, found.size()))), found.size());
    }

    /** Goods on sale as the search sees them. */
    public static final class SearchGoods {
        final String prefix;
        final int lectureType;
        final int provinceId;
        final String title;
        final Goods goods;

        SearchGoods(String prefix, int lectureType, int provinceId, String title, Goods goods) {
            this.prefix = prefix;
            this.lectureType = lectureType;
            this.provinceId = provinceId;
            this.title = title;
            this.goods = goods;
        }
    }
}
