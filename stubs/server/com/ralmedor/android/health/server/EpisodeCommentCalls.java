/*
 * The episode comment calls on the server stand-in (see StandInServer): the episodes of a prime
 * lecture's day that the user may rate, each with the user's own comment once given, and the
 * comments that the app submits on an episode, kept as sent (the episode is then rated); the
 * comments that users gave on an episode, paged newest first, and the user's own one; an
 * episode's comment template (the tags a comment may carry), and a comment that the user submits
 * on it, which then stands first among its comments as the user's own, shown with what the user
 * lets others see (the account's nickname and avatar).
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
    /** The comments users gave, per episode id, newest first. */
    public final Map<Long, List<EpisodeComment>> comments = new LinkedHashMap<>();
    /** The comments submitted, per episode id. */
    public final Map<Long, EpisodeCommentRequest> submitted = new LinkedHashMap<>();
    /** The comment template's tags per episode id. */
    public final Map<Long, List<String>> templates = new LinkedHashMap<>();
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

    /** A comment of a user on an episode; the episode's comments and the user's own answer from then on. */
    public EpisodeComment addEpisodeComment(LoginCalls users, String prefix, long episodeId, int userId, String nickName, float score,
                                            String text) {
        EpisodeComment comment = comment(episodeId, score);
        comment.setUserId(userId);
        comment.setNickName(nickName);
        comment.setComment(text);
        List<EpisodeComment> list = comments.computeIfAbsent(episodeId, key -> new ArrayList<>());
        comment.setId((int) (episodeId * 1000 + list.size() + 1));
        list.add(0, comment);
        String path = "/android/" + prefix + "/v3/comments/episodes/" + episodeId;
        server.on("GET", path, request -> {
            int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
            int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
            List<EpisodeComment> all = comments.get(episodeId);
            return new StandInServer.Page(new ArrayList<>(all.subList(Math.min(start, all.size()),
                    Math.min(start + len, all.size()))), all.size());
        });
        server.on("GET", path + "/my", request -> {
            String user = String.valueOf(users.signedIn(request).userId);
            for (EpisodeComment given : comments.get(episodeId)) {
                if (user.equals(String.valueOf(given.getUserId()))) {
                    return given;
                }
            }
            throw new StandInServer.Failure(404, "no comment", 404);
        });
        return comment;
    }

    /** The tags that a comment on the episode may carry; the user may then comment on it. */
    public void addCommentTemplate(LoginCalls users, String prefix, long episodeId, String... tags) {
        templates.put(episodeId, new ArrayList<>(java.util.Arrays.asList(tags)));
        String base = "/android/" + prefix + "/v3/comments/episodes/";
        server.on("GET", base + "template", request -> {
            Map<String, Object> template = new LinkedHashMap<>();
            template.put("tags", templates.getOrDefault(Long.parseLong(request.query.get("episode_id")), new ArrayList<>()));
            return template;
        });
        server.on("GET", "/android/v3/users/get_visible_info", request -> {
            LoginCalls.Account account = users.signedIn(request);
            Map<String, Object> visible = new LinkedHashMap<>();
            visible.put("nickName", account.nickname);
            visible.put("avatarUrl", account.avatar);
            return visible;
        });
        server.on("POST", base + episodeId, request -> {
            EpisodeCommentRequest sent = request.body(EpisodeCommentRequest.class);
            submitted.put(episodeId, sent);
            EpisodeComment comment = comment(episodeId, sent.getFiveGradeScore());
            comment.setUserId((int) users.signedIn(request).userId);
            comment.setComment(sent.getComment());
            List<EpisodeComment> list = comments.computeIfAbsent(episodeId, key -> new ArrayList<>());
            comment.setId((int) (episodeId * 1000 + list.size() + 1));
            list.add(0, comment);
            return new CommentResult();
        });
    }

    private static EpisodeComment comment(long episodeId, float score) {
        EpisodeComment comment = new EpisodeComment();
        comment.setEpisodeId(episodeId);
        comment.setFiveGradeScore(score);
        return comment;
    }
}
