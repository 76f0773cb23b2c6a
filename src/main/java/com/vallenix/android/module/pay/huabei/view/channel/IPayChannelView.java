/*
 * Defines the contract for a pay-channel picker and shares three lookup tables keyed by trade
 * channel: full display names, short labels and icon drawables. Implementations report the chosen
 * channel and instalment plan and notify listeners when either one changes.
 */
package com.vallenix.android.module.pay.huabei.view.channel;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.module.pay.data.DiscountInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DrawableRes2;
import unnamed.SelectListener;

public interface IPayChannelView {
    /**
     * Full names: Alipay, WeChat Pay and Huabei instalments.
     */
    Map<PayApis.TradeChannel, String> channelNames = new HashMap<PayApis.TradeChannel, String>() {{
        put(PayApis.TradeChannel.ALIPAY, "支付宝");
        put(PayApis.TradeChannel.WEIXIN, "微信支付");
        put(PayApis.TradeChannel.ALIPAY_HB, "花呗分期");
    }};

    /**
     * Short labels, used as the text under each channel icon in PayChannelHorizontalView.
     */
    Map<PayApis.TradeChannel, String> channelShortNames = new HashMap<PayApis.TradeChannel, String>() {{
        put(PayApis.TradeChannel.ALIPAY, "支付宝");
        put(PayApis.TradeChannel.WEIXIN, "微信");
        put(PayApis.TradeChannel.ALIPAY_HB, "花呗");
    }};

    // keyed by trade channel despite the declared key type
    Map<Integer, Integer> channelIconResIds = new HashMap() {{
        // ChannelViewHolder.bind skips any channel that has no entry here, so a channel must be
        // added to this map to be shown.
        put(PayApis.TradeChannel.ALIPAY, DrawableRes2.pay_channel_alipay);
        put(PayApis.TradeChannel.WEIXIN, DrawableRes2.pay_channel_weixin);
        put(PayApis.TradeChannel.ALIPAY_HB, DrawableRes2.pay_channel_ali_huabei);
    }};

    void setVisibility(int visibility);
    void setChannels(List<DiscountInfo.ChannelInfo> channels);
    PayApis.TradeChannel getPayChannel();
    DiscountInfo.InstalmentInfo getInstalmentInfo();
    void setChannelSelectListener(SelectListener channelSelectListener);
    void setInstalmentListener(SelectListener instalmentListener);
}
