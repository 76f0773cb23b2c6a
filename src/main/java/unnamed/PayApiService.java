package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.retrofit.data.BaseRsp;

/**
 * The pay page's calls to the server, through PayApis: pricing an order (with a coupon, or with
 * the best coupon the server recommends), what an order needs before it is made, and whether the
 * user's personal info form is filled. The course code names the course the order belongs to.
 */
public final class PayApiService {
    private static final PayApiService instance = new PayApiService();

    public static PayApiService getInstance() {
        return instance;
    }

    private static PayApis api() {
        return PayOrderApi.getApi();
    }

    /** The order priced with the coupon and invitation code it carries. */
    public Observable<BaseRsp<DiscountInfo>> queryDiscountInfo(String course, RequestOrder order) {
        return api().getPreOrderDiscount(course, order);
    }

    /** The order priced with the best coupon the user has for it (its userCoupon). */
    public Observable<BaseRsp<DiscountInfo>> queryRecommendCoupon(String course, RequestOrder order) {
        return api().getBestPreOrderDiscount(course, order);
    }

    /** The order priced, to check the invitation code that it carries. */
    public Observable<BaseRsp<DiscountInfo>> checkDiscount(String course, RequestOrder order) {
        return api().getPreOrderDiscount(course, order);
    }

    /** The user's unpaid order of what the order buys, if there is one (else createNew). */
    public Observable<BaseRsp<UnPaidOrder>> queryUnpaidOrder(String course, RequestOrder order) {
        return api().getUnPaidOrder(course, order);
    }

    public Observable<BaseRsp<PreOrderInfoWrapper>> getPreOrderInfo(String course, RequestOrder order) {
        return api().getPreOrderInfo(course, order);
    }

    public Observable<BaseRsp<Boolean>> fetchUserInfo(String course, long productId, int contentType, int formType,
                                               String affiliatedItems) {
        return api().isFormFilled(course, productId, contentType, formType, affiliatedItems);
    }
}
