package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.BeanProperty;

import java.io.IOException;

public abstract class TypeIdSerializer
{
    /**
     * Creates a {@link WritableTypeId} for the given value and shape, with the
     * inclusion mode (and property name, where one is used) set from this serializer.
     */
    public WritableTypeId createTypeId(Object typedValue, JsonToken valueShape)
    {
        WritableTypeId typeIdDef = new WritableTypeId(typedValue, valueShape);

        // Every JsonTypeInfo.As constant is handled; default only covers any other value.
        switch (getInclusion()) {
        case EXISTING_PROPERTY:
            // The id is written as a regular property of the value itself.
            typeIdDef.include = WritableTypeId.Inclusion.PAYLOAD_PROPERTY;
            typeIdDef.asProperty = getPropertyName();
            break;
        case EXTERNAL_PROPERTY:
            // The id goes beside the value, as a property of the enclosing object.
            typeIdDef.include = WritableTypeId.Inclusion.PARENT_PROPERTY;
            typeIdDef.asProperty = getPropertyName();
            break;
        case PROPERTY:
            typeIdDef.include = WritableTypeId.Inclusion.METADATA_PROPERTY;
            typeIdDef.asProperty = getPropertyName();
            break;
        case WRAPPER_ARRAY:
            // Wrapper modes need no property name, so asProperty stays unset.
            typeIdDef.include = WritableTypeId.Inclusion.WRAPPER_ARRAY;
            break;
        case WRAPPER_OBJECT:
            typeIdDef.include = WritableTypeId.Inclusion.WRAPPER_OBJECT;
            break;
        default:
            TypeIdErrors.unexpectedInclusion();
        }
        return typeIdDef;
    }

    public WritableTypeId createTypeIdWithValue(Object typeValue, JsonToken valueShape, Object value)
    {
        WritableTypeId typeIdDef = createTypeId(typeValue, valueShape);
        // Same as createTypeId, with value also stored as the type id.
        typeIdDef.id = value;
        return typeIdDef;
    }

    public WritableTypeId createTypeIdWithClass(Object typeValue, Class<?> cls, JsonToken valueShape)
    {
        WritableTypeId typeIdDef = createTypeId(typeValue, valueShape);
        typeIdDef.forValueType  = cls;
        return typeIdDef;
    }

    /**
     * Method for getting type inclusion mode in use
     * 
     * @return Type inclusion mode
     */
    public abstract JsonTypeInfo.As getInclusion( );

    /**
     * Method for accessing name to use when type inclusion is using
     * named property mechanism.
     */
    public abstract String getPropertyName();

    /**
     * Write the prefix first, then pass the returned id to writeSuffix after the value.
     */
    public abstract WritableTypeId writePrefix(JsonGenerator g, WritableTypeId typeId) throws IOException;

    public abstract WritableTypeId writeSuffix(JsonGenerator g, WritableTypeId typeId) throws IOException;

    /**
     * Returns the serializer to use for the given property.
     */
    public abstract TypeIdSerializer forProperty(BeanProperty property);
}
