package unnamed;

/** The lecture API (LectureApi) on the app's server, under the name that the lecture screens use. */
public final class ApiClient {
    private ApiClient() {
    }

    public static LectureApi getApi() {
        return getInstance();
    }

    public static LectureApi getService() {
        return getInstance();
    }

    public static LectureApi lectureApi() {
        return getInstance();
    }

    public static LectureApi getInstance() {
        return ServiceCreator.create(HostManager.instance.baseUrl() + "/", LectureApi.class);
    }
}
