package unnamed;

import android.content.Intent;

import com.vallenix.android.common.activity.FbActivity;

/**
 * Who is signed in on this device: the account name ("TOURIST_42" for a tourist, else the
 * user's account) and the user id, kept in the key-value store across launches.
 */
public class AccountManager {
    private static final String STORE = "business.common.pref";
    private static final String KEY_ACCOUNT = "account.name";
    private static final String KEY_USER_ID = "account.user_id";

    public static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }

    public static AccountManager instance() {
        return instance;
    }

    public String getAccount() {
        return KeyValueStore.get(STORE, KEY_ACCOUNT, "");
    }

    public void setAccount(String account) {
        KeyValueStore.put(STORE, KEY_ACCOUNT, account, true);
    }

    public long getUserId() {
        return KeyValueStore.get(STORE, KEY_USER_ID, 0L);
    }

    /** The user id as the live room's engine counts users (int). */
    public int getUid() {
        return (int) getUserId();
    }

    /** The signed-in user's nickname, "" before the user is known. */
    public String getNickname() {
        com.ralmedor.android.health.common.user.User user = com.ralmedor.android.health.common.user.UserLogic.INSTANCE.getUser();
        return user == null ? "" : user.getNickname();
    }

    public long getCurrentUserId() {
        return getUserId();
    }

    /** Whether a room user id is the signed-in user. */
    public static boolean isCurrentUser(int userId) {
        return userId != 0 && userId == getInstance().getUid();
    }

    public void setUserId(long userId) {
        KeyValueStore.put(STORE, KEY_USER_ID, userId, true);
    }

    /** The user is kept by UserLogic, not here: there is nothing of it to drop. */
    public void setUser(Object user) {
    }

    /** A tourist counts as logged in; logging out zeroes the user id (UserLogic.saveUser(null)). */
    public boolean isLogin() {
        return !StringUtils.isEmpty(getAccount()) && getUserId() != 0;
    }

    /** Not logged in, or only as a tourist. */
    public boolean isGuest() {
        return !isLogin() || getAccount().startsWith("TOURIST_");
    }

    /** Pages other than the login-free ones need a login first. */
    public boolean isLoginRequired() {
        return !isLogin();
    }

    /** Opens the login page; with clearTask it replaces the pages open now. */
    public static void showLogin(FbActivity activity, boolean clearTask) {
        if (clearTask) {
            Router.getInstance().open(activity, "/login/router", 0,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            Router.getInstance().open(activity, "/login/router");
        }
    }
}
