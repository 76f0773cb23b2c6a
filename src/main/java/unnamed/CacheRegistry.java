/*
 * Keeps one shared ObjectPool per class in a static map and creates a SizedObjectPool on the first
 * request. Later calls return that pool whatever maxSize they pass, and getPool asks with 100.
 */
package unnamed;

public class CacheRegistry {
    public static final SimpleMap<Class, ObjectPool> cacheMap = new SimpleMap<>();

    public static <T> ObjectPool<T> getOrCreatePool(Class<T> objectCls, int maxSize) {
        ObjectPool pool = cacheMap.get(objectCls);
        if (pool == null) {
            pool = new SizedObjectPool<>(objectCls, 4, maxSize);
            cacheMap.put(objectCls, pool);
        }
        return pool;
    }

    public static <T> ObjectPool<T> getPool(Class<T> objectCls) {
        return getOrCreatePool(objectCls, 100);
    }
}
