package unnamed;

/**
 * Whether someone is signed in on this device (a tourist counts).
 */
public final class LoginManager {
    private LoginManager() {
    }

    public static boolean isLoggedIn() {
        return AccountManager.getInstance().isLogin();
    }
}
