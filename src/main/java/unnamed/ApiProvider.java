/*
 * Builds the CommonApi client through ApiFactory, using the API host plus a trailing slash.
 */
package unnamed;

public final class ApiProvider {

    public static CommonApi getApi() {
        return ApiFactory.getInstance().create(ApiHosts.getApiHost() + "/", CommonApi.class);
    }
}
