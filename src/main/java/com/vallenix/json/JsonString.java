package com.vallenix.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * A String field that holds a piece of JSON as it came: read from any JSON value as its text, written
 * back as that JSON, and parsed where it is used.
 */
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonString {

    /** The qualifier as an object, for the adapters that ask Moshi for it (Kotlin can't make one). */
    JsonString INSTANCE = new JsonString() {
        @Override
        public Class<? extends java.lang.annotation.Annotation> annotationType() {
            return JsonString.class;
        }
    };

    JsonAdapter.Factory FACTORY = (type, annotations, moshi) -> {
        if (type != String.class || Types.nextAnnotations(annotations, JsonString.class) == null) {
            return null;
        }
        return new JsonAdapter<String>() {
            @Override
            public String fromJson(JsonReader reader) throws IOException {
                try (BufferedSource source = reader.nextSource()) {
                    return source.readUtf8();
                }
            }

            @Override
            public void toJson(JsonWriter writer, String value) throws IOException {
                try (BufferedSink sink = writer.valueSink()) {
                    sink.writeUtf8(value);
                }
            }
        }.nullSafe();
    };
}
