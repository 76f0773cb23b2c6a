/*
 * Keeps one lazily built Moshi on a singleton. Callers register factories on the live list from
 * jsonAdapterFactories(), and moshi() compares the list's size with the size at the last build,
 * rebuilding on a difference. Builder order sets priority: registered factories first, then the
 * JsonString, ArrayList and Unit adapters, value enums, and the reflective lookup of generated
 * adapters. A factory that returns null passes the type on to the next one.
 */
package com.vallenix.android.json;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one Moshi. Factories registered in jsonAdapterFactories() come first; then each class
 * X is read and written by its generated adapter XJsonAdapter (nested X.Y by X_YJsonAdapter), found
 * by name as Moshi's code generation names them; then Moshi's built-in adapters.
 */
public final class JsonMapper {
    /**
     * Created eagerly when the class loads.
     */
    public static final JsonMapper instance = new JsonMapper();

    /**
     * Copy-on-write, so callers can add factories while get() iterates without a
     * ConcurrentModificationException.
     */
    private final List<JsonAdapter.Factory> factories = new CopyOnWriteArrayList<>();
    private Moshi moshi;
    /**
     * Factory count at the last build; -1 means never built.
     */
    private int builtWith = -1;

    private JsonMapper() {
    }

    /**
     * Builds the Moshi now rather than on first use.
     */
    public static void init(Context context) {
        moshi();
    }

    /**
     * Rebuilt when factories were added since the last build, so a late registration still counts.
     */
    public static Moshi moshi() {
        return instance.get();
    }

    /**
     * This is the live list, not a copy; adding to it makes the next moshi() call rebuild.
     */
    public List<JsonAdapter.Factory> jsonAdapterFactories() {
        return factories;
    }

    /**
     * Synchronized so moshi and builtWith change together. For example, a build with 2 factories
     * stores 2; a third factory makes the size 3, which no longer matches, so the next call
     * rebuilds.
     */
    private synchronized Moshi get() {
        if (moshi == null || builtWith != factories.size()) {
            Moshi.Builder builder = new Moshi.Builder();
            for (JsonAdapter.Factory factory : factories) {
                builder.add(factory);
            }
            builder.add(JSON_STRING);
            builder.add(ARRAY_LIST);
            builder.add(kotlin.Unit.class, UNIT);
            builder.add(new ValueEnumAdapterFactory());
            // Added last among the custom adapters, so every earlier one gets the type first.
            builder.add(GENERATED_ADAPTERS);
            builtWith = factories.size();
            moshi = builder.build();
        }
        return moshi;
    }

    /** Kotlin's Unit, the data of an answer that carries none: any value reads as Unit, Unit writes null. */
    static final JsonAdapter<kotlin.Unit> UNIT = new JsonAdapter<kotlin.Unit>() {
        @Override
        public kotlin.Unit fromJson(com.squareup.moshi.JsonReader reader) throws java.io.IOException {
            // Consumes the whole value, whatever it is, so the reader stays in step.
            reader.skipValue();
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public void toJson(com.squareup.moshi.JsonWriter writer, kotlin.Unit value) throws java.io.IOException {
            writer.nullValue();
        }
    };

    /** An ArrayList field (Moshi reads only the List interface): read as a list, kept as an ArrayList. */
    static final JsonAdapter.Factory ARRAY_LIST = (type, annotations, moshi) -> {
        // Only an unannotated ArrayList is handled. A raw ArrayList reads its elements as Object.
        if (Types.getRawType(type) != java.util.ArrayList.class || !annotations.isEmpty()) {
            return null;
        }
        Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        // Resolved once per created adapter through Moshi's own List support.
        JsonAdapter<List<Object>> list = moshi.adapter(Types.newParameterizedType(List.class, element));
        return new JsonAdapter<java.util.ArrayList<Object>>() {
            @Override
            public java.util.ArrayList<Object> fromJson(com.squareup.moshi.JsonReader reader) throws java.io.IOException {
                // Copied because the List adapter need not return an ArrayList; nullSafe turns
                // JSON null into null.
                return new java.util.ArrayList<>(list.fromJson(reader));
            }

            @Override
            public void toJson(com.squareup.moshi.JsonWriter writer, java.util.ArrayList<Object> value) throws java.io.IOException {
                list.toJson(writer, value);
            }
        }.nullSafe();
    };

    /** A String marked @JsonString: any JSON value read as its text, and the text written back as JSON. */
    static final JsonAdapter.Factory JSON_STRING = (type, annotations, moshi) -> {
        // nextAnnotations returns null when @JsonString is absent.
        if (type != String.class || Types.nextAnnotations(annotations, com.vallenix.json.JsonString.class) == null) {
            return null;
        }
        return new JsonAdapter<String>() {
            @Override
            public String fromJson(com.squareup.moshi.JsonReader reader) throws java.io.IOException {
                // Streams the raw text of the next value, so {"a":1} becomes the string {"a":1};
                // closing the source completes the value.
                try (okio.BufferedSource source = reader.nextSource()) {
                    return source.readUtf8();
                }
            }

            @Override
            public void toJson(com.squareup.moshi.JsonWriter writer, String value) throws java.io.IOException {
                // Written unescaped, so the string must already be valid JSON.
                try (okio.BufferedSink sink = writer.valueSink()) {
                    sink.writeUtf8(value);
                }
            }
        }.nullSafe();
    };

    static final JsonAdapter.Factory GENERATED_ADAPTERS = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            if (!annotations.isEmpty()) {
                return null;
            }
            Class<?> rawType = Types.getRawType(type);
            String name = rawType.getName();
            // Platform types skip the class lookup entirely.
            if (rawType.isPrimitive() || rawType.isArray() || name.startsWith("java.")
                    || name.startsWith("javax.") || name.startsWith("kotlin.") || name.startsWith("android.")) {
                return null;
            }
            Class<?> adapterClass;
            try {
                // com.x.Outer$Inner becomes com.x.Outer_InnerJsonAdapter, loaded and initialized
                // with the type's own class loader.
                adapterClass = Class.forName(name.replace('$', '_') + "JsonAdapter", true, rawType.getClassLoader());
            } catch (ClassNotFoundException e) {
                return null;
            }
            // Guards against an unrelated class that happens to have that name.
            if (!JsonAdapter.class.isAssignableFrom(adapterClass)) {
                return null;
            }
            try {
                Object adapter;
                // A generic type such as Page<User> passes [User] to the adapter's (Moshi, Type[])
                // constructor.
                if (type instanceof ParameterizedType) {
                    Type[] typeArgs = ((ParameterizedType) type).getActualTypeArguments();
                    Constructor<?> constructor = adapterClass.getDeclaredConstructor(Moshi.class, Type[].class);
                    constructor.setAccessible(true);
                    adapter = constructor.newInstance(moshi, typeArgs);
                } else {
                    Constructor<?> constructor;
                    try {
                        // Tries a (Moshi) constructor first and falls back to a no-argument one.
                        constructor = adapterClass.getDeclaredConstructor(Moshi.class);
                        constructor.setAccessible(true);
                        adapter = constructor.newInstance(moshi);
                    } catch (NoSuchMethodException e) {
                        constructor = adapterClass.getDeclaredConstructor();
                        constructor.setAccessible(true);
                        adapter = constructor.newInstance();
                    }
                }
                return ((JsonAdapter<?>) adapter).nullSafe();
            } catch (ReflectiveOperationException e) {
                // A matching adapter class that can't be built is a hard error, not a fall-through
                // to the built-in adapters.
                throw new RuntimeException("Failed to create " + adapterClass.getName() + " for " + type, e);
            }
        }
    };
}
