package unnamed;

/** The kinds of class room that the function list serves: live, or a replay. */
public final class ClassroomTypes {
    public static final int LIVE = 1;

    private ClassroomTypes() {
    }

    public static boolean isLive(int roomType) {
        return roomType == LIVE;
    }

    public static boolean isReplay(int roomType) {
        return roomType != LIVE;
    }
}
