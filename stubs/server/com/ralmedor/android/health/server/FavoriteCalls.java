/*
 * The favourites and episode downloads on the server stand-in (see StandInServer): per course
 * prefix, the episodes the user keeps as favourites, a page at a time with their total, which the
 * app removes one by one or all at once; and for each episode its media files (MediaMeta), whose
 * bytes the stand-in serves, so a download keeps them. Favourites are kept in the app's Episode
 * shape and change as the app asks.
 */
package com.ralmedor.android.health.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FavoriteCalls {
    /** The favourite episodes per course prefix, in the app's Episode shape, newest first. */
    public final Map<String, List<Map<String, Object>>> favorites = new LinkedHashMap<>();
    /** Each episode's media file content, by episode id. */
    public final Map<Long, byte[]> files = new HashMap<>();
    private final StandInServer server;

    private FavoriteCalls(StandInServer server) {
        this.server = server;
    }

    public static FavoriteCalls install(StandInServer server) {
        FavoriteCalls calls = new FavoriteCalls(server);
        server.state.put(FavoriteCalls.class.getName(), calls);
        return calls;
    }

    /**
     * An episode of a course, a recorded video whose one media file (format 0) holds content, and
     * (when favorite) one of the user's favourites. Registers the episode, its media list and the
     * file itself.
     */
    public Map<String, Object> addEpisode(String prefix, long id, String title, String teacher, byte[] content,
                                          boolean favorite) {
        Map<String, Object> episode = new LinkedHashMap<>();
        episode.put("id", id);
        episode.put("kePrefix", prefix);
        episode.put("title", title);
        episode.put("teacher", Map.of("name", teacher));
        episode.put("startTime", 1735689600000L + id * 3600_000L);
        episode.put("endTime", 1735689600000L + id * 3600_000L + 1800_000L);
        episode.put("duration", 1800);
        episode.put("mediaType", 1);
        episode.put("playStatus", 3);
        episode.put("hasPermission", true);
        episode.put("realMediaSizes", Map.of("0", (long) content.length));
        files.put(id, content);
        String filePath = "/files/episodes/" + id + ".mp4";
        Map<String, Object> media = new HashMap<>();
        media.put("url", server.url() + filePath);
        media.put("format", 0);
        media.put("duration", 1800);
        media.put("realSize", (long) content.length);
        String path = "/android/" + prefix + "/v3/episodes/" + id;
        server.on("GET", path, request -> episode);
        server.on("GET", path + "/mediafile/meta", request -> Arrays.asList(media));
        server.on("GET", filePath, request -> new StandInServer.Raw("video/mp4", files.get(id)));
        if (favorite) {
            listOf(prefix).add(0, episode);
        }
        return episode;
    }

    private List<Map<String, Object>> listOf(String prefix) {
        List<Map<String, Object>> list = favorites.get(prefix);
        if (list == null) {
            List<Map<String, Object>> created = list = new ArrayList<>();
            favorites.put(prefix, created);
            String base = "/android/" + prefix + "/v3/favorites/episodes";
            server.on("GET", base, request -> page(request, created));
            server.on("POST", base + "/batch_delete", request -> delete(request, created));
        }
        return list;
    }

    private static Object page(StandInServer.Request request, List<Map<String, Object>> all) {
        int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
        int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
        return new StandInServer.Page(new ArrayList<>(all.subList(Math.min(start, all.size()),
                Math.min(start + len, all.size()))), all.size());
    }

    /** Removes the episodes named in episode_ids (comma separated), or all of them with delete_all=1. */
    private static Object delete(StandInServer.Request request, List<Map<String, Object>> all) {
        if ("1".equals(request.query.get("delete_all"))) {
            boolean any = !all.isEmpty();
            all.clear();
            return any;
        }
        String ids = request.query.get("episode_ids");
        if (ids == null || ids.isEmpty()) {
            return false;
        }
        List<String> wanted = Arrays.asList(ids.split(","));
        return all.removeIf(episode -> wanted.contains(String.valueOf(episode.get("id"))));
    }
}
