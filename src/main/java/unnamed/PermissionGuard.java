package unnamed;

/**
 * Whether the app may ask the user for permissions now: not before the privacy terms are agreed.
 */
public final class PermissionGuard {
    private static final PermissionGuard INSTANCE = new PermissionGuard();

    private PermissionGuard() {
    }

    public static PermissionGuard getInstance() {
        return INSTANCE;
    }

    public boolean isRestricted() {
        return !PrivacyState.isAgreed();
    }
}
