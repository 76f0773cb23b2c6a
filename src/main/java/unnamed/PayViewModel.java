/*
 * The page calls postProduct to fetch pre-order info and then price the product, and it reads the
 * results from two LiveData holders. markAgreement records the agreement state that
 * isSignAgreement and getAgreementId return, and pay hands off to PayPresenter. fetchProduct and
 * fetchUnpaidOrder return streams without choosing threads, so the caller subscribes and schedules
 * them.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.module.pay.huabei.BasePayViewModel;
import com.vallenix.android.module.pay.huabei.SaleCenterPayUtils;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.List;

/**
 * The lecture pay page's view model: the lecture's product (read from its sale detail) and its
 * price, the sale agreement the user signed for it, and the payment, which its PayPresenter runs.
 */
public class PayViewModel extends BasePayViewModel {
    private final PayPresenter payPresenter;
    private final String keCourse;
    /**
     * getProductData and getProductLiveData both return this same holder, so a value set through
     * either one reaches the observers of both.
     */
    private final MutableLiveData<InviteConfigState> productData = new MutableLiveData<>();
    private final MutableLiveData<DiscountInfo> discountInfo = new MutableLiveData<>();
    private boolean signAgreement;
    /**
     * Stays 0 until markAgreement is given a non-null id; a later null id resets it to 0.
     */
    private long agreementId;

    public PayViewModel(PayPresenter payPresenter, String keCourse) {
        this.payPresenter = payPresenter;
        this.keCourse = keCourse;
    }

    /** The page's course: its pay calls (pre-order info, prices, coupons) go under it. */
    @Override
    public String getPayChannelCode() {
        return keCourse;
    }

    @Override
    public MutableLiveData<InviteConfigState> getProductData() {
        return productData;
    }

    public MutableLiveData<InviteConfigState> getProductLiveData() {
        return productData;
    }

    @Override
    public MutableLiveData<DiscountInfo> getDiscountInfo() {
        return discountInfo;
    }

    @Override
    public void setDealerCode(String dealerCode) {
        applyInvitationCode(dealerCode);
    }

    @Override
    public void setProductInfo(InviteConfigState productInfo) {
        // Set from outside with the same true flag that postProduct passes, so both paths refresh
        // the page alike.
        refreshPayInfo(productInfo, true);
    }

    @Override
    public void removeCoupon(Coupon coupon) {
        // The coupon argument is not read: any removal clears the order's coupon by applying null.
        applyCoupon(null);
    }

    public void markAgreement(boolean signed, Long agreementId) {
        this.signAgreement = signed;
        this.agreementId = agreementId == null ? 0 : agreementId;
    }

    public boolean isSignAgreement() {
        return signAgreement;
    }

    public long getAgreementId() {
        return agreementId;
    }

    /** Ready to pay once the product and its price are known. */
    public boolean isReady() {
        // Both holders must be filled; for example, a product that is shown but not yet priced
        // gives false.
        return productData.getValue() != null && discountInfo.getValue() != null;
    }

    public RequestOrder buildRequestOrder() {
        return getRequestOrder();
    }

    public void pay(FbActivity activity, String keCourse, RequestOrder requestOrder, PayApis.TradeChannel channel,
                    DiscountInfo.InstalmentInfo instalmentInfo, Runnable onDone) {
        // The keCourse argument is passed on, not the field, so a caller can pay under a course
        // other than getPayChannelCode's.
        payPresenter.pay(keCourse, channel, requestOrder, instalmentInfo);
    }

    /** The lecture as the product that the page sells. */
    public Observable<Product> fetchProduct(String keCourse, long lectureId) {
        return ApiClient.getInstance().getLectureDetailForSale(keCourse, lectureId).map(rsp -> {
            // No scheduler is set here, so this mapping runs on whichever thread the caller
            // subscribes on. A failed or empty reply ends the stream with ApiRspContentException.
            if (!rsp.isSuccess() || rsp.getData() == null) {
                throw new ApiRspContentException(rsp.getCode(), rsp.getMsg());
            }
            Lecture lecture = rsp.getData();
            Product product = new Product();
            product.productId = lecture.getId();
            product.contentType = lecture.getContentType();
            product.title = lecture.getTitle();
            // price takes the lecture's origin price and payPrice takes its pay price; a lecture
            // sold at 99 down from 199 gives price 199 and payPrice 99.
            product.price = lecture.getOriginPrice();
            product.payPrice = lecture.getPayPrice();
            return product;
        });
    }

    /** The user's unpaid order of the lecture (with the service options), if the server keeps one. */
    public Observable<BaseRsp<UnPaidOrder>> fetchUnpaidOrder(String keCourse, long lectureId,
                                                      List<Customer.CustomerServiceOption> serviceOptions) {
        // The unpaid-order call starts only after fetchProduct emits; if the lecture detail fails,
        // that error ends the stream and getUnPaidOrder is never called.
        return fetchProduct(keCourse, lectureId).flatMap(product -> PayOrderApi.getApi().getUnPaidOrder(keCourse,
                RequestOrder.create(product, null, 1, SaleCenterPayUtils.buildRequestItems(serviceOptions))));
    }

    /** Asks what the order needs before it is made, then shows the product and prices it. */
    public void postProduct(InviteConfigState state) {
        // Built with the same arguments as the order in fetchUnpaidOrder, taken from the state's
        // product and items.
        RequestOrder order = RequestOrder.create(state.getProduct(), null, 1,
                SaleCenterPayUtils.buildRequestItems(state.getItems()));
        // The reply is observed on the main thread, so refreshPayInfo runs there in both
        // callbacks.
        PayApiService.getInstance().getPreOrderInfo(getPayChannelCode(), order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<PreOrderInfoWrapper>>() {
                    @Override
                    public void onSuccess(BaseRsp<PreOrderInfoWrapper> rsp) {
                        state.setPreOrderInfo(rsp.getData());
                        refreshPayInfo(state, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the state's pre-order info is left unchanged, and
                        // refreshPayInfo still runs with it.
                        refreshPayInfo(state, true);
                    }
                });
    }
}
