package unnamed;

/**
 * The app's WeChat settings: the app id it is registered under at WeChat, for sign-in and sharing.
 */
public final class WeChatHelper {

    private static String appId;

    private WeChatHelper() {
    }

    public static void setAppId(String appId) {
        WeChatHelper.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }
}
