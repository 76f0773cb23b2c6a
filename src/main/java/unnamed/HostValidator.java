package unnamed;

import okhttp3.HttpUrl;

/**
 * The hosts that are the app's own: its domain and subdomains, and the host that HostManager
 * points the app at. Only these get the app's cookies.
 */
public final class HostValidator {
    private HostValidator() {
    }

    public static boolean isValid(String host) {
        if (host == null || host.isEmpty()) {
            return false;
        }
        String domain = AppConfig.API_DOMAIN;
        if (host.equals(domain) || host.endsWith("." + domain)) {
            return true;
        }
        HttpUrl base = HttpUrl.parse(HostManager.instance.baseUrl());
        return base != null && host.equals(base.host());
    }
}
