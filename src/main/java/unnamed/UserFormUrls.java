package unnamed;

/** The web page where the user fills in a lecture's form (type 2: the form after the order). */
public final class UserFormUrls {
    private UserFormUrls() {
    }

    public static String buildUrl(String kePrefix, long lectureId, int type) {
        return String.format("%s/vallenix-h5/user-form/%s/%s?type=%s", AppConfig.spaBaseUrl, kePrefix, lectureId, type);
    }
}
