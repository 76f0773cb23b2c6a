/*
 * Logs taps on the search page by element name, and the number of results a search found. The
 * three constants are element names to pass to log.
 */
package unnamed;

/** Events of the user's lecture search page, logged through EventLogger. */
public final class SearchStats {
    public static final String SEARCH = "search";
    public static final String INPUT_CLICK = "input_click";
    public static final String CANCEL = "cancel";

    private SearchStats() {
    }

    public static void log(String element) {
        EventLogger.log("click", "", "mycoursesearch", "", element);
    }

    /**
     * The count is sent as a string extra named "count" on the mycoursesearch.result event.
     */
    public static void logResultCount(int count) {
        EventLogger.getInstance().putExtra("count", String.valueOf(count)).logEvent("mycoursesearch.result");
    }
}
