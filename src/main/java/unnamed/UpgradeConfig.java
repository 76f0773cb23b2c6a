package unnamed;

/**
 * Whether the server's upgrade demands (the forcetype header) are shown.
 */
public final class UpgradeConfig {
    public static final UpgradeConfig instance = new UpgradeConfig();

    private UpgradeConfig() {
    }

    public boolean isForceUpdateEnabled() {
        return true;
    }
}
