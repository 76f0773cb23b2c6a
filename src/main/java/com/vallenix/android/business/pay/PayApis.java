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

import unnamed.Observable;
import unnamed.PathParam;
import unnamed.ServerName;
import unnamed.PostRequest;
import unnamed.FieldParam;
import unnamed.FormEncoded;
import unnamed.QueryParam;
import unnamed.BodyParam;
import unnamed.GetRequest;

/**
 * Paths containing {keCourse} are scoped to one course. Red packet and coupon paths are not.
 */
public interface PayApis {

    /**
     * The server receives the ServerName string of each channel, not the enum name. The codes are
     * not contiguous: ALIPAY_HB is 10.
     */
    enum TradeChannel {
        @ServerName(name = "1")
        ALIPAY(1, "支付宝"),
        @ServerName(name = "2")
        WEIXIN(2, "微信"),
        @ServerName(name = "3")
        BANK_CARD(3, "银行卡"),
        @ServerName(name = "4")
        BALANCE(4, "余额"),
        @ServerName(name = "5")
        APPLE_SUBSCRIBE(5, "苹果订阅"),
        @ServerName(name = "10")
        ALIPAY_HB(10, "花呗分期");

        /**
         * The number and label are not stored. Only the ServerName value identifies a channel.
         */
        TradeChannel(int n, String name) {

        }
    }

    class AlipayOrderRequestData extends BaseData {
        // true 表示分期，false 表示按正常流程
        boolean instalment;
        /**
         * With the two-argument constructor, instalment stays false and instalmentPeriod stays 0.
         */
        int instalmentPeriod;

        String orderId;
        TradeChannel tradeChannel;

        /**
         * Normal, non-instalment payment request.
         */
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
    @PostRequest("/android/{keCourse}/v3/orders/uni")
    Observable<BaseRsp<PayOrder>> createUniOrder(@PathParam("keCourse") String course,
                                                 @QueryParam("fb_source") String fbSource,
                                                 @BodyParam RequestOrder requestOrder);

    /**
     * get trade channel information by order
     */
    @GetRequest("/android/v3/user_orders/{orderId}/tradechannel")
    Observable<BaseRsp<List<DiscountInfo.ChannelInfo>>> getTradeChannels(
            @PathParam("orderId") String orderId
    );

    /**
     * The response carries a Long value.
     */
    @PostRequest("/android/{keCourse}/v3/agreements/sign")
    Observable<BaseRsp<Long>> signAgreement(@PathParam("keCourse") String keCourse,
                                            @BodyParam SignAgreement signAgreement);

    /**
     * get pre order info
     */
    @PostRequest("/android/{keCourse}/v3/orders/pre_info")
    Observable<BaseRsp<PreOrderInfoWrapper>> getPreOrderInfo(@PathParam("keCourse") String course, @BodyParam RequestOrder requestOrder);

    /**
     * 获取当前下单的折扣信息。根据 order意愿，返回最优的 折扣信息
     */
    @PostRequest("/android/{keCourse}/v3/orders/pre_best")
    Observable<BaseRsp<DiscountInfo>> getBestPreOrderDiscount(@PathParam("keCourse") String course,
                                                            @BodyParam RequestOrder requestOrderParams);

    /**
     * 获取当前下单的折扣信息。根据 order，返回各个 折扣信息
     */
    @PostRequest("/android/{keCourse}/v3/orders/pre")
    Observable<BaseRsp<DiscountInfo>> getPreOrderDiscount(@PathParam("keCourse") String course,
                                                        @BodyParam RequestOrder requestOrderParams);


    /**
     * The order status comes back as a plain string.
     */
    @GetRequest("/android/{keCourse}/v3/orders/{orderId}/status")
    Observable<BaseRsp<String>> getOrderStatus(@PathParam("keCourse") String course,
                                               @PathParam("orderId") String orderId);

    /**
     * affiliatedItems is sent as one string query value.
     */
    @GetRequest("/android/{keCourse}/v3/user_content_forms/is_filled")
    Observable<BaseRsp<Boolean>> isFormFilled(@PathParam("keCourse") String keCourse,
                                              @QueryParam("content_id") long contentId,
                                              @QueryParam("content_type") int contentType,
                                              @QueryParam("form_type") int formType,
                                              @QueryParam("affiliated_items") String affiliatedItems);

    /**
     * weixin pay order create
     */
    @PostRequest("/android/{keCourse}/v3/pay/weixin")
    @FormEncoded
    Observable<BaseRsp<PayWeixinInfo>> createWeixinPay(@PathParam("keCourse") String course,
                                                     @FieldParam("order_id") String orderId);

    /**
     * alipay order create
     */
    @PostRequest("/android/{keCourse}/v3/pay/alipay/mobile_v2")
    Observable<BaseRsp<String>> createAlipayOrder(@PathParam("keCourse") String course,
                                                @BodyParam AlipayOrderRequestData alipayOrderRequestData);

    /**
     * Takes the same RequestOrder body as the pre-order calls.
     */
    @PostRequest("/android/{keCourse}/v3/orders/unpaid_order")
    Observable<BaseRsp<UnPaidOrder>> getUnPaidOrder(@PathParam("keCourse") String keCourse,
                                              @BodyParam RequestOrder requestOrder);

    /**
     * 获取协议地址
     * @return 协议地址
     */
    @GetRequest("/android/{keCourse}/v3/agreements/{productId}/url")
    Observable<BaseRsp<String>> getAgreementUrl(@PathParam("keCourse") String keCourse,
                                                @PathParam("productId") long productId);


    @GetRequest("/android/v3/red_packet_share/activities/detail/by_order")
    Observable<BaseRsp<RedPacketInfo>> getRedPacketInfoByOrder(@QueryParam("order_id") String orderId);


    /**
     * activityId is a long, like RedPacketInfo.id.
     */
    @PostRequest("/android/v3/red_packet_share/users/share_url/by_order")
    Observable<BaseRsp<String>> getRedPacketShareUrl(@QueryParam("activity_id") long activityId,
                                                     @QueryParam("order_id") String orderId);

    /**
     * Both ids are ints, like CouponTemplate.activityId and CouponTemplate.id.
     */
    @PostRequest("/android/v3/coupon/receive")
    Observable<BaseRsp<CouponReceiveRsp>> receiveCoupon(@QueryParam("activity_id") int activityId,
                                                        @QueryParam("template_id") int templateId);

    /** 公务员，获取预下单信息 */
    @PostRequest("/android/gwy/v3/orders/pre")
    Observable<BaseRsp<DiscountInfo>> getGwyPreOrderDiscount(@BodyParam RequestOrder requestOrder);

}
