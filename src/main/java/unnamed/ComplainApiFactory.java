package unnamed;

import com.vallenix.android.module.share.complain.ComplainApi;

/**
 * The complaint API on the app's server.
 */
public final class ComplainApiFactory {

    private ComplainApiFactory() {
    }

    public static ComplainApi getApi() {
        return RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), ComplainApi.class);
    }
}
