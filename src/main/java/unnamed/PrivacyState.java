package unnamed;

/**
 * Whether the user has accepted the privacy agreement on this device. Until then the app starts
 * only what needs no consent, and the welcome screen asks first.
 */
public final class PrivacyState {
    private static final String STORE = "app";
    private static final String KEY_AGREED = "privacy.agreed";

    private PrivacyState() {
    }

    public static boolean isAgreed() {
        return KeyValueStore.get(STORE, KEY_AGREED, false);
    }

    public static void setAgreed(boolean agreed) {
        KeyValueStore.put(STORE, KEY_AGREED, agreed, true);
    }
}
