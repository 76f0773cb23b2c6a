package unnamed;

/**
 * A service (found through ServiceLoaderUtil) that hears what the media views report about their
 * state, e.g. ("releaseState", "YUVPlayer") when a player lets go of its renderer.
 */
public interface StateReporter {
    void report(String key, String value);
}
