package unnamed;

/**
 * Shows and clicks on a lecture's episode rows (the episode tree), logged to the app's analytics
 * under the element's key with the course prefix, the lecture and the episode.
 */
public final class LectureEpisodeLogger {
    private LectureEpisodeLogger() {
    }

    public static void logClick(String prefix, String lectureTitle, long lectureId, long episodeId, String element) {
        log("click", prefix, lectureTitle, lectureId, episodeId, element);
    }

    public static void logShow(String prefix, String lectureTitle, long lectureId, long episodeId, String element) {
        log("show", prefix, lectureTitle, lectureId, episodeId, element);
    }

    private static void log(String action, String prefix, String lectureTitle, long lectureId, long episodeId, String element) {
        Analytics.builder().put("kePrefix", prefix).put("lectureTitle", lectureTitle).put("lectureId", lectureId)
                .put("episodeId", episodeId).send(element + "." + action);
    }
}
