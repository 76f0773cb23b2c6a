/*
 * Callback that receives a Guava cache removal notification typed by K and V.
 */
package unnamed;

import com.google.common.cache.RemovalNotification;

public interface RemovalCallback<K, V> {
    void onRemoval(RemovalNotification<K, V> removalNotification);
}
