/*
 * Declares an empty generic class with a single type parameter T.
 */
package unnamed;

public class TypeHolder<T> {
}
