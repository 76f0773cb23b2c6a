/*
 * The lecture part's calls on the server stand-in (see StandInServer): the courses, and per
 * course the user's lectures, which the app pins, unpins, hides and unhides, and the students'
 * comments on a lecture, newest first, a page at a time, and the user's timetable: which days of
 * a span have episodes, one day's episodes, and today's by start time (the lectures tab's card).
 * The lectures are kept in the app's own Lecture class and change as the app asks.
 */
package com.ralmedor.android.health.server;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.ContentEpisodePeriod;
import com.vallenix.android.ke.calendar.entity.TimetableDetailData;
import com.vallenix.android.ke.calendar.entity.TimetableEpisode;
import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.json.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LectureCalls {
    /** At most this many lectures of a course may be pinned. */
    public static final int MAX_PINNED = 3;

    public final List<LectureCourse> courses = new ArrayList<>();
    /** The user's lectures per course prefix, pinned ones kept first. */
    public final Map<String, List<Lecture>> lectures = new LinkedHashMap<>();
    /** The comments per lecture id, newest first. */
    public final Map<Long, List<LectureComment>> comments = new LinkedHashMap<>();
    /** The episodes of the user's lectures, on the timetable. */
    public final List<ContentEpisode> timetable = new ArrayList<>();
    private final StandInServer server;

    private LectureCalls(StandInServer server) {
        this.server = server;
    }

    public static LectureCalls install(StandInServer server) {
        LectureCalls calls = new LectureCalls(server);
        server.state.put(LectureCalls.class.getName(), calls);
        server.on("GET", "/android/v3/courses", request -> calls.courses);
        server.on("GET", "/android/v3/courses/config", request -> calls.courseConfig());
        server.on("GET", "/android/v3/search/search_words", request -> new ArrayList<>());
        server.on("GET", "/android/v3/search/user_lectures", calls::search);
        server.on("GET", "/android/v3/timetable/item/list", calls::timetableDays);
        server.on("GET", "/android/v3/timetable/item/detail", calls::timetableDay);
        server.on("GET", "/android/v3/my/episodes/today", request -> calls.today());
        return calls;
    }

    /** Adds a course (and the paths of its lectures). */
    public LectureCourse addCourse(int id, String name, String prefix) throws IOException {
        LectureCourse course = JsonMapper.moshi().adapter(LectureCourse.class).fromJson(String.format(
                "{\"id\":%d,\"name\":\"%s\",\"shortName\":\"%s\",\"prefix\":\"%s\",\"status\":\"normal\",\"statusInt\":1}",
                id, name, name, prefix));
        courses.add(course);
        lectures.put(prefix, new ArrayList<>());
        String base = "/android/" + prefix + "/v3/my/lectures";
        server.on("GET", base + "/visible", request -> page(request, visible(prefix, false)));
        server.on("GET", base + "/hidden", request -> page(request, visible(prefix, true)));
        server.on("GET", base + "/entrance", request -> new LinkedHashMap<>());
        return course;
    }

    /** Adds a lecture of a course (and the paths that change it). */
    public Lecture addLecture(String prefix, long id, String title) throws IOException {
        int courseId = courses.stream().filter(c -> c.getPrefix().equals(prefix)).findFirst().get().getId();
        Lecture lecture = JsonMapper.moshi().adapter(Lecture.class).fromJson(String.format(
                "{\"id\":%d,\"courseId\":%d,\"title\":\"%s\"}", id, courseId, title));
        lectures.get(prefix).add(lecture);
        String base = "/android/" + prefix + "/v3/my/lectures/" + id;
        server.on("POST", base + "/pin", request -> pin(prefix, lecture, true));
        server.on("POST", base + "/unpin", request -> pin(prefix, lecture, false));
        server.on("POST", base + "/hide", request -> hide(lecture, true));
        server.on("POST", base + "/unhide", request -> hide(lecture, false));
        return lecture;
    }

    /** A student's comment on a lecture, written now (and the path that pages a lecture's comments). */
    public LectureComment addLectureComment(String prefix, long lectureId, String nickName, float score, String text)
            throws IOException {
        List<LectureComment> list = comments.get(lectureId);
        if (list == null) {
            List<LectureComment> created = list = new ArrayList<>();
            comments.put(lectureId, created);
            server.on("GET", "/android/" + prefix + "/v3/lectures/" + lectureId + "/episode_comments",
                    request -> page(request, created));
        }
        LectureComment comment = JsonMapper.moshi().adapter(LectureComment.class).fromJson(String.format(
                "{\"id\":%d,\"lectureId\":%d,\"createdTime\":%d,\"fiveGradeScore\":%s,\"comment\":\"%s\",\"nickName\":\"%s\"}",
                list.size() + 1, lectureId, System.currentTimeMillis(), score, text, nickName));
        list.add(0, comment);
        return comment;
    }

    /** An episode of a lecture on the user's timetable, from start to end (ms). */
    public ContentEpisode addTimetableEpisode(String prefix, long lectureId, String lectureTitle, long episodeId,
                                              String title, long start, long end) throws IOException {
        ContentEpisode episode = JsonMapper.moshi().adapter(ContentEpisode.class).fromJson(String.format(
                "{\"kePrefix\":\"%s\",\"contentId\":%d,\"contentTitle\":\"%s\",\"episode\":"
                        + "{\"id\":%d,\"title\":\"%s\",\"startTime\":%d,\"endTime\":%d,\"kePrefix\":\"%s\"}}",
                prefix, lectureId, lectureTitle, episodeId, title, start, end, prefix));
        timetable.add(episode);
        return episode;
    }

    /** The start of each episode between start_time and end_time (the calendar marks those days). */
    private List<TimetableEpisode> timetableDays(StandInServer.Request request) {
        long from = Long.parseLong(request.query.get("start_time"));
        long to = Long.parseLong(request.query.get("end_time"));
        List<TimetableEpisode> days = new ArrayList<>();
        for (ContentEpisode item : timetable) {
            long start = item.getEpisode().getStartTime();
            if (start >= from && start <= to) {
                days.add(new TimetableEpisode(start));
            }
        }
        return days;
    }

    /** The episodes that start on the day that begins at day (ms), earliest first. */
    private TimetableDetailData timetableDay(StandInServer.Request request) {
        long day = Long.parseLong(request.query.get("day"));
        List<ContentEpisode> episodes = new ArrayList<>();
        for (ContentEpisode item : timetable) {
            long start = item.getEpisode().getStartTime();
            if (start >= day && start < day + 24 * 3600_000L) {
                episodes.add(item);
            }
        }
        episodes.sort((a, b) -> Long.compare(a.getEpisode().getStartTime(), b.getEpisode().getStartTime()));
        return new TimetableDetailData(episodes);
    }

    /** Today's episodes of the timetable in the app's UserTodayEpisode shape: a period per start time, earliest first. */
    private Map<String, Object> today() {
        long day = HealthCalls.day(System.currentTimeMillis());
        Map<Long, List<ContentEpisode>> periods = new java.util.TreeMap<>();
        for (ContentEpisode item : timetable) {
            long start = item.getEpisode().getStartTime();
            if (start >= day && start < HealthCalls.nextDay(day)) {
                periods.computeIfAbsent(start, k -> new ArrayList<>()).add(item);
            }
        }
        List<ContentEpisodePeriod> userEpisodes = new ArrayList<>();
        periods.forEach((start, episodes) -> userEpisodes.add(new ContentEpisodePeriod(start, episodes)));
        Map<String, Object> today = new LinkedHashMap<>();
        today.put("userEpisodes", userEpisodes);
        return today;
    }

    private Map<Integer, LectureCourse> courseConfig() {
        Map<Integer, LectureCourse> config = new LinkedHashMap<>();
        for (LectureCourse course : courses) {
            config.put(course.getId(), course);
        }
        return config;
    }

    /** The user's lectures of every course whose title holds the keyword, a page with the total. */
    private Object search(StandInServer.Request request) throws StandInServer.Failure {
        String keyword = request.query.get("keyword");
        if (keyword == null || keyword.isEmpty()) {
            throw new StandInServer.Failure(400, "缺少关键词");
        }
        List<Lecture> found = new ArrayList<>();
        for (List<Lecture> list : lectures.values()) {
            for (Lecture lecture : list) {
                if (lecture.getTitle() != null && lecture.getTitle().contains(keyword)) {
                    found.add(lecture);
                }
            }
        }
        return new StandInServer.Page(page(request, found), found.size());
    }

    private List<Lecture> visible(String prefix, boolean hidden) {
        List<Lecture> result = new ArrayList<>();
        for (Lecture lecture : lectures.get(prefix)) {
            if (lecture.isHidden() == hidden) {
                result.add(lecture);
            }
        }
        result.sort((a, b) -> Boolean.compare(b.isPinned(), a.isPinned()));
        return result;
    }

    private static <T> List<T> page(StandInServer.Request request, List<T> all) {
        int start = Integer.parseInt(request.query.getOrDefault("start", "0"));
        int len = Integer.parseInt(request.query.getOrDefault("len", "20"));
        return new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(start + len, all.size())));
    }

    private Object pin(String prefix, Lecture lecture, boolean pinned) throws StandInServer.Failure {
        List<Lecture> list = lectures.get(prefix);
        if (pinned) {
            long count = list.stream().filter(Lecture::isPinned).count();
            if (!lecture.isPinned() && count >= MAX_PINNED) {
                throw new StandInServer.Failure(-1, "置顶课程已达到上限");
            }
            list.remove(lecture);
            list.add(0, lecture);
        }
        lecture.setPinned(pinned);
        return true;
    }

    private static Object hide(Lecture lecture, boolean hidden) {
        lecture.setHidden(hidden);
        return true;
    }
}
