/*
 * The video part's calls on the server stand-in (see StandInServer): the complaint reasons offered
 * for a kind of content and the complaints sent about one item; the episodes that the replay page
 * plays, each with its media files, and the bullet screens sent while one plays, which come back to
 * whoever plays that stretch of it. What the app sends is kept in the server's state.
 */
package com.ralmedor.android.health.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VideoCalls {

    /** A complaint as the server keeps it. */
    public static final class Complaint {
        public final int bizType;
        public final String bizId;
        public final List<String> reasons;

        Complaint(int bizType, String bizId, List<String> reasons) {
            this.bizType = bizType;
            this.bizId = bizId;
            this.reasons = reasons;
        }
    }

    /** The reasons offered per kind of content (biz_type). */
    public final Map<Integer, List<String>> reasons = new HashMap<>();
    public final List<Complaint> complaints = new ArrayList<>();

    /** A bullet screen as the server keeps it: its episode, text and time in the video (ms). */
    public static final class BulletScreen {
        public final long id;
        public final long episodeId;
        public final String comment;
        public final long relativeTime;

        BulletScreen(long id, long episodeId, String comment, long relativeTime) {
            this.id = id;
            this.episodeId = episodeId;
            this.comment = comment;
            this.relativeTime = relativeTime;
        }
    }

    public final List<BulletScreen> bulletScreens = new ArrayList<>();
    /** The exercises that each episode stops at, in the app's EpisodeExercise shape. */
    public final Map<Long, List<Map<String, Object>>> exercises = new HashMap<>();
    /** The marks that the user made in each episode, in the app's Mark shape. */
    public final Map<Long, List<Map<String, Object>>> marks = new HashMap<>();
    /** The points that a right answer to an exercise in an episode earns (the app's static config). */
    public int episodeSliceAnswerReward = 5;
    private StandInServer server;


    /** Registers the calls on the server, with the reasons that every kind of content offers. */
    public static VideoCalls install(StandInServer server) {
        VideoCalls calls = new VideoCalls();
        server.state.put(VideoCalls.class.getName(), calls);
        calls.server = server;
        server.on("GET", "/android/v3/spam/tags", calls::tags);
        server.on("POST", "/android/v3/spam/report", calls::report);
        // The bullet screen calls go under the app's product code (HealthAppConfig: "health").
        server.on("GET", "/android/health/v3/livereplay/replay/lectures/real/time/send/comment", calls::sendBulletScreen);
        server.on("GET", "/android/health/v3/livereplay/replay/lectures/real/time/get/comment", calls::bulletScreens);
        server.on("GET", "/app/config/static", request -> Map.of("episodeSliceAnswerReward", calls.episodeSliceAnswerReward));
        return calls;
    }

    private List<String> reasonsOf(int bizType) {
        return reasons.getOrDefault(bizType, Arrays.asList("色情低俗", "政治敏感", "广告", "谩骂攻击", "其他"));
    }

    private Object tags(StandInServer.Request request) {
        return reasonsOf(Integer.parseInt(request.query.get("biz_type")));
    }

    private Object report(StandInServer.Request request) throws StandInServer.Failure {
        int bizType = Integer.parseInt(request.query.get("biz_type"));
        String bizId = request.query.get("biz_id");
        String tags = request.query.get("tags");
        if (bizId == null || bizId.isEmpty() || tags == null || tags.isEmpty()) {
            throw new StandInServer.Failure(400, "缺少举报对象或原因");
        }
        List<String> picked = Arrays.asList(tags.split(","));
        if (!reasonsOf(bizType).containsAll(picked)) {
            throw new StandInServer.Failure(400, "举报原因无效");
        }
        for (Complaint c : complaints) {
            if (c.bizType == bizType && c.bizId.equals(bizId)) {
                throw new StandInServer.Failure(409, "已举报过");
            }
        }
        complaints.add(new Complaint(bizType, bizId, picked));
        return true;
    }

    /**
     * Serves one episode of a course (kePrefix) to the replay page: the episode, in the app's
     * Episode shape, and its one media file (MediaMeta) at mediaUrl.
     */
    public void addEpisode(String kePrefix, long id, String title, String mediaUrl, int durationSeconds) {
        Map<String, Object> episode = new HashMap<>();
        episode.put("id", id);
        episode.put("kePrefix", kePrefix);
        episode.put("title", title);
        episode.put("duration", durationSeconds);
        episode.put("hasVideo", true);
        episode.put("supportReplay", true);
        episode.put("hasPermission", true);
        // A recorded (mp4) episode that can be watched.
        episode.put("mediaType", 1);
        episode.put("playStatus", 3);
        Map<String, Object> media = new HashMap<>();
        media.put("url", mediaUrl);
        media.put("format", 0);
        media.put("duration", durationSeconds);
        String path = "/android/" + kePrefix + "/v3/episodes/" + id;
        server.on("GET", path, request -> episode);
        server.on("GET", path + "/mediafile/meta", request -> Arrays.asList(media));
        exercises.put(id, new ArrayList<>());
        server.on("GET", "/android/v3/episodes/" + id + "/exercises", request -> exercises.get(id));
        // The user's marks of the episode: none yet; each one made is kept and listed.
        marks.put(id, new ArrayList<>());
        server.on("GET", "/android/" + kePrefix + "/v3/my/episodes/" + id + "/marks", request -> marks.get(id));
        server.on("POST", "/android/" + kePrefix + "/v3/my/episodes/" + id + "/marks", request -> {
            Map<String, Object> mark = new HashMap<>();
            mark.put("id", (long) marks.get(id).size() + 1);
            mark.put("episodeId", id);
            mark.put("bizType", Integer.parseInt(request.query.get("biz_type")));
            mark.put("bizId", request.query.get("biz_id"));
            mark.put("markType", Integer.parseInt(request.query.get("mark_type")));
            mark.put("relativeTime", Long.parseLong(request.query.get("relative_time")));
            mark.put("mark", request.query.get("mark"));
            marks.get(id).add(mark);
            return mark;
        });
    }

    /** An exercise that the episode stops at, relativeTime ms into the video, not yet done. */
    public void addExercise(long episodeId, long sheetId, String title, long relativeTime, String exerciseKey) {
        Map<String, Object> analysisEpisode = new HashMap<>();
        analysisEpisode.put("episodeId", episodeId);
        analysisEpisode.put("bizId", "");
        analysisEpisode.put("bizType", 0);
        Map<String, Object> exercise = new HashMap<>();
        exercise.put("finished", false);
        exercise.put("title", title);
        exercise.put("episodeSheetId", sheetId);
        exercise.put("tikuSheetId", sheetId);
        exercise.put("relativeTime", relativeTime);
        exercise.put("questionContainType", 0);
        exercise.put("tikuExerciseKey", exerciseKey);
        exercise.put("analysisEpisode", analysisEpisode);
        exercises.get(episodeId).add(exercise);
    }

    private synchronized Object sendBulletScreen(StandInServer.Request request) throws StandInServer.Failure {
        String comment = request.query.get("comment");
        if (comment == null || comment.trim().isEmpty()) {
            throw new StandInServer.Failure(400, "弹幕内容为空");
        }
        bulletScreens.add(new BulletScreen(bulletScreens.size() + 1, Long.parseLong(request.query.get("episodeId")),
                comment, Long.parseLong(request.query.get("relativeTime"))));
        return true;
    }

    /** The bullet screens of an episode from relativeTime on, for minuteInterval minutes. */
    private synchronized Object bulletScreens(StandInServer.Request request) {
        long episodeId = Long.parseLong(request.query.get("episodeId"));
        long from = Long.parseLong(request.query.get("relativeTime"));
        long to = from + Integer.parseInt(request.query.get("minuteInterval")) * 60_000L;
        List<Map<String, Object>> found = new ArrayList<>();
        for (BulletScreen b : bulletScreens) {
            if (b.episodeId == episodeId && b.relativeTime >= from && b.relativeTime < to) {
                Map<String, Object> item = new HashMap<>();
                item.put("id", b.id);
                item.put("comment", b.comment);
                item.put("relativeTime", b.relativeTime);
                item.put("selfSend", true);
                found.add(item);
            }
        }
        return found;
    }
}
