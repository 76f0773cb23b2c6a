/*
 * Exposes one accessor returning the implementing object's title text.
 */
package unnamed;

public interface Titled {
    String getTitle();
}
