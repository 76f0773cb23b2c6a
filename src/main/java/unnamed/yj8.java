package unnamed;

/** The signed-in user under the name that the live mic code uses: c() the instance, i() the user id. */
public final class yj8 {
    private static final yj8 INSTANCE = new yj8();

    private yj8() {
    }

    public static yj8 c() {
        return INSTANCE;
    }

    /** The user id as the live room counts users. */
    public int i() {
        return AccountManager.getInstance().getUid();
    }
}
