package unnamed;

import com.vallenix.android.module.ocr.answersheet.AlgoApi;

/** The answer sheet reading service, at the app's host. */
public final class AlgoApiProvider {
    private AlgoApiProvider() {
    }

    public static AlgoApi get() {
        return RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), AlgoApi.class);
    }
}
