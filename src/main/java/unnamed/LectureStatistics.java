package unnamed;

/**
 * The my lecture detail page's view event: the page tag, the lecture, the episode (null for none)
 * and the page that opened it, sent to the app's analytics (Analytics).
 */
public final class LectureStatistics {
    private LectureStatistics() {
    }

    public static void onPageView(String tag, String lectureTitle, long lectureId, String episodeId, String fromPage) {
        Analytics.builder()
                .put("page", tag)
                .put("lectureTitle", lectureTitle)
                .put("lectureId", lectureId)
                .put("episodeId", episodeId)
                .put("from", fromPage)
                .send("pageview");
    }
}
