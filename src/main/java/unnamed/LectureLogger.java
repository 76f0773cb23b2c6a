/*
 * Logs show and click events for the user's lecture list. Each call hands the action name, the
 * course prefix, the page, the previous page and the element to EventLogger.log, in that order.
 * Paired actions such as pin and unpin, or hide and unhide, are separate element names, so each
 * direction is counted on its own.
 */
package unnamed;

/** Shows and clicks on the user's lecture list page, logged through EventLogger with the course prefix. */
public final class LectureLogger {
    public static final String PAGE_MY_COURSE = "mycourse";
    public static final String ELEMENT_BACK = "back";
    public static final String ELEMENT_SEARCH = "search";
    public static final String ELEMENT_HIDDEN = "hidden";
    public static final String ELEMENT_TAB = "tab";
    public static final String ELEMENT_PART_REFUND = "part_refund";
    public static final String ELEMENT_LECTURE = "lecture";
    public static final String ELEMENT_SWIPE = "swipe";
    public static final String ELEMENT_PIN = "pin";
    public static final String ELEMENT_UNPIN = "unpin";
    public static final String ELEMENT_HIDE = "hide";
    public static final String ELEMENT_UNHIDE = "unhide";

    private LectureLogger() {
    }

    public static void logShow(String prefix, String page, String prevPage, String element) {
        EventLogger.log("show", prefix, page, prevPage, element);
    }

    public static void logClick(String prefix, String page, String prevPage, String element) {
        EventLogger.log("click", prefix, page, prevPage, element);
    }
}
