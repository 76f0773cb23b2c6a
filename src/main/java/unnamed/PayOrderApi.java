/*
 * createOrder sends an order to the server on an io thread and unwraps the reply. getApi is also
 * what PayApiService calls for each of its requests.
 */
package unnamed;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.exception.ApiRspContentException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Creates orders through PayApis, answered on the main thread: the order, or an
 * ApiRspContentException with the server's message when it refused.
 */
public final class PayOrderApi {

    private PayOrderApi() {
    }

    public static PayApis getApi() {
        // A PayApis is fetched anew on each call, from RetrofitFactory instance 0, at the host's
        // current base URL.
        return RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), PayApis.class);
    }

    public static Observable<PayOrder> createOrder(RequestOrder order, String kePrefix) {
        return getApi().createUniOrder(kePrefix, null, order)
                .map(rsp -> {
                    // A reply that reports success but carries no data fails too, so onNext only
                    // ever gets an order.
                    if (!rsp.isSuccess() || rsp.getData() == null) {
                        throw new ApiRspContentException(rsp.getCode(), rsp.getMsg());
                    }
                    return rsp.getData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
