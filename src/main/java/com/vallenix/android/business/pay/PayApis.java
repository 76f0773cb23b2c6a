/*
 * Declares the Retrofit endpoints for the payment flow: pre-order discount lookups, order
 * creation, status lookup, payment creation through createWeixinPay and createAlipayOrder,
 * agreement signing, red-packet sharing and coupon claiming. Each method returns an Observable of
 * a BaseRsp envelope, so the payload sits inside the wrapper and the request runs when the
 * Observable is subscribed. Most paths take the course segment through {keCourse}. Trade channels,
 * red packets, coupons and the gwy pre-order use fixed paths. The Alipay call sends an
 * AlipayOrderRequestData body, while createWeixinPay posts the order id as a form field.
 */
package com.vallenix.android.business.pay;

import com.vallenix.android.business.pay.data.CouponReceiveRsp;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.business.pay.data.PayWeixinInfo;
import com.vallenix.android.business.pay.data.RedPacketInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.data.SignAgreement;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Path;
import com.squareup.moshi.Json;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.GET;

public interface PayApis {

    /**
     * Payment channels. The Json names make Moshi write each constant as its numeric code string,
     * so WEIXIN becomes "2". A constant's wire value changes only with its annotation.
     */
    enum TradeChannel {
        @Json(name = "1")
        ALIPAY(1, "支付宝"),
        @Json(name = "2")
        WEIXIN(2, "微信"),
        @Json(name = "3")
        BANK_CARD(3, "银行卡"),
        @Json(name = "4")
        BALANCE(4, "余额"),
        @Json(name = "5")
        APPLE_SUBSCRIBE(5, "苹果订阅"),
        /**
         * Codes skip 6 to 9, so ordinal() does not match the wire code: here the ordinal is 5 but
         * the code is 10.
         */
        @Json(name = "10")
        ALIPAY_HB(10, "花呗分期");

        TradeChannel(int n, String name) {

        }
    }

    /**
     * Request body for createAlipayOrder; the channel is written through the enum's Json name.
     */
    class AlipayOrderRequestData extends BaseData {
        // true 表示分期，false 表示按正常流程
        boolean instalment;
        /**
         * Instalment count. The two-argument constructor leaves it at 0 and leaves instalment
         * false.
         */
        int instalmentPeriod;

        String orderId;
        TradeChannel tradeChannel;

        public AlipayOrderRequestData(String orderId, TradeChannel tc) {
            this.orderId = orderId;
            this.tradeChannel = tc;
        }

        public AlipayOrderRequestData(String orderId, TradeChannel tc, boolean instalment, int instalmentPeriod) {
            this.orderId = orderId;
            this.tradeChannel = tc;
            this.instalment = instalment;
            this.instalmentPeriod = instalmentPeriod;
        }
    }

    /**
     * unified order create
     */
    @POST("/android/{keCourse}/v3/orders/uni")
    Observable<BaseRsp<PayOrder>> createUniOrder(@Path("keCourse") String course,
                                                 @Query("fb_source") String fbSource,
                                                 @Body RequestOrder requestOrder);

    /**
     * get trade channel information by order
     */
    @GET("/android/v3/user_orders/{orderId}/tradechannel")
    Observable<BaseRsp<List<DiscountInfo.ChannelInfo>>> getTradeChannels(
            @Path("orderId") String orderId
    );

    @POST("/android/{keCourse}/v3/agreements/sign")
    Observable<BaseRsp<Long>> signAgreement(@Path("keCourse") String keCourse,
                                            @Body SignAgreement signAgreement);

    /**
     * get pre order info
     */
    @POST("/android/{keCourse}/v3/orders/pre_info")
    Observable<BaseRsp<PreOrderInfoWrapper>> getPreOrderInfo(@Path("keCourse") String course, @Body RequestOrder requestOrder);

