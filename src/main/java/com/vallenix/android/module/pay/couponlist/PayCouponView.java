/*
 * Draws one coupon card: its title, amount, type label, validity dates and either a "use" button
 * or a selection checkbox, depending on the flags passed to bindCoupon. Clicks go three ways. The
 * "how" link opens HowDialog with the coupon and flags packed in a Bundle. The use button routes
 * to the coupon's jump path or to the home lecture tab. A tap on the card either toggles selection
 * through the caller's callback or only logs an event. LabelKey maps a coupon type and its enabled
 * state to a label drawable.
 */
package com.vallenix.android.module.pay.couponlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.tracker.view.ViewTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.ActivityUtils2;
import unnamed.Callback2;
import unnamed.CompactMap;
import unnamed.DrawableRes2;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StatsLogger;
import unnamed.StringRes2;
import unnamed.StringUtils;
import unnamed.ViewHolderHelper;

public class PayCouponView extends LinearLayout {

    @BindView(IdRes2.title)
    TextView title;
    @BindView(IdRes2.price)
    TextView price;
    @BindView(IdRes2.type)
    TextView type;
    @BindView(IdRes2.time)
    TextView time;
    @BindView(IdRes2.how)
    View how;
    @BindView(IdRes2.use)
    TextView use;
    @BindView(IdRes2.checkbox)
    CheckBox checkBox;
    @BindView(IdRes2.leftCouponAmountAndLabelPanel)
    View leftCouponAmountAndLabelPanel;
    @BindView(IdRes2.coupon)
    ImageView coupon;

    public PayCouponView(Context context) {
        this(context, null);
    }

