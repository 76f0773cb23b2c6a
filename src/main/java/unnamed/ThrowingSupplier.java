/*
 * Deprecated supplier-style interface whose get may throw any Exception.
 */
package unnamed;

@Deprecated
public interface ThrowingSupplier<T> {
  T get() throws Exception;
}
