/*
 * The episode comment calls on the server stand-in (see StandInServer): the episodes of a prime
 * lecture's day that the user may rate, each with the user's own comment once given, and the
 * comments that the app submits on an episode, kept as sent (the episode is then rated).
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.ke.comment.episode.edit.CommentResult;
import com.vallenix.android.ke.comment.episode.jpbdaily.DailyCommentEpisode;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ke.data.EpisodeCommentRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EpisodeCommentCalls {
    /** Per "primeLectureId/day": the day's episodes. */
    public final Map<String, List<DailyCommentEpisode>> days = new LinkedHashMap<>();
    /** The comments submitted, per episode id. */
    public final Map<Long, EpisodeCommentRequest> submitted = new LinkedHashMap<>();
    private final StandInServer server;

    private EpisodeCommentCalls(StandInServer server) {
        this.server = server;
    }

    public static EpisodeCommentCalls install(StandInServer server) {
        EpisodeCommentCalls calls = new EpisodeCommentCalls(server);
        server.state.put(EpisodeCommentCalls.class.getName(), calls);
        server.on("GET", "/android/user_prime_lectures/user_episode_comments/offline_prime_lecture_episodes",
                request -> calls.days.getOrDefault(request.query.get("prime_lecture_id") + "/" + request.query.get("day"),
                        new ArrayList<>()));
        return calls;
    }

    /** An episode of a prime lecture's day; myScore is the user's score already given, or null. */
    public DailyCommentEpisode addDailyEpisode(long primeLectureId, long day, String prefix, long id, String title,
                                               String teacher, Float myScore) throws IOException {
        DailyCommentEpisode episode = JsonMapper.moshi().adapter(DailyCommentEpisode.class).fromJson(String.format(
                "{\"id\":%d,\"kePrefix\":\"%s\",\"bizType\":0,\"bizId\":\"%d\",\"title\":\"%s\",\"startTime\":%d,"
                        + "\"endTime\":%d,\"teacher\":{\"id\":1,\"name\":\"%s\"}}",
                id, prefix, id, title, day + 19 * 3600_000L, day + 21 * 3600_000L, teacher));
        if (myScore != null) {
            episode.setMyComment(comment(id, myScore));
        }
        days.computeIfAbsent(primeLectureId + "/" + day, key -> new ArrayList<>()).add(episode);
        server.on("POST", "/android/" + prefix + "/v3/comments/episodes/" + id, request -> {
            EpisodeCommentRequest sent = request.body(EpisodeCommentRequest.class);
            submitted.put(id, sent);
            episode.setMyComment(comment(id, sent.getFiveGradeScore()));
            return new CommentResult();
        });
        return episode;
    }

    private static EpisodeComment comment(long episodeId, float score) {
        EpisodeComment comment = new EpisodeComment();
        comment.setEpisodeId(episodeId);
        comment.setFiveGradeScore(score);
        return comment;
    }
}
