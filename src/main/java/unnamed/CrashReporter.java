package unnamed;

/**
 * The crash reporting service, found through ServiceLoader (META-INF/services).
 */
public interface CrashReporter {

    void init(String appId, String appKey);

    void setCustomTag(String key, String value);
}
