package unnamed;

/**
 * Who the signed-in user is, for the rest of the app: the account name and user id that
 * AccountManager keeps, and the nickname.
 */
public final class UserIdentity {
    private static final String STORE = "business.common.pref";
    private static final String KEY_NICKNAME = "account.nickname";

    private UserIdentity() {
    }

    public static void setUserId(long userId) {
        AccountManager.getInstance().setUserId(userId);
    }

    public static long getUid() {
        return AccountManager.getInstance().getUserId();
    }

    public static void setNickname(String nickname) {
        KeyValueStore.put(STORE, KEY_NICKNAME, nickname, true);
    }

    public static String getNickname() {
        return KeyValueStore.get(STORE, KEY_NICKNAME, "");
    }

    public static void setAccount(String account) {
        AccountManager.getInstance().setAccount(account);
    }
}
