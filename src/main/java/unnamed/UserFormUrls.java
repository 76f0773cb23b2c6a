package unnamed;

/** The web page where a lecture's student fills in the form of the given type (2: after the order). */
public final class UserFormUrls {
    private UserFormUrls() {
    }

    public static String buildUrl(String kePrefix, long lectureId, int type) {
        return String.format("%s/%s/user_form?lecture_id=%s&type=%s", HostManager.instance.baseUrl(), kePrefix,
                lectureId, type);
    }
}
