/*
 * The video part's calls on the server stand-in (see StandInServer): the complaint reasons offered
 * for a kind of content and the complaints sent about one item; the episodes that the replay page
 * plays, each with its media files, and the bullet screens sent while one plays, which come back to
 * whoever plays that stretch of it; the questions of an episode's catalog that a screenshot panel
 * offers (favourited into the user's collects), the pictures of episode notes, and the questions
 * asked of a course's answering teachers; the watch progress that the replay and live pages report
 * of an episode. What the app sends is kept in the server's state.
 */
package com.ralmedor.android.health.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
    /** The user's collected questions, as "tikuPrefix/questionId". */
    public final Set<String> collects = new HashSet<>();
    /** The answering teachers (QuickAskTeacher shape) of each course that is one of the user's prime lectures. */
    public final Map<String, List<Map<String, Object>>> qaTeachers = new HashMap<>();
    /** The questions asked of a teacher, as sent (QuickAskRequest shape). */
    public final List<Map<String, Object>> quickQuestions = new ArrayList<>();
    /** The pictures put on the server (episode note uploads), by resource id; null until put. */
    public final Map<String, byte[]> pictures = new HashMap<>();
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
        server.on("POST", "/android/v3/oss/user_episode_note/uploader", calls::uploader);
        server.on("PUT", "/android/v3/oss/upload", calls::upload);
        server.on("GET", "/primelecture/android/user_prime_lectures/is_user_prime_lecture",
                request -> calls.qaTeachers.containsKey(request.query.get("ke_prefix")));
        server.on("GET", "/primelecture/android/user_quick_questions/get_qa_teachers",
                request -> calls.qaTeachers.getOrDefault(request.query.get("ke_prefix"), new ArrayList<>()));
        server.on("POST", "/primelecture/android/user_quick_questions/ask", calls::ask);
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
        keepWatchProgress(server, kePrefix, id);
    }

    /**
     * Keeps the watch progress that the replay and live pages report of an episode, as the app
     * sends it (its query: biz_id, biz_type, is_video, finished, total_seconds, progress_seconds,
     * watched_seconds, play_seconds, content_seconds, start_time).
     */
    static void keepWatchProgress(StandInServer server, String kePrefix, long episodeId) {
        server.on("POST", "/android/" + kePrefix + "/v3/my/episodes/" + episodeId + "/watch_progress", request -> {
            watchProgress(server, episodeId).add(request.query);
            return true;
        });
    }

    /** The watch progress reports of an episode, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> watchProgress(StandInServer server, long episodeId) {
        Map<Long, List<Map<String, String>>> all = (Map<Long, List<Map<String, String>>>) server.state
                .computeIfAbsent("watchProgress", k -> new java.util.concurrent.ConcurrentHashMap<>());
        return all.computeIfAbsent(episodeId, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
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

    /**
     * A question of the episode's catalog (from the question bank tikuPrefix), which the screenshot
     * panel offers at any moment of the episode; the user can collect it and take it back.
     */
    public void addCatalogQuestion(long episodeId, String tikuPrefix, long questionId) {
        server.on("GET", "/android/v3/episode_ai/episodes/" + episodeId + "/catalog/questions", request -> {
            Map<String, Object> info = new HashMap<>();
            info.put("tikuPrefix", tikuPrefix);
            info.put("tikuQuestionId", questionId);
            info.put("favourite", collects.contains(tikuPrefix + "/" + questionId));
            return Arrays.asList(info);
        });
        String collect = "/android/" + tikuPrefix + "/collects/" + questionId;
        server.on("POST", collect, request -> collects.add(tikuPrefix + "/" + questionId));
        server.on("DELETE", collect, request -> collects.remove(tikuPrefix + "/" + questionId));
    }

    /** A teacher who answers the questions of a course, which makes the course one of the user's prime lectures. */
    public void addQaTeacher(String kePrefix, int teacherId, int teacherUserId, String name, long userPrimeLectureId) {
        Map<String, Object> teacher = new HashMap<>();
        teacher.put("id", teacherId);
        teacher.put("userId", teacherUserId);
        teacher.put("name", name);
        Map<String, Object> qaTeacher = new HashMap<>();
        qaTeacher.put("quickType", 1);
        qaTeacher.put("teacher", teacher);
        qaTeacher.put("userPrimeLectureId", userPrimeLectureId);
        qaTeachers.computeIfAbsent(kePrefix, k -> new ArrayList<>()).add(qaTeacher);
    }

    private synchronized Object uploader(StandInServer.Request request) {
        String id = "note_" + (pictures.size() + 1);
        pictures.put(id, null);
        Map<String, String> uploader = new LinkedHashMap<>();
        uploader.put("resourceId", id);
        uploader.put("resourceUploadUrl", server.url() + "/android/v3/oss/upload?id=" + id);
        uploader.put("downloadUrl", server.url() + "/android/v3/oss/pictures/" + id);
        return uploader;
    }

    private synchronized Object upload(StandInServer.Request request) throws StandInServer.Failure {
        String id = request.query.get("id");
        if (!pictures.containsKey(id) || request.bytes.length == 0) {
            throw new StandInServer.Failure(400, "no picture for " + id);
        }
        pictures.put(id, request.bytes);
        server.on("GET", "/android/v3/oss/pictures/" + id, r -> new StandInServer.Raw("image/jpeg", pictures.get(id)));
        return null;
    }

    /** Keeps a question put to one of the course's teachers, with a picture that was put here. */
    private synchronized Object ask(StandInServer.Request request) throws Exception {
        Map<String, Object> question = request.body(Map.class);
        String kePrefix = String.valueOf(question.get("kePrefix"));
        boolean known = false;
        for (Map<String, Object> t : qaTeachers.getOrDefault(kePrefix, new ArrayList<>())) {
            known |= ((Number) ((Map<?, ?>) t.get("teacher")).get("id")).intValue()
                    == ((Number) question.get("teacherId")).intValue();
        }
        String picture = String.valueOf(question.get("imageUrl"));
        String id = picture.substring(picture.lastIndexOf('/') + 1);
        if (!known || pictures.get(id) == null) {
            throw new StandInServer.Failure(400, "提问失败");
        }
        quickQuestions.add(question);
        return true;
    }
}
