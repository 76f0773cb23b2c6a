package unnamed;

/** The API server's address under the name that the lecture data uses (see HostManager). */
public final class ApiEnvironment {
    private ApiEnvironment() {
    }

    /** Scheme and host, without a trailing slash. */
    public static String apiHost() {
        return HostManager.instance.baseUrl();
    }

    /** Scheme and host, without a trailing slash. */
    public static String getBaseUrl() {
        return apiHost();
    }

    /** The base that the quick-ask calls are made against (with its trailing slash). */
    public static String getRootUrl() {
        return apiHost() + "/";
    }

    /** The base of the lecture (ke) calls: the same server. */
    public static String getKeApiBaseUrl() {
        return apiHost() + "/";
    }

    /** The host (and port), without the scheme. */
    public static String getHost() {
        String url = apiHost();
        return url.substring(url.indexOf("://") + 3);
    }

    /** The path that the API's routes sit under on its host: none, the routes name their whole path. */
    public static String getPathPrefix() {
        return "";
    }
}
