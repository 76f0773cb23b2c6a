package unnamed;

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
    public c35<BaseRsp<DiscountInfo>> queryDiscountInfo(String course, RequestOrder order) {
        return c35.wrap(api().getPreOrderDiscount(course, order));
    }

    /** The order priced with the best coupon the user has for it (its userCoupon). */
    public c35<BaseRsp<DiscountInfo>> queryRecommendCoupon(String course, RequestOrder order) {
        return c35.wrap(api().getBestPreOrderDiscount(course, order));
    }

    /** The order priced, to check the invitation code that it carries. */
    public c35<BaseRsp<DiscountInfo>> checkDiscount(String course, RequestOrder order) {
        return c35.wrap(api().getPreOrderDiscount(course, order));
    }

    /** The user's unpaid order of what the order buys, if there is one (else createNew). */
    public c35<BaseRsp<UnPaidOrder>> queryUnpaidOrder(String course, RequestOrder order) {
        return c35.wrap(api().getUnPaidOrder(course, order));
    }

    public c35<BaseRsp<PreOrderInfoWrapper>> getPreOrderInfo(String course, RequestOrder order) {
        return c35.wrap(api().getPreOrderInfo(course, order));
    }

    public c35<BaseRsp<Boolean>> fetchUserInfo(String course, long productId, int contentType, int formType,
                                               String affiliatedItems) {
        return c35.wrap(api().isFormFilled(course, productId, contentType, formType, affiliatedItems));
    }
}
