package unnamed;

/**
 * Whether the signed-in account is a tourist one (an account named "TOURIST_" and the user id,
 * given on tourist login).
 */
public class TouristManager {
    private static final String TOURIST_PREFIX = "TOURIST_";

    public static final TouristManager instance = new TouristManager();

    public static TouristManager getInstance() {
        return instance;
    }

    public boolean isTourist() {
        String account = AccountManager.getInstance().getAccount();
        return account != null && account.startsWith(TOURIST_PREFIX);
    }
}
