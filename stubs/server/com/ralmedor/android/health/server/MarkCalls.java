/*
 * The mark calls on the server stand-in (see StandInServer): the marks that the user made on an
 * episode (its moments marked as key, question or note), listed, their notes changed and deleted as
 * the app asks.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.business.ke.data.Mark;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MarkCalls {
    /** The marks kept, per episode id. */
    public final Map<Long, List<Mark>> marks = new LinkedHashMap<>();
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
}
