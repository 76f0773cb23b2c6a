/*
 * The mark calls on the server stand-in (see StandInServer): the marks that the user made on an
 * episode (its moments marked as key, question or note), listed, their notes changed and deleted as
 * the app asks; and a lecture's marks, gathered per episode of the lecture that holds any, a page at
 * a time.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MarkCalls {
    /** The marks kept, per episode id. */
    public final Map<Long, List<Mark>> marks = new LinkedHashMap<>();
    /** The episodes of each lecture, per lecture id, in the lecture's order. */
    private final Map<Long, List<Episode>> lectureEpisodes = new LinkedHashMap<>();
    private final StandInServer server;
    private long nextId = 1;

    private MarkCalls(StandInServer server) {
        this.server = server;
    }

    public static MarkCalls install(StandInServer server) {
        return new MarkCalls(server);
    }

    /** A mark of the user on an episode, relativeTime in ms into it; text is a note's, or null. */
    public synchronized Mark addMark(String prefix, long episodeId, int markType, long relativeTime, String text) {
        Mark mark = new Mark();
        mark.setId(nextId++);
        mark.setEpisodeId(episodeId);
        mark.setMarkType(markType);
        mark.setRelativeTime(relativeTime);
        mark.setMark(text);
        List<Mark> list = marks.computeIfAbsent(episodeId, key -> new ArrayList<>());
        list.add(mark);
        server.on("GET", "/android/" + prefix + "/v3/my/episodes/" + episodeId + "/marks", request -> {
            synchronized (this) {
                return new ArrayList<>(list);
            }
        });
        String path = "/android/" + prefix + "/v3/my/marks/" + mark.getId();
        server.on("POST", path, request -> {
            synchronized (this) {
                mark.setMark(request.query.get("mark"));
                return true;
            }
        });
        server.on("POST", path + "/delete", request -> {
            synchronized (this) {
                return list.remove(mark);
            }
        });
        return mark;
    }

    /** An episode of a lecture, whose marks the lecture's mark list shows. */
    public synchronized void addLectureEpisode(String prefix, long lectureId, Episode episode) {
        lectureEpisodes.computeIfAbsent(lectureId, key -> new ArrayList<>()).add(episode);
        server.on("GET", "/android/" + prefix + "/v3/my/episodes/marks/by_lecture", request -> {
            synchronized (this) {
                List<Map<String, Object>> marked = new ArrayList<>();
                for (Episode each : lectureEpisodes.getOrDefault(Long.parseLong(request.query.get("lecture_id")), List.of())) {
                    List<Mark> list = marks.getOrDefault(each.getId(), List.of());
                    if (!list.isEmpty()) {
                        marked.add(Map.of("episode", each, "totalMarkCount", list.size(), "episodeMarks", new ArrayList<>(list)));
                    }
                }
                int start = Math.min(Integer.parseInt(request.query.get("start")), marked.size());
                int end = Math.min(start + Integer.parseInt(request.query.get("len")), marked.size());
                return new StandInServer.Page(new ArrayList<>(marked.subList(start, end)), marked.size());
            }
        });
    }
}
