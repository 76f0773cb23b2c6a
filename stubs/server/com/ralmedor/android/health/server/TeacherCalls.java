/*
 * The teacher page calls on the server stand-in (see StandInServer): each teacher, the episodes
 * the teacher taught (narrowed to a course prefix when the app names one) and the students'
 * comments on them, a page at a time by offset; a comment's like and its cancel, counted.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.json.JsonMapper;
import com.vallenix.android.ke.data.EpisodeComment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TeacherCalls {
    public final Map<Long, Teacher> teachers = new LinkedHashMap<>();
    public final Map<Long, List<Episode>> episodes = new LinkedHashMap<>();
    public final Map<Long, List<EpisodeComment>> comments = new LinkedHashMap<>();
    private final StandInServer server;

    private TeacherCalls(StandInServer server) {
        this.server = server;
    }

    public static TeacherCalls install(StandInServer server) {
        TeacherCalls calls = new TeacherCalls(server);
        server.state.put(TeacherCalls.class.getName(), calls);
        return calls;
    }

    /** A teacher, given in the app's Teacher shape (JSON), with the paths of its page. */
    public Teacher addTeacher(String teacherJson) throws IOException {
        Teacher teacher = JsonMapper.moshi().adapter(Teacher.class).fromJson(teacherJson);
        long id = teacher.getId();
        teachers.put(id, teacher);
        episodes.put(id, new ArrayList<>());
        comments.put(id, new ArrayList<>());
        String base = "/android/v3/teachers/" + id;
        server.on("GET", base, request -> teachers.get(id));
        server.on("GET", base + "/episodes", request -> {
            String prefix = request.query.get("ke_prefix");
            List<Episode> found = new ArrayList<>();
            for (Episode episode : episodes.get(id)) {
                if (prefix == null || prefix.equals(episode.getKePrefix())) {
                    found.add(episode);
                }
            }
            return page(request, found);
        });
        server.on("GET", base + "/episode_comments", request -> page(request, comments.get(id)));
        return teacher;
    }

    /** An episode that the teacher taught, in the app's Episode shape (JSON). */
    public Episode addEpisode(long teacherId, String episodeJson) throws IOException {
        Episode episode = JsonMapper.moshi().adapter(Episode.class).fromJson(episodeJson);
        episodes.get(teacherId).add(episode);
        return episode;
    }

    /** A student's comment on one of the teacher's episodes, in the app's EpisodeComment shape (JSON). */
    public EpisodeComment addComment(long teacherId, String commentJson) throws IOException {
        EpisodeComment comment = JsonMapper.moshi().adapter(EpisodeComment.class).fromJson(commentJson);
        comments.get(teacherId).add(comment);
        String base = "/android/v3/comments/" + comment.getId() + "/like";
        server.on("POST", base, request -> like(comment, true));
        server.on("POST", base + "/cancel", request -> like(comment, false));
        return comment;
    }

    private static Object like(EpisodeComment comment, boolean liked) {
        if (comment.isLiked() != liked) {
            comment.setLiked(liked);
            comment.setLikeCount(comment.getLikeCount() + (liked ? 1 : -1));
        }
        return true;
    }

    private static List<?> page(StandInServer.Request request, List<?> all) {
        int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
        int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
        return new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(start + len, all.size())));
    }
}
