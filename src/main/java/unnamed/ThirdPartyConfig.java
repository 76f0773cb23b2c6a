package unnamed;

/**
 * The app's ids at the third-party services it signs in with and shares to (QQ, WeChat, Weibo),
 * and the logo shown on their pages.
 */
public final class ThirdPartyConfig {

    private static String qqAppId;
    private static String weChatAppId;
    private static String weiboAppKey;
    private static int logoResId;

    private ThirdPartyConfig() {
    }

    public static void init(String qqAppId, String weChatAppId, String weiboAppKey, int logoResId) {
        ThirdPartyConfig.qqAppId = qqAppId;
        ThirdPartyConfig.weChatAppId = weChatAppId;
        ThirdPartyConfig.weiboAppKey = weiboAppKey;
        ThirdPartyConfig.logoResId = logoResId;
    }

    public static String getWeChatAppId() {
        return weChatAppId;
    }
}
