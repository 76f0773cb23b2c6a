/*
 * The my lecture detail's calls on the server stand-in (see StandInServer): per lecture of the
 * user, its detail, its summary (LectureSummary's JSON: the functions it offers), the overview
 * that tells a system lecture from another, its episodes as the tree's nodes a page at a time, its
 * live episodes, the episode last watched and the one last playable, its offline class settings
 * (none until a test sets them), and the summary of its exercises.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.json.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MyLectureDetailCalls {
    private final StandInServer server;
    /** The episodes (Episode's JSON read as maps) per lecture id, in the tree's order. */
    public final Map<Long, List<Object>> episodes = new LinkedHashMap<>();
    /** The summaries (read as maps) per lecture id. */
    private final Map<Long, Map<String, Object>> summaries = new LinkedHashMap<>();
    /** The offline class settings (OfflineConfig's JSON read as maps) per lecture id. */
    private final Map<Long, Object> offlineConfigs = new LinkedHashMap<>();

    private MyLectureDetailCalls(StandInServer server) {
        this.server = server;
    }

    public static MyLectureDetailCalls install(StandInServer server) {
        MyLectureDetailCalls calls = new MyLectureDetailCalls(server);
        server.state.put(MyLectureDetailCalls.class.getName(), calls);
        server.on("GET", "/android/v3/offline_classes/config", request ->
                calls.offlineConfigs.getOrDefault(Long.parseLong(request.query.get("biz_id")), new LinkedHashMap<>()));
        return calls;
    }

    /**
     * A lecture of the user: its title, its main episode set (the tree's root) and its summary's
     * other fields (JSON, "{}" for none). The episode last watched is the first one added.
     */
    public void addLecture(String prefix, long lectureId, String title, long mainEpisodeSetId, String summaryJson)
            throws IOException {
        Map<String, Object> lecture = new LinkedHashMap<>();
        lecture.put("id", lectureId);
        lecture.put("title", title);
        @SuppressWarnings("unchecked")
        Map<String, Object> summary = (Map<String, Object>) json(summaryJson);
        summary.put("lectureId", lectureId);
        summary.put("title", title);
        summary.put("mainEpisodeSetId", mainEpisodeSetId);
        summaries.put(lectureId, summary);
        List<Object> list = new ArrayList<>();
        episodes.put(lectureId, list);

        String my = "/android/" + prefix + "/v3/my/lectures/" + lectureId;
        String root = my + "/episode_sets/" + mainEpisodeSetId;
        server.on("GET", "/android/" + prefix + "/v3/lectures/" + lectureId + "/detail_for_sale", request -> lecture);
        server.on("GET", my + "/summary", request -> summary);
        server.on("GET", "/android/" + prefix + "/v3/my/lectures/overview", request ->
                overview(prefix, summaries.get(Long.parseLong(request.query.get("lecture_id")))));
        server.on("GET", my + "/episodes", request -> new ArrayList<>());
        server.on("GET", root + "/episode_nodes", request -> {
            int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
            int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
            List<Object> nodes = new ArrayList<>();
            for (Object episode : list.subList(Math.min(start, list.size()), Math.min(start + len, list.size()))) {
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("nodeType", 3);
                node.put("payload", episode);
                nodes.add(node);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("episodeNodes", nodes);
            page.put("episodeCount", list.size());
            return page;
        });
        server.on("GET", root + "/last_watch_episode", request -> {
            if (list.isEmpty()) {
                throw new StandInServer.Failure(404, "没有看过的课时");
            }
            return list.get(0);
        });
        server.on("GET", root + "/latest_playable_episode", request -> 0L);
    }

    /** An episode of a lecture (Episode's JSON), after the ones added before it. */
    public void addEpisode(long lectureId, String episodeJson) throws IOException {
        episodes.get(lectureId).add(json(episodeJson));
    }

    /** The summary of a lecture's exercises (ExerciseSummary's JSON). */
    public void setExercises(String prefix, long lectureId, String exerciseSummaryJson) throws IOException {
        Object exercises = json(exerciseSummaryJson);
        server.on("GET", "/android/" + prefix + "/v3/lecture_exercise", request -> exercises);
    }

    /** A lecture's offline class settings (OfflineConfig's JSON), which the lecture detail asks for. */
    public void setOfflineConfig(long lectureId, String offlineConfigJson) throws IOException {
        offlineConfigs.put(lectureId, json(offlineConfigJson));
    }

    /** The lecture's overview in LectureOverview's shape: not a system lecture. */
    private static Map<String, Object> overview(String prefix, Map<String, Object> summary) {
        Map<String, Object> overview = new LinkedHashMap<>();
        overview.put("userLectureId", summary.get("lectureId"));
        overview.put("title", summary.get("title"));
        overview.put("kePrefix", prefix);
        overview.put("lectureId", summary.get("lectureId"));
        overview.put("mainEpisodeSetId", summary.get("mainEpisodeSetId"));
        overview.put("episodeSetPanel", new LinkedHashMap<>());
        for (String name : new String[]{"systemLecture", "partRefund", "enableTag", "enableLatestPlayableEpisode",
                "hasUserLectureExercise", "hasWatchStatPanel", "needAgreement", "hasUserFormBeforeOrder",
                "hasUserFormAfterOrder", "hasRedirectInstructorAfterPaid", "displayNote", "displayMaterial"}) {
            overview.put(name, Boolean.TRUE.equals(summary.get(name)));
        }
        for (String name : new String[]{"startTime", "endTime", "classHours", "teachChannel", "timetableEndTime"}) {
            overview.put(name, 0);
        }
        return overview;
    }

    private static Object json(String json) throws IOException {
        return JsonMapper.moshi().adapter(Object.class).fromJson(json);
    }
}
