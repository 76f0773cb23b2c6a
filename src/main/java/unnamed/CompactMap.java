package unnamed;

import androidx.collection.ArrayMap;

/** A map for a few entries, kept in arrays. */
public class CompactMap<K, V> extends ArrayMap<K, V> {
}
