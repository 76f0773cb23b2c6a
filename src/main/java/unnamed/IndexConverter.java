/*
 * morningIndex returns i for i up to 9 and 0 above that. afternoonIndex maps 12 to 1 and 13 to 2,
 * and gives 0 below 12.
 */
package unnamed;

public final class IndexConverter {

    public static int morningIndex(int i) {
        return i <= 9 ? (i - 1) + 1 : 0;
    }

    public static int afternoonIndex(int i) {
        return i >= 12 ? (i - 12) + 1 : 0;
    }
}
