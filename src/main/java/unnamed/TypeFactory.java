/*
 * Builds type values T from defaults, primitive types, names or internal names, adds nullability,
 * and yields descriptors.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public interface TypeFactory<T> {
    T createDefault();

    T fromPrimitive(PrimitiveType type);

    T fromName(String name);

    T fromInternalName(String internalName);

    T makeNullable(T type);

    String toDescriptor(T type);
}