    /**
     * 获取当前下单的折扣信息。根据 order意愿，返回最优的 折扣信息
     */
    @POST("/android/{keCourse}/v3/orders/pre_best")
    Observable<BaseRsp<DiscountInfo>> getBestPreOrderDiscount(@Path("keCourse") String course,
                                                            @Body RequestOrder requestOrderParams);

    /**
     * 获取当前下单的折扣信息。根据 order，返回各个 折扣信息
     */
    @POST("/android/{keCourse}/v3/orders/pre")
    Observable<BaseRsp<DiscountInfo>> getPreOrderDiscount(@Path("keCourse") String course,
                                                        @Body RequestOrder requestOrderParams);


    /**
     * The status comes back as a plain String inside BaseRsp, not as a typed value.
     */
    @GET("/android/{keCourse}/v3/orders/{orderId}/status")
    Observable<BaseRsp<String>> getOrderStatus(@Path("keCourse") String course,
                                               @Path("orderId") String orderId);

    /**
     * All five values go in the query string. A null affiliatedItems drops that parameter, because
     * Retrofit omits null query values.
     */
    @GET("/android/{keCourse}/v3/user_content_forms/is_filled")
    Observable<BaseRsp<Boolean>> isFormFilled(@Path("keCourse") String keCourse,
                                              @Query("content_id") long contentId,
                                              @Query("content_type") int contentType,
                                              @Query("form_type") int formType,
                                              @Query("affiliated_items") String affiliatedItems);

    /**
     * weixin pay order create
     */
    @POST("/android/{keCourse}/v3/pay/weixin")
    @FormUrlEncoded
    Observable<BaseRsp<PayWeixinInfo>> createWeixinPay(@Path("keCourse") String course,
                                                     @Field("order_id") String orderId);

    /**
     * alipay order create
     */
    @POST("/android/{keCourse}/v3/pay/alipay/mobile_v2")
    Observable<BaseRsp<String>> createAlipayOrder(@Path("keCourse") String course,
                                                @Body AlipayOrderRequestData alipayOrderRequestData);

    /**
     * Sends a RequestOrder body, as createUniOrder and the pre-order calls do, and yields an
     * UnPaidOrder.
     */
    @POST("/android/{keCourse}/v3/orders/unpaid_order")
    Observable<BaseRsp<UnPaidOrder>> getUnPaidOrder(@Path("keCourse") String keCourse,
                                              @Body RequestOrder requestOrder);

    /**
     * 获取协议地址
     * @return 协议地址
     */
    @GET("/android/{keCourse}/v3/agreements/{productId}/url")
    Observable<BaseRsp<String>> getAgreementUrl(@Path("keCourse") String keCourse,
                                                @Path("productId") long productId);


    /**
     * Fixed path with no course segment. The order id is a String here, while the share-url call
     * below also needs the activity's long id.
     */
    @GET("/android/v3/red_packet_share/activities/detail/by_order")
    Observable<BaseRsp<RedPacketInfo>> getRedPacketInfoByOrder(@Query("order_id") String orderId);


    /**
     * A POST with only query parameters and no body; activityId is a long, as RedPacketInfo.id is.
     */
    @POST("/android/v3/red_packet_share/users/share_url/by_order")
    Observable<BaseRsp<String>> getRedPacketShareUrl(@Query("activity_id") long activityId,
                                                     @Query("order_id") String orderId);

    /**
     * Takes int ids, the same types as CouponTemplate.activityId and CouponTemplate.id. Both go in
     * the query string of a POST with no body.
     */
    @POST("/android/v3/coupon/receive")
    Observable<BaseRsp<CouponReceiveRsp>> receiveCoupon(@Query("activity_id") int activityId,
                                                        @Query("template_id") int templateId);

    /** 公务员，获取预下单信息 */
    @POST("/android/gwy/v3/orders/pre")
    Observable<BaseRsp<DiscountInfo>> getGwyPreOrderDiscount(@Body RequestOrder requestOrder);

}
