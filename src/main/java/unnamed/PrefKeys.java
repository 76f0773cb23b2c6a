package unnamed;

/**
 * Keys of the user's own settings: the same name is kept apart for each signed-in user.
 */
public class PrefKeys {

    public static String key(String name) {
        return UserHelper.getUserId() + "." + name;
    }
}
