package unnamed;

/**
 * A screen (activity or fragment) that names itself for page tracking.
 */
public interface PageHost {

    String getPageName();

    boolean hasPageFlag();
}
