/*
 * Lazily created shared holder for a string-to-boolean flag converter.
 */
package unnamed;

public class FeatureFlagStore {

    public static FeatureFlagStore instance = null;
    /**
     * Starts null, and nothing in this class assigns it, so getFlags returns null until the public
     * field is set.
     */
    public Converter2<String, Boolean> flags = null;

    public static FeatureFlagStore getInstance() {
        if (instance == null) {
            synchronized (FeatureFlagStore.class) {
                if (instance == null) {
                    instance = new FeatureFlagStore();
                }
            }
        }
        return instance;
    }

    public Converter2<String, Boolean> getFlags() {
        return flags;
    }

}
