/*
 * Logs show and click events for the hidden-course module. Each call hands the action name, the
 * caller's prefix, the module, the previous page and the element to EventLogger.log. The string
 * constants are names for callers to pass; nothing here checks the values.
 */
package unnamed;

/** Shows and clicks on the hidden lectures page, logged through EventLogger with the course prefix. */
public final class LectureEventLogger {
    public static final String MODULE = "hiddencourse";
    public static final String PAGE = "page";
    public static final String TAB = "tab";
    public static final String ITEM = "item";
    public static final String SWIPE = "swipe";
    public static final String HIDE = "hide";
    public static final String UNHIDE = "unhide";

    private LectureEventLogger() {
    }

    public static void logShow(String prefix, String module, String prevPage, String element) {
        EventLogger.log("show", prefix, module, prevPage, element);
    }

    public static void logClick(String prefix, String module, String prevPage, String element) {
        EventLogger.log("click", prefix, module, prevPage, element);
    }
}
