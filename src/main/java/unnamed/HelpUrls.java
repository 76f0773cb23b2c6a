package unnamed;

/**
 * Addresses of the help pages on the app's server.
 */
public final class HelpUrls {

    private HelpUrls() {
    }

    /** The platform's rules for complaints and reports. */
    public static String specificationUrl() {
        return HostManager.instance.baseUrl() + "/help/specification.html";
    }
}
