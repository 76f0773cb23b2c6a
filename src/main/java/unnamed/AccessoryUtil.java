package unnamed;

import com.vallenix.android.business.question.data.accessory.Accessory;

/**
 * Finds a question's accessory by its type.
 */
public final class AccessoryUtil {
    private AccessoryUtil() {
    }

    /** The first accessory of the type, or null. */
    public static Accessory findAccessory(Accessory[] accessories, int type) {
        if (accessories == null) {
            return null;
        }
        for (Accessory accessory : accessories) {
            if (accessory != null && accessory.getType() == type) {
                return accessory;
            }
        }
        return null;
    }
}
