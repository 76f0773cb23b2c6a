package unnamed;

/**
 * Whether the signed-in account is a tourist one (an account named "TOURIST_" and the user id,
 * given on tourist login).
 */
public class TouristManager {
    private static final String TOURIST_PREFIX = "TOURIST_";
    private static final String STORE = "business.common.pref";
    private static final String KEY_TOKEN = "account.tourist_token";

    public static final TouristManager instance = new TouristManager();

    public static TouristManager getInstance() {
        return instance;
    }

    public boolean isTourist() {
        String account = AccountManager.getInstance().getAccount();
        return AccountManager.getInstance().isLogin() && account.startsWith(TOURIST_PREFIX);
    }

    /** The token that the server gave on tourist login; it signs the same tourist in again. */
    public String getTouristToken() {
        return KeyValueStore.get(STORE, KEY_TOKEN, "");
    }

    public void setTouristToken(String token) {
        KeyValueStore.put(STORE, KEY_TOKEN, token, true);
    }

    public boolean isValid() {
        return !getTouristToken().isEmpty();
    }

    public void clear() {
        KeyValueStore.put(STORE, KEY_TOKEN, null, true);
    }
}
