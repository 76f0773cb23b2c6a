/*
 * The live part's calls on the server stand-in (see StandInServer): the episodes that are on live
 * and the ticket that lets the signed-in user into an episode's room. A ticket is issued only for an
 * episode that is live now and for the business (biz_id, biz_type) it belongs to; each ticket issued
 * is kept. The user's marks of each episode (in the app's Mark shape) are kept, listed and deleted, and so
 * are the exercises given in its class (in the app's EpisodeExercise shape). An ended class that
 * has a replay gets a replay ticket, which says how long the recorded class runs. The episodes whose tutor
 * the user has added are kept, and the tutor bind stat answers from them.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.truman.common.data.Ticket;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class LiveCalls {
    private final StandInServer server;
    public final List<Episode> episodes = new ArrayList<>();
    public final List<Ticket> tickets = new ArrayList<>();
    public final Map<Long, List<Map<String, Object>>> marks = new HashMap<>();
    public final Map<Long, List<Map<String, Object>>> exercises = new HashMap<>();
    /** The episodes whose tutor the user has added, and each episode asked about. */
    public final java.util.Set<Long> tutorsAdded = new java.util.HashSet<>();
    public final List<Long> tutorAsks = new ArrayList<>();

    private LiveCalls(StandInServer server) {
        this.server = server;
    }

    public static LiveCalls install(StandInServer server) {
        LiveCalls calls = new LiveCalls(server);
        server.state.put(LiveCalls.class.getName(), calls);
        server.on("GET", "/android/v3/episode_activity/tutor_bind_stat", calls::tutorBindStat);
        return calls;
    }

    /** Adds an episode of a course (its teacher, its play status: 1 live now) and the paths to enter it. */
    public Episode addEpisode(String prefix, long id, String title, int playStatus, int teacherId, String teacherName,
                              long startTime) throws IOException {
        return addEpisode(prefix, id, title, playStatus, teacherId, teacherName, startTime, "null");
    }

    /** The same, with what its room supports (the app's LiveConfig shape, as JSON). */
    public Episode addEpisode(String prefix, long id, String title, int playStatus, int teacherId, String teacherName,
                              long startTime, String liveConfig) throws IOException {
        return addEpisode(prefix, id, title, playStatus, teacherId, teacherName, startTime, liveConfig, "\"hasEpisodeCards\":false");
    }

    /** The same, with more of the episode's fields (JSON members, e.g. "hasEpisodeCards":true). */
    public Episode addEpisode(String prefix, long id, String title, int playStatus, int teacherId, String teacherName,
                              long startTime, String liveConfig, String fields) throws IOException {
        Episode episode = JsonMapper.moshi().adapter(Episode.class).fromJson(String.format(
                "{\"id\":%d,\"kePrefix\":\"%s\",\"title\":\"%s\",\"playStatus\":%d,\"bizType\":0,\"bizId\":\"0\","
                        + "\"startTime\":%d,\"endTime\":%d,\"supportLive\":true,\"liveConfig\":%s,%s,"
                        + "\"teacher\":{\"id\":%d,\"userId\":%d,\"name\":\"%s\"}}",
                id, prefix, title, playStatus, startTime, startTime + 3600_000L, liveConfig, fields, teacherId, teacherId, teacherName));
        episodes.add(episode);
        String base = "/android/" + prefix + "/v3/episodes/" + id;
        server.on("GET", base, request -> ofBusiness(episode, request));
        server.on("GET", base + "/live/ticket", request -> ticket(episode, request));
        server.on("GET", base + "/replay/ticket", request -> replayTicket(episode, request));
        marks.put(id, new ArrayList<>());
        exercises.put(id, new ArrayList<>());
        server.on("GET", "/android/v3/episodes/" + id + "/exercises", request -> exercises.get(id));
        server.on("GET", "/android/" + prefix + "/v3/my/episodes/" + id + "/marks", request -> marks.get(id));
        // A mark made on the replay or live page (the app sends no keynote page) is kept and listed.
        server.on("POST", "/android/" + prefix + "/v3/my/episodes/" + id + "/marks", request -> addMark(prefix, id,
                Integer.parseInt(request.query.get("mark_type")), 0, Long.parseLong(request.query.get("relative_time")), request.query.get("mark")));
        VideoCalls.keepWatchProgress(server, prefix, id);
        return episode;
    }

    /** An exercise given in the class, relativeTime ms in, under its question bank sheet and the user's exercise key. */
    public void addExercise(long episodeId, long sheetId, String title, long relativeTime, String exerciseKey, boolean finished) {
        Map<String, Object> exercise = new HashMap<>();
        exercise.put("finished", finished);
        exercise.put("title", title);
        exercise.put("episodeSheetId", sheetId);
        exercise.put("tikuSheetId", sheetId);
        exercise.put("relativeTime", relativeTime);
        exercise.put("tikuExerciseKey", exerciseKey);
        // A class exercise is explained in the class itself: its analysis is the episode.
        exercise.put("questionContainType", 0);
        Map<String, Object> analysisEpisode = new HashMap<>();
        analysisEpisode.put("episodeId", episodeId);
        analysisEpisode.put("bizId", "0");
        analysisEpisode.put("bizType", 0);
        exercise.put("analysisEpisode", analysisEpisode);
        exercises.get(episodeId).add(exercise);
    }

    /** A mark that the user made in an episode: its kind (Mark.TYPE_*), keynote page, time (ms) and words. */
    public Map<String, Object> addMark(String prefix, long episodeId, int markType, int pageNum, long relativeTime, String text) {
        Map<String, Object> mark = new HashMap<>();
        long id = marks.values().stream().mapToInt(List::size).sum() + 1;
        mark.put("id", id);
        mark.put("episodeId", episodeId);
        mark.put("markType", markType);
        mark.put("pageNum", pageNum);
        mark.put("relativeTime", relativeTime);
        mark.put("mark", text);
        marks.get(episodeId).add(mark);
        server.on("POST", "/android/" + prefix + "/v3/my/marks/" + id + "/delete", request -> marks.get(episodeId).remove(mark));
        return mark;
    }

    private com.vallenix.android.business.ke.data.UserTutorBindStat tutorBindStat(StandInServer.Request request) {
        long episodeId = Long.parseLong(request.query.get("episode_id"));
        tutorAsks.add(episodeId);
        com.vallenix.android.business.ke.data.UserTutorBindStat stat = new com.vallenix.android.business.ke.data.UserTutorBindStat();
        stat.alreadyAddTutor = tutorsAdded.contains(episodeId);
        return stat;
    }

    private Episode ofBusiness(Episode episode, StandInServer.Request request) throws StandInServer.Failure {
        if (!episode.getBizId().equals(request.query.getOrDefault("biz_id", "0"))
                || episode.getBizType() != Integer.parseInt(request.query.getOrDefault("biz_type", "0"))) {
            throw new StandInServer.Failure(404, "课程不存在");
        }
        return episode;
    }

    private Ticket ticket(Episode episode, StandInServer.Request request) throws StandInServer.Failure {
        ofBusiness(episode, request);
        if (episode.getPlayStatus() != Episode.PLAY_STATUS_LIVE) {
            throw new StandInServer.Failure(403, "课程不在直播中");
        }
        Ticket ticket = new Ticket();
        ticket.id = tickets.size() + 1;
        ticket.episodeId = episode.getId();
        ticket.teacherId = episode.getTeacher() == null ? 0 : episode.getTeacher().getUserId();
        ticket.teacherName = episode.getTeacher() == null ? "" : episode.getTeacher().getName();
        ticket.startTime = episode.getStartTime() <= System.currentTimeMillis() ? episode.getStartTime() : 0;
        ticket.key = UUID.randomUUID().toString();
        tickets.add(ticket);
        return ticket;
    }

    /** The ticket into an ended class's recording, for an episode that has one: how long the class runs. */
    private Ticket replayTicket(Episode episode, StandInServer.Request request) throws StandInServer.Failure {
        ofBusiness(episode, request);
        if (episode.getPlayStatus() != Episode.PLAY_STATUS_REPLAY || !episode.isSupportReplay()) {
            throw new StandInServer.Failure(403, "课程暂不支持回放");
        }
        Ticket ticket = new Ticket();
        ticket.id = tickets.size() + 1;
        ticket.episodeId = episode.getId();
        ticket.teacherId = episode.getTeacher() == null ? 0 : episode.getTeacher().getUserId();
        ticket.teacherName = episode.getTeacher() == null ? "" : episode.getTeacher().getName();
        ticket.startTime = episode.getStartTime();
        ticket.duration = episode.getDuration() * 1000L;
        ticket.key = UUID.randomUUID().toString();
        tickets.add(ticket);
        return ticket;
    }
}
