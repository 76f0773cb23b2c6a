/*
 * Each EventLogger holds one event's extras: putExtra adds keys, and logEvent sends them. logEvent
 * first sends an "event" log carrying the extras and the event name, then a plain event by name
 * alone. The static helpers name the event category.element.action and attach the prefix and
 * previous page as extras.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Events of the favourites pages (course prefix, category, previous page, element) and named events
 * with extras; both go to the app's analytics (Analytics).
 */
public class EventLogger {
    public static final String CATEGORY = "favorite";
    public static final String MODULE = "module";
    public static final String PAGE = "page";
    public static final String TAB = "tab";
    public static final String ITEM = "item";
    public static final String SWIPE = "swipe";
    public static final String HIDE = "hide";
    public static final String UNHIDE = "unhide";
    public static final String COURSE_PAGE = "course_page";
    public static final String COURSE_TAB = "course_tab";
    public static final String EPISODE_LIST = "episode_list";
    public static final String EPISODE_CLICK = "episode_click";
    public static final String CANCEL_FAVORITE = "cancel_favorite";
    public static final String DOWNLOAD_ENTRY = "download_entry";
    public static final String SELECT_ALL = "select_all";

    /**
     * Kept per instance, and getInstance makes a fresh instance on each call, so one event's
     * extras stay out of another's unless an instance is reused. A repeated key keeps its last
     * value.
     */
    private final Map<String, String> extras = new HashMap<>();

    public static EventLogger getInstance() {
        return new EventLogger();
    }

    public EventLogger putExtra(String key, String value) {
        extras.put(key, value);
        return this;
    }

    public void logEvent(String eventName) {
        Analytics.getInstance().log("event", extras, eventName);
        Analytics.getInstance().logEvent(eventName);
    }

    /**
     * Logs the same "show" action as logShow.
     */
    public static void logEvent(String prefix, String category, String prevPage, String element) {
        log("show", prefix, category, prevPage, element);
    }

    public static void logShow(String prefix, String category, String prevPage, String element) {
        log("show", prefix, category, prevPage, element);
    }

    public static void logClick(String prefix, String category, String prevPage, String element) {
        log("click", prefix, category, prevPage, element);
    }

    /**
     * For example, category "favorite", element "select_all" and action "click" give the event
     * "favorite.select_all.click". The category goes into the name only, not into the extras.
     */
    public static void log(String action, String prefix, String category, String prevPage, String element) {
        getInstance().putExtra("prefix", prefix).putExtra("prevPage", prevPage)
                .logEvent(category + "." + element + "." + action);
    }
}
