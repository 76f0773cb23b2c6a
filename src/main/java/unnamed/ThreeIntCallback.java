/*
 * A callback that receives a date as separate year, month and day-of-month integers.
 */
package unnamed;

public interface ThreeIntCallback {
    void accept(int year, int month, int dayOfMonth);
}
