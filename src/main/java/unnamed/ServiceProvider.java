package unnamed;

import com.vallenix.android.ke.api.JPBKeApi;

/** The prime lecture API (JPBKeApi) on the app's server. */
public final class ServiceProvider {
    private ServiceProvider() {
    }

    public static JPBKeApi getApi() {
        return ServiceCreator.create(HostManager.instance.baseUrl() + "/", JPBKeApi.class);
    }
}
