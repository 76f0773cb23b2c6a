/*
 * The partly refunded lectures' calls on the server stand-in (see StandInServer): per course the
 * user's lectures that were partly refunded, a page at a time, which the my-lectures entrance
 * tells of (hasPartRefundLecture).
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

    private static <T> List<T> page(StandInServer.Request request, List<T> all) {
        int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
        int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
        return new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(start + len, all.size())));
    }
}
