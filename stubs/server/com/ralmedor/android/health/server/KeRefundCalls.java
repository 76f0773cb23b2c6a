/*
 * The partly refunded lectures' calls on the server stand-in (see StandInServer): per course the
 * user's lectures that were partly refunded, a page at a time, which the my-lectures entrance
 * tells of (hasPartRefundLecture); per lecture its summary, its episode sets (the main one and the
 * extra ones) and the main set's episodes as nodes, a page at a time.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.json.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KeRefundCalls {
    /** The partly refunded lectures per course prefix. */
    public final Map<String, List<Lecture>> lectures = new LinkedHashMap<>();
    private final StandInServer server;

    private KeRefundCalls(StandInServer server) {
        this.server = server;
    }

    public static KeRefundCalls install(StandInServer server) {
        KeRefundCalls calls = new KeRefundCalls(server);
        server.state.put(KeRefundCalls.class.getName(), calls);
        return calls;
    }

    /** A lecture of the course (added with LectureCalls) that was partly refunded. */
    public Lecture addLecture(String prefix, long id, String title) throws IOException {
        Lecture lecture = JsonMapper.moshi().adapter(Lecture.class).fromJson(String.format(
                "{\"id\":%d,\"title\":\"%s\"}", id, title));
        List<Lecture> list = lectures.get(prefix);
        if (list == null) {
            List<Lecture> created = list = new ArrayList<>();
            lectures.put(prefix, created);
            String base = "/android/" + prefix + "/v3/my";
            server.on("GET", base + "/part_refund/lectures", request -> page(request, created));
            server.on("GET", base + "/lectures/entrance", request -> Map.of("hasPartRefundLecture", !created.isEmpty()));
        }
        list.add(lecture);
        return lecture;
    }

    /**
     * A refunded lecture's detail: its summary with its main set and an extra set (EpisodeSet's
     * JSON) holding extraEpisodes episodes, and its sets.
     */
    public void addDetail(String prefix, long lectureId, String title, long mainSetId, String extraSetJson,
                          int extraEpisodes) throws IOException {
        String base = "/android/" + prefix + "/v3/my/part_refund/lectures/" + lectureId;
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("lectureId", lectureId);
        summary.put("title", title);
        summary.put("mainEpisodeSetId", mainSetId);
        summary.put("episodeSetPanel", Map.of("episodeSetCount", 1, "episodeCount", extraEpisodes,
                "updatedTime", System.currentTimeMillis()));
        server.on("GET", base + "/summary", request -> summary);
        List<Object> sets = new ArrayList<>();
        sets.add(Map.of("id", mainSetId, "title", title, "guidePhaseJumpUrl", ""));
        sets.add(json(extraSetJson));
        server.on("GET", base + "/episode_sets", request -> sets);
    }

    /** The episodes (Episode's JSON) of a refunded lecture's set, as nodes a page at a time. */
    public void addSetEpisodes(String prefix, long lectureId, long setId, String... episodesJson) throws IOException {
        List<Object> nodes = new ArrayList<>();
        for (String episode : episodesJson) {
            nodes.add(Map.of("nodeType", 3, "payload", json(episode)));
        }
        server.on("GET", "/android/" + prefix + "/v3/my/part_refund/lectures/" + lectureId + "/episode_sets/" + setId
                + "/episode_nodes", request -> Map.of("episodeNodes", page(request, nodes), "episodeCount", nodes.size()));
    }

    private static Object json(String json) throws IOException {
        return JsonMapper.moshi().adapter(Object.class).fromJson(json);
    }

    private static <T> List<T> page(StandInServer.Request request, List<T> all) {
        int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
        int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
        return new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(start + len, all.size())));
    }
}