    public PayCouponView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, because binding looks up
     * the child views by id.
     */
    public PayCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(PayLayouts.pay_coupon_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Does nothing unless the hosting activity is an FbActivity. The Bundle keys written here are
     * the ones HowDialog reads back.
     */
    private void showHowDialog(Coupon coupon, boolean selectable, boolean hideUse, View view) {
        Activity activity = ActivityUtils2.getActivity(this);
        if (!(activity instanceof FbActivity)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(Coupon.class.getName(), coupon);
        bundle.putBoolean("SELECTABLE", selectable);
        bundle.putBoolean("HIDE_USE", hideUse);
        ((FbActivity) activity).getPageController().showDialog(HowDialog.class, bundle);
        StatsLogger.logEvent(40011203L);
    }

    /**
     * The selected flag was captured when the card was bound, so a tap always flips relative to
     * that state. Unchecking sends null to the callback, and checking sends the coupon.
     */
    private void onCheckClick(boolean selected, Callback2<Coupon, Coupon> onSelectCallback, Coupon coupon, View view) {
        if (selected) {
            checkBox.setChecked(false);
            onSelectCallback.apply(null);
        } else {
            checkBox.setChecked(true);
            onSelectCallback.apply(coupon);
        }
    }

    public static void onDefaultClick(View view) {
        StatsLogger.logEvent(20013005L);
    }

    /**
     * Routing falls into three cases. With no template or no jump path, it opens home on the
     * lecture tab and clears the activity stack above it. An http or https path opens in the
     * browser route. Any other path is routed as it is. The click is logged in every case.
     */
    private void onUseClick(Coupon coupon, View view) {
        CouponTemplate couponTemplate = coupon.getCouponTemplate();
        if (couponTemplate == null
                || StringUtils.isEmpty(couponTemplate.getJumpPath())) {
            RouteRequest homeRequest = new RouteRequest.Builder()
                    .setPath("/home")
                    .addParam("tab", "lecture")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .build();
            Router.getInstance().route(getContext(), homeRequest);
        } else {
            if (couponTemplate.getJumpPath().startsWith("http://")
                    || couponTemplate.getJumpPath().startsWith("https://")) {
                Router.getInstance().route(getContext(),
                        new RouteRequest.Builder()
                                .setPath("/browser")
                                .addParam("url", couponTemplate.getJumpPath())
                                .build());
            } else {
                Router.getInstance().routePath(getContext(), couponTemplate.getJumpPath());
            }
        }
        StatsLogger.logEvent(40011201L);
        HashMap<String, Object> labelParams = new HashMap<>();
        // Falls back to an empty template id when the coupon has no template.
        labelParams.put("template_id", couponTemplate != null ? couponTemplate.getId() : "");
        labelParams.put("coupon_id", coupon.getCouponId());
        ViewTracker.getInstance().trackClick(this, "coupon", labelParams);
    }

    public void bindCoupon(Coupon coupon, boolean selectable, boolean selected,
                           boolean hideUse, Callback2<Coupon, Coupon> onSelectCallback) {
        title.setText(coupon.getCouponTemplate().subTitle);
        refreshUseButton(coupon, selectable, hideUse);

        // Selectable cards are always enabled. Otherwise a card is greyed out when its status is 1
        // or -1 or it is not available; for example, status 0 and available gives enabled.
        boolean enabled = selectable || !(coupon.getStatus() == 1 || coupon.getStatus() == -1 || !coupon.isAvailable());
        // The enabled flag picks the coloured or the grey label. For an unmapped type the result
        // is -1, and the image view keeps whatever image it already holds.
        int res = LabelKey.getLabelRes(coupon.getType(), enabled);
        if (res > 0) {
            this.coupon.setImageResource(res);
        }
        leftCouponAmountAndLabelPanel.setBackgroundResource(enabled ? DrawableRes2.pay_coupon_item_left_round_bg : DrawableRes2.pay_coupon_item_left_round_gray_bg);
        String couponMoney = CouponUtils.getAmountText(coupon);
        price.setText(couponMoney);
        // Amount text longer than 4 characters gets the smaller size: "1000" stays at 36, while
        // "99.99" drops to 25.
        price.setTextSize(couponMoney.length() > 4 ? 25 : 36);
        type.setText(coupon.getCouponTemplate().getTitle());
        // type 3 is a discount coupon
        new ViewHolderHelper(this)
                .setVisibility(IdRes2.rmb, coupon.getType() == 3 ? View.GONE : View.VISIBLE)
                .setVisibility(IdRes2.discount, coupon.getType() == 3 ? View.VISIBLE : View.GONE);

        // Both validity times go through new Date(long), so they are read as epoch milliseconds
        // and printed in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        time.setText(String.format("%s - %s",
                sdf.format(new Date(coupon.getValidStartTime())),
                sdf.format(new Date(coupon.getValidEndTime()))));

        how.setOnClickListener(v -> showHowDialog(coupon, selectable, hideUse, v));

        // INVISIBLE, unlike GONE, keeps the checkbox's space, so available and unavailable cards
        // line up.
        if (selectable) {
            checkBox.setVisibility(coupon.isAvailable() ? VISIBLE : INVISIBLE);
            setSelected(selected);
            setOnClickListener(v -> onCheckClick(selected, onSelectCallback, coupon, v));
            checkBox.setChecked(selected);
        } else {
            // On non-selectable cards a tap only logs an event.
            setOnClickListener(PayCouponView::onDefaultClick);
        }
    }

    /**
     * Used by the list adapter; the use button is never hidden by this path.
     */
    public void bind(Coupon coupon, boolean selectable, boolean selected, Callback2<Coupon, Coupon> callback) {
        bindCoupon(coupon, selectable, selected, false, callback);
    }

    /**
     * The use button shows only when the card is not selectable and the coupon is available. Its
     * click listener is attached even while the button is hidden.
     */
    public final void refreshUseButton(Coupon coupon, boolean selectable, boolean hideUse) {
        if (hideUse) {
            use.setVisibility(GONE);
        } else {
            use.setVisibility(GONE);
            if (!selectable && coupon.isAvailable()) {
                use.setVisibility(VISIBLE);
            }
            use.setOnClickListener(v -> onUseClick(coupon, v));
        }
    }

    /**
     * Reads the coupon and the SELECTABLE and HIDE_USE flags from the arguments written by
     * showHowDialog, and treats the coupon template's usage description as HTML for the message.
     */
    public static class HowDialog extends FbAlertDialogFragment {

        @Override
        public CharSequence getMessage() {
            return Html.fromHtml(((Coupon) getArguments().getSerializable(Coupon.class.getName())).getCouponTemplate().getUsageDesc());
        }

