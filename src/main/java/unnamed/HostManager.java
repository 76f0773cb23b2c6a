package unnamed;

/**
 * Where the app's server is. The system property "health.baseUrl" (for example
 * http://127.0.0.1:8080, set by the tests and the start command to the server stand-in) overrides
 * the app's own host. Read on each call; API objects keep the value they were built with.
 */
public final class HostManager {
    public static final String PROPERTY = "health.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://ke." + AppConfig.API_DOMAIN;

    public static final HostManager instance = new HostManager();

    private HostManager() {
    }

    /**
     * The server's scheme and host, without a trailing slash; callers append their paths.
     */
    public String baseUrl() {
        String url = System.getProperty(PROPERTY);
        if (url == null || url.isEmpty()) {
            return DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
