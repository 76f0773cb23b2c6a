package unnamed;

/** The server's address under the names that API factories use (see HostManager). */
public final class HostConfig {
    public static final HostConfig instance = new HostConfig();
    public static final HostConfig INSTANCE = instance;

    private HostConfig() {
    }

    /** Scheme and host, without a trailing slash. */
    public String baseUrl() {
        return HostManager.instance.baseUrl();
    }

    public String getApiHost() {
        return baseUrl();
    }

    /** Scheme and host with a trailing slash, for relative paths. */
    public static String getBaseUrl() {
        return instance.baseUrl() + "/";
    }
}
