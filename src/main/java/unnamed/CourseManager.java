package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The exam courses that the user has added, each with the route prefix of its pages. The health
 * app adds none, so a course's exercise code finds no course here.
 */
public final class CourseManager {
    private static final CourseManager instance = new CourseManager();
    private final Map<Integer, String> prefixes = new LinkedHashMap<>();

    public static CourseManager instance() {
        return instance;
    }

    /** The course's route prefix, or null when the user hasn't added it. */
    public String find(int courseId) {
        return prefixes.get(courseId);
    }

    public String prefix(int courseId) {
        return prefixes.get(courseId);
    }
}
