package unnamed;

/** Taps on the lecture mark list (fold, view, delete, edit), logged to analytics with the lecture and mark type. */
public final class MarkEventLogger {
    private MarkEventLogger() {
    }

    public static void log(long lectureId, int markType, String element) {
        Analytics.builder().put("lecture_id", lectureId).put("mark_type", markType)
                .put("element_content", element).track("fb_course_sign_click");
    }
}
