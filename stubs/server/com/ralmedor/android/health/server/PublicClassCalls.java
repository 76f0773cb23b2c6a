/*
 * The public class calls on the server stand-in (see StandInServer): the free public class
 * episodes, each in its group (0 all, 1 today, 2 to come; an episode of today or to come is in all
 * too), the count of each group, a group's episodes a page at a time, and reserving an episode that
 * has not started, which is kept per user and shows in the episode from then on.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.json.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PublicClassCalls {
    /** The episodes per group, in the order they were added. */
    public final Map<Integer, List<Map<String, Object>>> groups = new LinkedHashMap<>();
    /** The episodes reserved, as "userId/episodeId". */
    public final Set<String> reserved = new HashSet<>();
    private final LoginCalls users;

    private PublicClassCalls(LoginCalls users) {
        this.users = users;
        for (int group = 0; group < 3; group++) {
            groups.put(group, new ArrayList<>());
        }
    }

    public static PublicClassCalls install(StandInServer server, LoginCalls users) {
        PublicClassCalls calls = new PublicClassCalls(users);
        server.state.put(PublicClassCalls.class.getName(), calls);
        server.on("GET", "/android/v3/public_classes/numbers", request -> calls.numbers());
        server.on("GET", "/android/v3/public_classes/episodes", calls::episodes);
        server.on("POST", "/android/v3/public_classes/episodes/reserve", request -> {
            calls.reserved.add(users.signedIn(request).userId + "/" + request.query.get("episode_id"));
            return true;
        });
        return calls;
    }

    /** A public class episode (PublicClassEpisode's JSON) of today (1) or to come (2); it is in all (0) too. */
    @SuppressWarnings("unchecked")
    public void addEpisode(int group, String episodeJson) throws IOException {
        Map<String, Object> episode = (Map<String, Object>) JsonMapper.moshi().adapter(Object.class).fromJson(episodeJson);
        groups.get(group).add(episode);
        if (group != 0) {
            groups.get(0).add(episode);
        }
    }

    private Object numbers() {
        Map<String, Object> numbers = new LinkedHashMap<>();
        numbers.put("allEpisodeCount", groups.get(0).size());
        numbers.put("todayEpisodeCount", groups.get(1).size());
        numbers.put("comingEpisodeCount", groups.get(2).size());
        numbers.put("hasEpisodeTomorrow", !groups.get(2).isEmpty());
        return numbers;
    }

    @SuppressWarnings("unchecked")
    private Object episodes(StandInServer.Request request) throws StandInServer.Failure {
        long user = users.signedIn(request).userId;
        List<Map<String, Object>> group = groups.get(Integer.parseInt(request.query.getOrDefault("group_type", "0")));
        int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
        int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> episode : group.subList(Math.min(start, group.size()), Math.min(start + len, group.size()))) {
            Map<String, Object> answer = new LinkedHashMap<>(episode);
            long episodeId = ((Number) ((Map<String, Object>) episode.get("episode")).get("id")).longValue();
            answer.put("hasReserved", reserved.contains(user + "/" + episodeId));
            page.add(answer);
        }
        return new StandInServer.Page(page, group.size());
    }
}
