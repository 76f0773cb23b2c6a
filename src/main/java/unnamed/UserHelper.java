package unnamed;

/**
 * The signed-in user as the fitness screens ask for it.
 */
public class UserHelper {

    public static boolean isLoggedIn() {
        return AccountManager.getInstance().isLogin();
    }

    public static long getUserId() {
        return AccountManager.getInstance().getUserId();
    }
}
