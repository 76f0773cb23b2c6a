/*
 * A Callback0 that can also report whether it is cached.
 */
package unnamed;

public interface Cacheable<T> extends Callback0<T> {

    boolean isCached();
}
