/*
 * Looks up an enum constant by name, using a raw Class cast for Enum.valueOf.
 */
package unnamed;

public class EnumUtils {

    public static Object enumValueOf(Class<? extends Enum<?>> enumType, String valueName) {
        return Enum.valueOf((Class) enumType, valueName);
    }
}
