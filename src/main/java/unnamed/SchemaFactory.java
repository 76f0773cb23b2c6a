package unnamed;

import com.google.protobuf.z0;

/**
 * A lookup factory for creating {@link z0} instances for a given {@link Class}.
 */
public interface SchemaFactory {

    /**
     * Creates a {@link z0} for a corresponding message type.
     */
    <T> z0<T> createSchema(Class<T> messageType);
}
