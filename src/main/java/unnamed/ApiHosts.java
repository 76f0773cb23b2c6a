package unnamed;

/**
 * The hosts that the services are made on. The sales views are served by the app's own server
 * (HostManager), so the sales host is its base URL.
 */
public final class ApiHosts {
    private ApiHosts() {
    }

    public static String getSalesHost() {
        return HostManager.instance.baseUrl() + "/";
    }
}