        /**
         * When SELECTABLE is missing it defaults to true, which turns use off. Unlike the card's
         * enabled check, this one requires status exactly 0.
         */
        public final boolean isUseEnabled() {
            Bundle args = getArguments();
            if (args.getBoolean("HIDE_USE", false)) {
                return false;
            }
            Coupon c = (Coupon) getArguments().getSerializable(Coupon.class.getName());
            return (!getArguments().getBoolean("SELECTABLE", true)
                    && c.getStatus() == 0
                    && c.isAvailable());
        }

        @Override
        public String getTitle() {
            return "使用说明";
        }

        @Override
        public String getPositiveButtonLabel() {
            if (isUseEnabled()) {
                return "立即使用";
            }
            return getString(StringRes2.btn_know);
        }

        @Override
        public void onNegativeButtonClick() {
            super.onNegativeButtonClick();
            if (isUseEnabled()) {
                StatsLogger.logEventWithParam(40011204L, "选择操作", getNegativeButtonLabel());
            }
        }

        /**
         * Only offers a second label when use is enabled; otherwise it returns null.
         */
        @Override
        public String getNegativeButtonLabel() {
            if (isUseEnabled()) {
                return getString(StringRes2.btn_know);
            }
            return null;
        }

        /**
         * Does nothing beyond the base behaviour unless use is enabled. It follows the same three
         * routing cases as onUseClick, but routes from this fragment.
         */
        @Override
        public void onPositiveButtonClick() {
            super.onPositiveButtonClick();
            if (!isUseEnabled()) {
                return;
            }
            CouponTemplate couponTemplate = ((Coupon) getArguments().getSerializable(Coupon.class.getName())).getCouponTemplate();
            if (couponTemplate == null
                    || StringUtils.isEmpty(couponTemplate.getJumpPath())) {
                RouteRequest homeRequest = new RouteRequest.Builder()
                        .setPath("/home")
                        .addParam("tab", "lecture")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .build();
                Router.getInstance().routeFromFragment(this, homeRequest);
            } else {
                if (couponTemplate.getJumpPath().startsWith("http://")
                        || couponTemplate.getJumpPath().startsWith("https://")) {
                    Router.getInstance().routeFromFragment(this,
                            new RouteRequest.Builder()
                                    .setPath("/browser")
                                    .addParam("url", couponTemplate.getJumpPath())
                                    .build());
                } else {
                    Router.getInstance().routePathFromFragment(this, couponTemplate.getJumpPath());
                }
            }
        }
    }


    /**
     * Key for the label table. Because equals and hashCode compare values, the new key built in
     * getLabelRes finds the entry stored in the static block.
     */
    public static final class LabelKey {

        public static final CompactMap<LabelKey, Integer> LABELS = new CompactMap<>();

        static {
            LABELS.put(new LabelKey(3, true), DrawableRes2.pay_coupon_item_label_discount_coupon);
            LABELS.put(new LabelKey(3, false), DrawableRes2.pay_coupon_item_label_discount_coupon_gray);
            LABELS.put(new LabelKey(2, true), DrawableRes2.pay_coupon_item_label_full_and_reduced_coupon);
            LABELS.put(new LabelKey(2, false), DrawableRes2.pay_coupon_item_label_full_and_reduced_coupon_gray);
            LABELS.put(new LabelKey(1, true), DrawableRes2.pay_coupon_item_label_reducing_coupons);
            LABELS.put(new LabelKey(1, false), DrawableRes2.pay_coupon_item_label_reducing_coupons_gray);
        }

        /**
         * Callers pass the card's enabled flag as selectable. A type with no entry, such as 4,
         * returns -1.
         */
        public static int getLabelRes(int type, boolean selectable) {
            PayCouponView.LabelKey k = new PayCouponView.LabelKey(type, selectable);
            Integer res = PayCouponView.LabelKey.LABELS.get(k);
            return (res == null) ? -1 : res;
        }

        public int type;
        public boolean selectable;

        public LabelKey(int type, boolean selectable) {
            this.type = type;
            this.selectable = selectable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PayCouponView.LabelKey labelKey = (PayCouponView.LabelKey) o;

            if (type != labelKey.type) return false;
            return selectable == labelKey.selectable;
        }

        @Override
        public int hashCode() {
            // For example, type 3 with selectable true hashes to 31*3+1 = 94.
            int result = type;
            result = 31 * result + (selectable ? 1 : 0);
            return result;
        }
    }

}
