package unnamed;

public final class StateCycler {

    /**
     * 从 current 之后依次取下一个状态（模 3），返回第一个可用的；都不可用时返回 current
     */
    public static int nextValidState(int current, int mask) {
        for (int offset = 1; offset <= 2; offset++) {
            int candidate = (current + offset) % 3;
            if (isValidState(candidate, mask)) {
                return candidate;
            }
        }
        return current;
    }

    /**
     * 状态 0 总是可用；状态 1 需要 mask 的 0x01 位，状态 2 需要 0x02 位
     */
    public static boolean isValidState(int state, int mask) {
        switch (state) {
            case 0:
                return true;
            case 1:
                return (mask & 0x01) != 0;
            case 2:
                return (mask & 0x02) != 0;
            default:
                return false;
        }
    }
}
