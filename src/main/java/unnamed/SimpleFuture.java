/*
 * Abstract base that exposes Guava's AbstractFuture here, adding no members.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class SimpleFuture<V> extends AbstractFuture<V> {}
