/*
 * Stores typed values keyed by Option and lets each key write its own value into a MessageDigest.
 * equals and hashCode both come from the map, and get falls back to a key's default value when
 * none is stored.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 *  类似于Map的类，每个键值对都会更新到消息摘要中
 */
public final class Options implements Charsets {
    public final ArrayMap<Option<?>, Object> values = new ValuesArrayMap<>();

    /** 把每个键值对更新到消息摘要中 */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);

            updateDigest(key, value, messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    /**
     * The unchecked cast holds for values stored through set, whose signature ties each value to
     * its key's type.
     */
    public static <T> void updateDigest(@NonNull Option<T> key,
                                        @NonNull Object value, @NonNull MessageDigest messageDigest) {
        key.update((T) value, messageDigest);
    }

    /**
     * 返回key对应的值，不存在时返回key的默认值
     */
    @Nullable
    public <T> T get(@NonNull Option<T> key) {
        // containsKey is checked instead of testing get for null, so a stored value always wins
        // over the default.
        return values.containsKey(key) ? (T) values.get(key) : key.getDefaultValue();
    }

    /**
     * 批量合并所有key-value对
     */
    public void putAll(@NonNull Options other) {
        // For keys present in both, the entries from other overwrite this map's values.
        values.putAll(other.values);
    }

    /**
     * 设置key value对
     */
    @NonNull
    public <T> Options set(@NonNull Option<T> key, @NonNull T value) {
        values.put(key, value);
        return this;
    }

    public Options remove(@NonNull Option<?> key) {
        values.remove(key);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values="
                + values
                + '}';
    }
}
