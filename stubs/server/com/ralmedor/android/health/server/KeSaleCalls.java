/*
 * The lecture sale and my-lecture-detail calls on the server stand-in (see StandInServer): per
 * lecture the user's exercise tasks, listed unfinished first and finished after, each list a page
 * at a time with its total; creating a task's exercise on the question bank starts it. The
 * lecture sets on sale: each set's brief (its banner) and its goods, a page at a time with the
 * total.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KeSaleCalls {
    /** The exercise tasks per lecture id, in the order they were set. */
    public final Map<Long, List<LectureExercise>> exercises = new LinkedHashMap<>();
    /** The goods of each lecture set per set id, in the order they were added. */
    public final Map<Long, List<Goods>> setGoods = new LinkedHashMap<>();
    private final StandInServer server;
    private long nextTikuExerciseId = 9001;

    private KeSaleCalls(StandInServer server) {
        this.server = server;
    }

    public static KeSaleCalls install(StandInServer server) {
        KeSaleCalls calls = new KeSaleCalls(server);
        server.state.put(KeSaleCalls.class.getName(), calls);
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
}
