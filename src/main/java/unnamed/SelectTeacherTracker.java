package unnamed;

/**
 * Analytics of the select-teacher page: its showing and each tap on one of its elements (by
 * the element's name), with the content and the page the user came from.
 */
public class SelectTeacherTracker {
    private final long contentId;
    private final String contentTitle;
    private final String from;

    public SelectTeacherTracker(long contentId, String contentTitle, String from) {
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.from = from;
    }

    private Analytics.Event event() {
        return Analytics.builder().put("content_id", contentId).put("content_title", contentTitle).put("from", from);
    }

    public void trackView() {
        event().track("sales_select_teacher_view");
    }

    public void trackClick(String elementName) {
        event().put("element_name", elementName).track("sales_select_teacher_click");
    }
}
