package unnamed;

/**
 * Defaults for screens that don't name themselves: the page is named after its class, and
 * carries no page flag.
 */
public class PageUtils {

    public static String getPageName(Object page) {
        return page.getClass().getSimpleName();
    }

    public static boolean hasPageFlag(Object page) {
        return false;
    }
}
