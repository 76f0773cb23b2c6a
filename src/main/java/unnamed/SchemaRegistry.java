package unnamed;

import com.google.protobuf.d0;
import com.google.protobuf.t;
import com.google.protobuf.x0;
import com.google.protobuf.z0;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Provides access to {@link z0} instances for java message implementations.
 */
public final class SchemaRegistry {

    /**
     * One shared registry, so schemas are cached once per message class for the whole process.
     */
    public static final SchemaRegistry instance = new SchemaRegistry();

    /**
     * Gets the singleton instance of {@code SchemaRegistry}.
     */
    public static SchemaRegistry getInstance() {
        return instance;
    }

    public final SchemaFactory schemaFactory = new DefaultSchemaFactory();

    // This map is indexed by the message Class.
    public final ConcurrentMap<Class<?>, z0<?>> schemaCache =
            new ConcurrentHashMap<>();

    /**
     * Returns the schema for the given message type.
     */
    @SuppressWarnings("unchecked")
    public <T> z0<T> getSchema(Class<T> messageType) {
        d0.b(messageType, "messageType");

        // Two threads may both miss the cache and build a schema. putIfAbsent keeps whichever was
        // stored first, and the other caller adopts it, so every caller gets the same instance.
        z0<T> schema = (z0<T>) schemaCache.get(messageType);
        if (schema == null) {
            schema = schemaFactory.<T>createSchema(messageType);
            z0<T> previous = (z0<T>) putSchemaIfAbsent(messageType, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }

    /**
     * Returns the schema for the given message.
     */
    @SuppressWarnings("unchecked")
    public <T> z0<T> getSchema(T message) {
        // The lookup uses the runtime class, so a subclass instance gets its own class's schema.
        return getSchema((Class<T>) message.getClass());
    }

    public <T> void mergeFrom(T message, x0 reader, t extensionRegistry)
            throws IOException {
        Class<T> messageType = (Class<T>) message.getClass();
        // The schema is resolved from the runtime class and goes through the cache.
        z0<T> schema = getSchema(messageType);
        schema.h(message, reader, extensionRegistry);
    }

    /**
     * Registers the given schema for the message class.
     *
     * @param messageType the class
     * @param schema      the schema for the class
     * @return the schema registered before, or {@code null} if there was none.
     */
    public z0<?> putSchemaIfAbsent(Class<?> messageType, z0<?> schema) {
        d0.b(messageType, "messageType");
        d0.b(schema, "schema");
        // An existing entry is never replaced. A non-null return tells the caller which schema is
        // already registered.
        return schemaCache.putIfAbsent(messageType, schema);
    }
}
