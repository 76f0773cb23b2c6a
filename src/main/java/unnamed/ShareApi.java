package unnamed;

/**
 * The share module's API on the app's server (HostManager); its service holds the share calls.
 */
public class ShareApi {
    /** The share calls; the first commit makes none through it. */
    public interface ShareService {
    }

    private static final ShareApi instance = new ShareApi();

    public static ShareApi getInstance() {
        return instance;
    }

    public ShareService getService() {
        return ServiceCreator.create(HostManager.instance.baseUrl() + "/", ShareService.class);
    }
}
