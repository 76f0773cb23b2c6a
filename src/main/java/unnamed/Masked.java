/*
 * Contract for objects that expose an integer mask.
 */
package unnamed;

public interface Masked {
  int getMask();
}
