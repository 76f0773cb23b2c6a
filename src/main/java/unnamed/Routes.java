package unnamed;

/**
 * Route paths that the lecture cards open.
 */
public final class Routes {
    /** The user's lecture list (MyLectureHomeActivity). */
    public static final String ALL_COURSES = "/lecture/mine";
}
