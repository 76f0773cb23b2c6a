/*
 * Moshi factory that gives each plain enum type an adapter working through one value field, the
 * field marked with EnumJsonValue either directly or on a matching constructor parameter. create
 * turns away any type with qualifier annotations and any non-enum type. It finds the field through
 * valueField and makes it accessible. It hands the field's own type to a Moshi adapter and wraps
 * the result in nullSafe, so a JSON null reads as null. Writing emits a constant's field value.
 * Reading decodes a value and returns the first constant whose field value has the same string
 * form.
 */
package com.vallenix.android.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.EnumJsonValue;
import unnamed.DefaultEnumValue;

/**
 * Enums whose value field carries @EnumJsonValue (@BindView2) travel in JSON as that value (e.g. an int type code)
 * rather than by name. A value that no constant has reads as the @DefaultEnumValue constant, or as
 * null when there is none.
 */
final class ValueEnumAdapterFactory implements JsonAdapter.Factory {

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        Class<?> rawType = Types.getRawType(type);
        // A null return lets Moshi try the next factory, so qualified or non-enum types fall
        // through to other adapters.
        if (!annotations.isEmpty() || !rawType.isEnum()) {
            return null;
        }
        Field field = valueField(rawType);
        if (field == null) {
            return null;
        }
        // The field may be private; this lets valueOf read it without an IllegalAccessException.
        field.setAccessible(true);
        // The field's declared type picks the inner adapter, so an int field reads and writes a
        // JSON number.
        return new ValueEnumAdapter(rawType, field, moshi.adapter(field.getGenericType())).nullSafe();
    }

    /**
     * The annotated field; Kotlin puts the annotation of a constructor property on the constructor's
     * parameter instead, whose property is the instance field in the same place.
     */
    private static Field valueField(Class<?> enumType) {
        // Static fields (the constants themselves) and synthetic ones are left out, so position i
        // here lines up with the i-th trailing property parameter of the constructor.
        List<Field> instanceFields = new ArrayList<>();
        for (Field field : enumType.getDeclaredFields()) {
            // A direct annotation wins at once, before any constructor is looked at.
            if (field.isAnnotationPresent(EnumJsonValue.class)) {
                return field;
            }
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                instanceFields.add(field);
            }
        }
        for (Constructor<?> constructor : enumType.getDeclaredConstructors()) {
            // The parameters start with the constant's name and ordinal.
            Annotation[][] parameters = constructor.getParameterAnnotations();
            // Property parameters are taken to be the trailing ones, so first is where they start:
            // 3 parameters (name, ordinal, code) and one instance field give first = 2, and
            // parameter 2 maps to instanceFields.get(0).
            int first = parameters.length - instanceFields.size();
            for (int i = Math.max(first, 0); i < parameters.length; i++) {
                for (Annotation annotation : parameters[i]) {
                    if (annotation instanceof EnumJsonValue) {
                        return instanceFields.get(i - first);
                    }
                }
            }
        }
        // No marked field or parameter, so create also returns null for this enum.
        return null;
    }

    private static final class ValueEnumAdapter extends JsonAdapter<Object> {
        private final Object[] constants;
        private final Field valueField;
        private final JsonAdapter<Object> valueAdapter;
        /**
         * Stays null when no constant carries DefaultEnumValue; if several carry it, the last one
         * in constant order wins.
         */
        private Object fallback;

        ValueEnumAdapter(Class<?> enumType, Field valueField, JsonAdapter<Object> valueAdapter) {
            this.constants = enumType.getEnumConstants();
            this.valueField = valueField;
            this.valueAdapter = valueAdapter;
            for (Object constant : constants) {
                try {
                    // Annotations on an enum constant sit on the public static field named after
                    // it, which getField finds by the constant's name.
                    if (enumType.getField(((Enum<?>) constant).name()).isAnnotationPresent(DefaultEnumValue.class)) {
                        fallback = constant;
                    }
                } catch (NoSuchFieldException ignored) {
                }
            }
        }

        @Override
        public Object fromJson(JsonReader reader) throws IOException {
            Object value = valueAdapter.fromJson(reader);
            for (Object constant : constants) {
                // Values are compared by their string forms, so a field holding 3 matches a
                // decoded 3 even when the boxed types differ.
                if (String.valueOf(valueOf(constant)).equals(String.valueOf(value))) {
                    return constant;
                }
            }
            // Reached when no constant matches, so an unknown value becomes the fallback or null.
            return fallback;
        }

        @Override
        public void toJson(JsonWriter writer, Object constant) throws IOException {
            valueAdapter.toJson(writer, valueOf(constant));
        }

        private Object valueOf(Object constant) {
            try {
                return valueField.get(constant);
            } catch (IllegalAccessException e) {
                // The field was made accessible in create, so the checked exception is wrapped as
                // an unchecked one.
                throw new IllegalStateException(e);
            }
        }
    }
}
