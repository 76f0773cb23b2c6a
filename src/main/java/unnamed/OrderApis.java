package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.module.pay.data.PagingResponse;
import com.vallenix.android.module.pay.data.UserPrizeExpressInfo;
import com.vallenix.android.module.pay.orderlist.OrderStat;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user's orders on the server. A list answers a page whole (PagingResponse): the orders
 * after next_id, newest first, and the id that the next page starts after.
 */
public interface OrderApis {

    static OrderApis getInstance() {
        return RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), OrderApis.class);
    }

    @GET("/android/v3/user_orders/stat")
    Observable<BaseRsp<OrderStat>> getOrderStat();

    @GET("/android/v3/user_orders")
    Observable<PagingResponse<UserOrder>> listOrders(@Query("next_id") long nextId, @Query("len") int len);

    /** The earnest orders whose final payment is due. */
    @GET("/android/v3/user_orders/final_pay")
    Observable<PagingResponse<UserOrder>> listFinalOrders(@Query("next_id") long nextId, @Query("len") int len);

    @GET("/android/v3/user_orders/{orderId}")
    Observable<BaseRsp<UserOrder>> getOrder(@Path("orderId") long orderId);

    /** How the order's product sets are delivered. */
    @GET("/android/v3/user_orders/{orderId}/express_info")
    Observable<BaseRsp<UserPrizeExpressInfo>> getExpressInfo(@Path("orderId") long orderId);

    @POST("/android/v3/user_orders/{orderId}/cancel")
    Observable<BaseRsp<Boolean>> cancelOrder(@Path("orderId") long orderId);
}
