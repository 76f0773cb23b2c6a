/*
 * Provides hooks built on Jackson's DeserializationConfig and type classes. Each hook receives a
 * deserializer, builder spec or property list for a type and returns the one to use in its place.
 * Every hook here returns its last argument unchanged, so a subclass overrides only the hooks it
 * cares about and the rest pass values straight through.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionLikeType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.fasterxml.jackson.databind.type.MapType;
import com.fasterxml.jackson.databind.type.ReferenceType;

import java.util.List;

/**
 * Declared abstract although it has no abstract members, so it can only be used through a
 * subclass, which inherits a pass-through default for every hook.
 */
public abstract class DeserializerModifier {
    /**
     * Receives the Jackson ArrayType, so an override can choose by element type; returning the
     * given deserializer keeps it as is.
     */
    public ValueDeserializer<?> modifyArrayDeserializer(DeserializationConfig deserializationConfig, ArrayType arrayType,
                                                        TypeDescription typeDescription, ValueDeserializer<?> valueDeserializer) {
        return valueDeserializer;
    }

    /**
     * In Jackson, CollectionType covers java.util.Collection types, while the collection-like hook
     * below receives types that only behave like collections.
     */
    public ValueDeserializer<?> modifyCollectionDeserializer(DeserializationConfig deserializationConfig, CollectionType collectionType,
                                                             TypeDescription typeDescription, ValueDeserializer<?> valueDeserializer) {
        return valueDeserializer;
    }

    public ValueDeserializer<?> modifyCollectionLikeDeserializer(DeserializationConfig deserializationConfig,
                                                                 CollectionLikeType collectionLikeType, TypeDescription typeDescription,
                                                                 ValueDeserializer<?> valueDeserializer) {
        return valueDeserializer;
    }

    /**
     * The general hook for a value type described only by its TypeDescription, without a
     * specialised Jackson type argument.
     */
    public ValueDeserializer<?> modifyDeserializer(DeserializationConfig deserializationConfig, TypeDescription valueType,
                                                   ValueDeserializer<?> valueDeserializer) {
        return valueDeserializer;
    }

    public ValueDeserializer<?> modifyGenericDeserializer(DeserializationConfig configuration, JavaType type, TypeDescription beanDescRef,
                                                          ValueDeserializer<?> deserializer) {
        return deserializer;
    }

    /**
     * Unlike the value hooks, this one gets no TypeDescription, only the key's JavaType and the
     * current KeyDeserializer.
     */
    public KeyDeserializer modifyKeyDeserializer(DeserializationConfig deserializationConfig, JavaType javaType,
                                                 KeyDeserializer keyDeserializer) {
        return keyDeserializer;
    }

    /**
     * As with collections, MapType covers java.util.Map types, and the map-like hook below covers
     * the other map-shaped types.
     */
    public ValueDeserializer<?> modifyMapDeserializer(DeserializationConfig deserializationConfig, MapType mapType,
                                                      TypeDescription typeDescription, ValueDeserializer<?> valueDeserializer) {
        return valueDeserializer;
    }

    public ValueDeserializer<?> modifyMapLikeDeserializer(DeserializationConfig deserializationConfig, MapLikeType mapLikeType,
                                                          TypeDescription typeDescription, ValueDeserializer<?> valueDeserializer) {
        return valueDeserializer;
    }

    /**
     * Receives the Jackson ReferenceType for wrapper types that hold a single referenced value.
     */
    public ValueDeserializer<?> modifyReferenceDeserializer(DeserializationConfig deserializationConfig, ReferenceType referenceType,
                                                            TypeDescription typeDescription, ValueDeserializer<?> valueDeserializer) {
        return valueDeserializer;
    }

    /**
     * Lets a subclass replace the builder spec for a type; the default keeps the one passed in.
     */
    public BuilderSpec updateBuilder(DeserializationConfig deserializationConfig, TypeDescription typeDescription, BuilderSpec builderSpec) {
        return builderSpec;
    }

    /**
     * Returning the same list keeps the property definitions as given; an override may return a
     * changed or new list.
     */
    public List<PropertySpec> updateProperties(DeserializationConfig config, TypeDescription beanDesc,
                                               List<PropertySpec> propDefs) {
        return propDefs;
    }
}
