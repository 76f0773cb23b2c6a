package unnamed;

public final class MathUtils {

    /**
     * @return the smallest power of 2 which is greater than or equal to the input;
     *     inputs above 2^30 overflow the int range.
     */
    public static int nextPowerOfTwo(int num) {
        // For 5: 4 has 29 leading zeros, and 1 << 3 gives 8. Inputs 0 and 1 both give 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(num - 1));
    }
}
