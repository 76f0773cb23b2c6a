package unnamed;

/**
 * Exposure and click events of the my lecture detail cards: the page tag, the lecture, the episode
 * (-1 for none) and the element, sent to the app's analytics (Analytics).
 */
public class StatLogger {
    public static void logExposure(String tag, String lectureTitle, long lectureId, long episodeId, String element) {
        log("exposure", tag, lectureTitle, lectureId, episodeId, element);
    }

    public static void logClick(String tag, String lectureTitle, long lectureId, long episodeId, String element) {
        log("click", tag, lectureTitle, lectureId, episodeId, element);
    }

    private static void log(String action, String tag, String lectureTitle, long lectureId, long episodeId, String element) {
        Analytics.builder()
                .put("page", tag)
                .put("lectureTitle", lectureTitle)
                .put("lectureId", lectureId)
                .put("episodeId", episodeId)
                .put("element", element)
                .send(action);
    }
}
