/*
 * Contract for objects that report whether initialization has finished.
 */
package unnamed;

public interface Initializable {
  boolean isInitialized();
}
