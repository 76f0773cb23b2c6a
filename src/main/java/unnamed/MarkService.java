package unnamed;

/** The lecture API (LectureApi) under the names that the lecture, mark and class screens use. */
public final class MarkService {
    private MarkService() {
    }

    public static LectureApi getInstance() {
        return ApiClient.getInstance();
    }

    public static LectureApi getApi() {
        return ApiClient.getInstance();
    }
}
