/*
 * Binds one UserOrder into the pay_order_item row layout. bind sets the shared texts and click
 * handlers, then chooses which action buttons and hint rows to show from the order status, the
 * agreement sign status on its post info, the logistics info and any group-order payload. After
 * that it rebuilds the item list, swaps in point pricing for point orders and applies the
 * earnest-order block. Click handlers either call a listener passed in by the adapter, route
 * through Router to a detail page, show a toast, or open the agreement through AgreementSignUtil.
 * Because holders are recycled, the branches set visibility explicitly instead of relying on
 * layout defaults.
 */
package com.vallenix.android.module.pay.orderlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.pay.payagreement.AgreementSignUtil;

import java.util.Locale;

import unnamed.CollectionUtils2;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StatsLogger;
import unnamed.ViewHolderHelper;

public class OrderViewHolder extends RecyclerView.ViewHolder {
    public FbActivity activity;

    public OrderViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(
          PayLayouts.pay_order_item,
          viewGroup,
          false));
    }

    /**
     * Must run on every rebind: the lambdas capture this call's order and listeners, so a recycled
     * row never acts on an earlier order.
     */
    public void bind(
      FbActivity activity,
      final UserOrder userOrder,
      final OrderListAdapter.CancelListener cancelListener,
      final OrderListAdapter.InviteListener inviteListener) {
        this.activity = activity;
        // The price is built as a span with the currency sign at 11sp followed by the pay fee;
        // bindPointPrice later replaces it for point orders.
        final ViewHolderHelper vh = new ViewHolderHelper(itemView)
          .setText(IdRes2.order_id, String.format(Locale.CHINA, "订单编号：%d", userOrder.getId()))
          .setText(IdRes2.product_count, String.format("实付金额：共%d件 ", userOrder.getTotalQuantity()))
          .setText(IdRes2.pay_fee, new SpanUtils().append("¥").setFontSize(11, true).append(String.valueOf(userOrder.getPayFee())).create())
          .setOnClick(IdRes2.cancel, view -> onCancelClick(cancelListener, userOrder, view))
          .setOnClick(IdRes2.logistics, view -> onLogisticsClick(userOrder, view))
          .setOnClick(IdRes2.logistics_down, view -> onLogisticsDownClick(userOrder, view))
          .setOnClick(IdRes2.invite_join_group, view -> onInviteClick(inviteListener, userOrder, view))
          .setOnClick(IdRes2.sign_agreement, view -> onSignAgreementClick(activity, userOrder, view))
          .setOnClick(IdRes2.agreement, view -> onAgreementClick(activity, userOrder, view))
          .setOnClick(IdRes2.agreement_down, view -> onAgreementDownClick(activity, userOrder, view));
        // Status 0 and -1 get fixed layouts; every other status falls to the default branch, where
        // agreement, logistics and group-order data decide the buttons.
        switch (userOrder.getStatus()) {
            case 0:
                // Status 0 splits on the expiry time: once the current time is past getExpiredTime
                // the hint, cancel and pay buttons are hidden, otherwise the countdown hint is
                // shown with cancel and pay.
                if (System.currentTimeMillis() > userOrder.getExpiredTime()) {
                    vh.setText(IdRes2.status, userOrder.getStatusStr())
                      .setTextColor(IdRes2.status, 0xFFF8563D)
                      .setVisibility(IdRes2.hint_content, View.GONE)
                      .setVisibility(IdRes2.logistic_agreement_show_both, View.GONE)
                      .setVisibility(IdRes2.cancel, View.GONE)
                      .setVisibility(IdRes2.logistics, View.GONE)
                      .setVisibility(IdRes2.agreement, View.GONE)
                      .setVisibility(IdRes2.invite_join_group, View.GONE)
                      .setVisibility(IdRes2.pay, View.GONE);
                } else {
                    vh.setText(IdRes2.status, userOrder.getStatusStr())
                      .setTextColor(IdRes2.status, 0xFFF8563D)
                      .setVisibility(IdRes2.hint_content, View.VISIBLE)
                      .setVisibility(IdRes2.sign_agreement, View.GONE)
                      .setVisibility(IdRes2.agreement, View.GONE)
                      .setVisibility(IdRes2.sign_icon, View.GONE)
                      .setText(IdRes2.count_down_status, userOrder.getCountDownStatusStr())
                      .setVisibility(IdRes2.cancel, View.VISIBLE)
                      .setVisibility(IdRes2.logistics, View.GONE)
                      .setVisibility(IdRes2.logistic_agreement_show_both,View.GONE)
                      .setVisibility(IdRes2.invite_join_group, View.GONE)
                      .setVisibility(IdRes2.pay, View.VISIBLE);
                }
                break;
            // Status -1 shows only the status text, with hint, cancel, logistics, agreement and
            // pay hidden.
            case -1:
                vh.setText(IdRes2.status, userOrder.getStatusStr())
                  .setTextColor(IdRes2.status, 0xFF8A9095)
                  .setVisibility(IdRes2.hint_content, View.GONE)
                  .setVisibility(IdRes2.logistic_agreement_show_both, View.GONE)
                  .setVisibility(IdRes2.cancel, View.GONE)
                  .setVisibility(IdRes2.logistics, View.GONE)
                  .setVisibility(IdRes2.agreement, View.GONE)
                  .setVisibility(IdRes2.pay, View.GONE);
                break;
            default:
                // show_both becomes visible only when the agreement is in sign status 2 and
                // logistics info exists; later steps read this view's visibility, so it has to be
                // set first.
                if (userOrder.getPostInfo() != null
                        && userOrder.getPostInfo().getUserAgreement() != null
                        && userOrder.getPostInfo().getUserAgreement()
                                .getSignStatus() == 2
                        && userOrder.getLogisticsInfo() != null)
                {
                    vh.setVisibility(IdRes2.logistic_agreement_show_both, View.VISIBLE);
                } else {
                    vh.setVisibility(IdRes2.logistic_agreement_show_both,View.GONE);
                }
                // Sign status 1 shows the sign prompt and sign button. Sign status 2 shows the
                // single agreement button only when show_both stayed hidden: status 2 without
                // logistics info gives the agreement button, status 2 with logistics gives
                // show_both instead. Otherwise a group-order payload with status 0 shows the hint
                // and invite button only while its end time is in the future. Anything else hides
                // the hint and the agreement button.
                if (userOrder.getPostInfo() != null
                        && userOrder.getPostInfo().getUserAgreement() != null
                        && userOrder.getPostInfo().getUserAgreement()
                                .getSignStatus() == 1) {
                    //展示签约相关信息
                    vh.setVisibility(IdRes2.hint_content, View.VISIBLE)
                      .setVisibility(IdRes2.sign_icon, View.VISIBLE)
                      .setVisibility(IdRes2.sign_agreement, View.VISIBLE)
                      .setVisibility(IdRes2.agreement, View.GONE)
                      .setVisibility(IdRes2.logistic_agreement_show_both,View.GONE)
                      .setVisibility(IdRes2.invite_join_group, View.GONE)
                      .setText(IdRes2.count_down_status, "为保障您的权益，请尽快完成签约");
                } else if (userOrder.getPostInfo() != null
                        && userOrder.getPostInfo().getUserAgreement() != null
                        && userOrder.getPostInfo().getUserAgreement()
                                .getSignStatus() == 2) {
                    //隐藏签约相关信息
                    vh.setVisibility(IdRes2.hint_content, View.GONE)
                      .setVisibility(IdRes2.sign_icon, View.GONE)
                      .setVisibility(IdRes2.sign_agreement, View.GONE)
                      .setVisible(IdRes2.agreement, vh.findView(IdRes2.logistic_agreement_show_both).getVisibility()
                              == View.GONE)
                      .setVisibility(IdRes2.invite_join_group, View.GONE);

                } else if (userOrder.getGroupOrderPayload() != null
                        && userOrder.getGroupOrderPayload().getStatus() == 0) {
                    // 拼团相关的信息
                    vh.setVisible(IdRes2.hint_content,
                            userOrder.getGroupOrderPayload().getEndTime() > System.currentTimeMillis())
                      .setText(IdRes2.count_down_status,
                              userOrder.getGroupOrderPayload().getCountDownStatusStr())
                      .setVisible(IdRes2.invite_join_group,
                            userOrder.getGroupOrderPayload().getEndTime() > System.currentTimeMillis())
                      .setVisibility(IdRes2.sign_icon, View.GONE)
                      .setVisibility(IdRes2.agreement, View.GONE)
                      .setVisibility(IdRes2.sign_agreement, View.GONE)
                      .setText(IdRes2.invite_join_group, userOrder.getGroupOrderPayload().getInviteText());
                } else {
                    // 其它
                    vh.setVisibility(IdRes2.hint_content, View.GONE)
                      .setVisibility(IdRes2.agreement, View.GONE);
                }
                // Logistics is shown only when logistics info exists and show_both is hidden, so
                // the combined row and the single button never appear together; sign status 1 with
                // logistics info, for example, leaves show_both hidden and the logistics button
                // visible.
                vh.setText(IdRes2.status, userOrder.getStatusStr())
                  .setTextColor(IdRes2.status, 0xFF8A9095)
                  .setVisibility(IdRes2.cancel, View.GONE)
                  .setVisibility(
                    IdRes2.logistics,
                    userOrder.getLogisticsInfo() == null ||
                     (vh.findView(IdRes2.logistic_agreement_show_both).getVisibility() != View.GONE)
                      ? View.GONE : View.VISIBLE)
                  .setVisibility(IdRes2.pay, View.GONE);
        }

        bindItems(userOrder);
        // Row click and pay button both open the order detail; they differ only in the label that
        // openOrderDetail logs.
        itemView.setOnClickListener(view -> onOrderDetailClick(userOrder, view));
        vh.setOnClick(IdRes2.pay, view -> onPayClick(userOrder, view));
        // Runs after the initial setText calls so that a point order's count and price replace the
        // cash ones.
        bindPointPrice(userOrder, vh);
        // bindEarnestOrder reports whether this is an earnest order; the default pay label is
        // written only when it is not, and the earnest container is shown exactly when it returned
        // true.
        boolean earnestOrder = EarnestOrderUtils.bindEarnestOrder(itemView, userOrder);
        if (!earnestOrder) {
            vh.setText(IdRes2.pay, "立即支付");
        }
        vh.setVisible(IdRes2.earnest_container, earnestOrder);
    }

    /**
     * For non-point orders only the icon is hidden, keeping the cash price set in bind; point
     * orders get the point count text and getPayPoint as a plain number beside the icon.
     */
    public final void bindPointPrice(UserOrder product, ViewHolderHelper vh) {
        TextView payFeeView = (TextView) vh.findView(IdRes2.pay_fee);
        if (!product.isPoint()) {
            vh.setVisibility(IdRes2.vallenix_icon, View.GONE);
            return;
        }
        vh.setText(IdRes2.product_count, String.format("消耗粉币: 共%d件 ", product.getTotalQuantity()))
          .setText(IdRes2.pay_fee, String.format("%d", product.getPayPoint()))
          .setVisibility(IdRes2.vallenix_icon, View.VISIBLE);
    }

    /**
     * Clears the items container first because a recycled holder still holds the previous order's
     * rows; a null or empty item list leaves it empty. Each item is inflated fresh: content type 9
     * uses the point layout bound by bindItemView, the rest use the content layout bound by
     * OrderItemViews with the order's earnest flag.
     */
    public final void bindItems(UserOrder userOrder) {
        LinearLayout layout = itemView.findViewById(IdRes2.items);
        layout.removeAllViews();
        if (CollectionUtils2.isEmpty(userOrder.getItems())) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (UserOrderItem item : userOrder.getItems()) {
            View view;
            // content type 9 is shown as a point item
            if (item.getContentType() == 9) {
                view = inflater.inflate(PayLayouts.order_detail_point, layout, false);
                bindItemView(view, item);
            } else {
                view = inflater.inflate(PayLayouts.pay_order_content_item, layout, false);
                OrderItemViews.bindOrderItemView(view, item, userOrder.isEarnestOrder(), false);
            }
            layout.addView(view);
        }
    }

    /**
     * Strips the point layout's own background and padding so it sits flush inside the order card;
     * the thumbnail is hidden when its URL is empty and otherwise loaded with Glide, and the point
     * view is made INVISIBLE so it keeps its space.
     */
    public final void bindItemView(View view, UserOrderItem item) {
        view.setBackground(null);
        view.setPadding(0, 0, 0, 0);
        ImageView imageView = view.findViewById(IdRes2.thumbnail);
        if (TextUtils.isEmpty(item.getContentThumbUrl())) {
            imageView.setVisibility(View.GONE);
        } else {
            Glide.with(view)
              .load(item.getContentThumbUrl())
              .into(imageView);
        }

        TextView titleView = view.findViewById(IdRes2.title);
        titleView.setText(item.getContentTitle());

        View pointView = view.findViewById(IdRes2.point);
        pointView.setVisibility(View.INVISIBLE);
    }

    private void onOrderDetailClick(UserOrder userOrder, View view) {
        openOrderDetail(userOrder, "订单详情");
    }

    private void onPayClick(UserOrder userOrder, View view) {
        openOrderDetail(userOrder, "立即支付");
    }

    /**
     * Opens the order detail with the whole UserOrder as a parameter and request code 100, then
     * logs the action label under a fixed event id.
     */
    public final void openOrderDetail(UserOrder userOrder, String label) {
        RouteRequest request = new RouteRequest.Builder()
          .path("/pay/orders/detail")
          .param("userOrder", userOrder)
          .requestCode(100)
          .build();
        Router.getInstance().open(itemView.getContext(), request);

        StatsLogger.log(40011302L, "选择操作", label);
    }

    /**
     * Invokes the adapter's listener directly; the holder itself does no cancelling.
     */
    public static void onCancelClick(
      final OrderListAdapter.CancelListener cancelListener,
      final UserOrder userOrder,
      View view) {
        cancelListener.onCancel(userOrder);
    }

    public static void onInviteClick(
      final OrderListAdapter.InviteListener inviteListener,
      final UserOrder userOrder,
      View view) {
        inviteListener.onInvite(userOrder);
    }

    public static void onLogisticsClick(
      final UserOrder userOrder,
      final View view) {

        // With no logistics info or an empty logistics URL a short toast is shown and no page
        // opens; otherwise fix() is run on the item, and the item plus the order's items converted
        // by items2ProductSet go to the logistics detail route.
        LogisticsItem logisticsInfo = userOrder.getLogisticsInfo();
        if (logisticsInfo == null || TextUtils.isEmpty(logisticsInfo.getLogisticsUrl())) {
            ToastUtils.showShort("商品未发货，暂无物流信息");
            return;
        }
        logisticsInfo.fix();
        RouteRequest request = new RouteRequest.Builder()
          .path("/logistics/detail")
          .param("logisticsInfo", logisticsInfo)
          .param("productSets", userOrder.items2ProductSet())
          .build();
        Router.getInstance().open(view.getContext(), request);
    }

    /**
     * Same check and route as onLogisticsClick, bound to the logistics_down view.
     */
    public static void onLogisticsDownClick(
            final UserOrder userOrder,
            final View view) {

        LogisticsItem logisticsInfo = userOrder.getLogisticsInfo();
        if (logisticsInfo == null || TextUtils.isEmpty(logisticsInfo.getLogisticsUrl())) {
            ToastUtils.showShort("商品未发货，暂无物流信息");
            return;
        }
        logisticsInfo.fix();
        RouteRequest request = new RouteRequest.Builder()
                .path("/logistics/detail")
                .param("logisticsInfo", logisticsInfo)
                .param("productSets", userOrder.items2ProductSet())
                .build();
        Router.getInstance().open(view.getContext(), request);
    }

    /**
     * All three agreement handlers open the same agreement through AgreementSignUtil with the post
     * info and its KePrefix; they differ only in the view they are bound to.
     */
    public static void onSignAgreementClick(
      FbActivity activity,
      final UserOrder userOrder,
      final View view) {
        AgreementSignUtil.openAgreement(
          activity,
          userOrder.getPostInfo().getKePrefix(),
          userOrder.getPostInfo());
    }

    public static void onAgreementClick(
      FbActivity activity,
      final UserOrder userOrder,
      final View view) {
        AgreementSignUtil.openAgreement(
          activity,
          userOrder.getPostInfo().getKePrefix(),
          userOrder.getPostInfo());
    }

    public static void onAgreementDownClick(
            FbActivity activity,
            final UserOrder userOrder,
            final View view) {
        AgreementSignUtil.openAgreement(
                activity,
                userOrder.getPostInfo().getKePrefix(),
                userOrder.getPostInfo());
    }
}
