/*
 * Static helpers that turn lecture sale data into the detail screen's buy bar and start group
 * buys. bindPriceSection is the entry point. It writes the sale status text, then uses
 * isGrouponOpen to choose a layout: the group-buy layout through bindGrouponButtons and
 * bindGrouponPrices, or the plain layout with a price label from buildSalePrice and a buy button
 * from buyButtonState. Both layouts rewire the same ConstraintLayout and toggle the same views, so
 * each binder sets the visibility, gravity and constraints it needs instead of relying on the
 * previous state. startGroupon calls the sponsor API off the main thread and opens the group page
 * whose URL buildGroupDetailUrl builds.
 */
package com.vallenix.android.ke.sale.detail;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.GrouponRule;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.UserGroupon;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.data.Groupon;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.StringIds;
import io.reactivex.schedulers.Schedulers;
import unnamed.DrawableIds;
import unnamed.GoodsPriceText;
import unnamed.DensityUtils;
import unnamed.ColorResIds;
import unnamed.ViewIds6;
import unnamed.PriceFormat;
import unnamed.AppConfig;
import unnamed.ApiClient;

public class LectureUtils {

    /**
     * Returns the buy button's enabled flag and label, with the sale status resolved against the
     * current time. Traced cases: a paid lecture gives enabled plus the paid label. Unpaid with
     * status 0 gives the buy label, enabled only when the buy limit is disabled or absent. Unpaid
     * with status 1, -1 or 2 gives a disabled button with the matching status label; any other
     * status gives the unavailable label. A null lecture gives a disabled button with empty text.
     */
    public static Pair<Boolean, CharSequence> buyButtonState(Lecture lecture) {
        if (lecture == null) {
            return new Pair<>(false, "");
        }
        int strId = StringIds.lecture_buy;
        int lectureStatus = GoodsPriceText.resolveSaleStatus(lecture.getSaleStatus(),
                System.currentTimeMillis(), lecture.getStartSaleTime(), lecture.getStopSaleTime());
        // When the lecture is paid or not on sale, the flag reduces to isPaid, so an unpaid
        // lecture that is off sale is disabled.
        boolean buyEnable = lecture.isPaid() || lectureStatus != 0
                ? lecture.isPaid()
                : lecture.isBuyLimitDisable() || lecture.getBuyLimit() == null;
        if (lecture.isPaid() || lectureStatus != 0) {
            if (lecture.isPaid()) {
                strId = StringIds.lecture_paid;
            } else {
                strId = 1 == lectureStatus
                        ? StringIds.sale_status_end
                        : (-1 == lectureStatus
                                ? StringIds.sale_status_expired
                                : (2 == lectureStatus
                                        ? StringIds.sale_status_prepared
                                        : StringIds.sale_status_unavailable));
            }
        }
        return new Pair<>(buyEnable, Utils.getApp().getString(strId));
    }

    /**
     * Builds the price text and a promotion tag. The first matching case wins. A discount list
     * whose first entry is user-available, or any discount with a nonzero sale status, shows the
     * pay price against the origin price with the discount tag. Otherwise a promotion price below
     * the origin price shows against the origin price with the promotion description. Otherwise
     * only the origin price shows. Display type 1 replaces the two-price form with a floor-to-top
     * range in every case. Example: no discounts, promotion 99, origin 199 gives 99 against a
     * struck-through 199, tagged with the promotion description.
     */
    public static Pair<SpanUtils, String> buildSalePrice(
            LectureSPUDetail.LectureForSale lectureForSale) {
        String salePromotionDesc = "";
        boolean isTimeLimitedOffer =
                lectureForSale.getDiscounts() != null
                        && lectureForSale.getDiscounts().size() > 0
                        && (lectureForSale.getDiscounts().get(0).isUserAvailable()
                                || lectureForSale.getSaleStatus() != 0);
        SpanUtils sb = new SpanUtils();
        if (isTimeLimitedOffer) {
            if (lectureForSale.getPriceDisplayType() == 1) {
                appendPriceRange(
                        sb,
                        lectureForSale.getFloorPrice(),
                        lectureForSale.getTopPrice());
            } else {
                appendPriceWithOrigin(
                        sb,
                        lectureForSale.getPayPrice(),
                        lectureForSale.getOriginPrice());
            }
            salePromotionDesc = lectureForSale.getDiscounts().get(0).getTag();
        } else if (lectureForSale.getPromotionPrice() < lectureForSale.getOriginPrice()) {
            if (lectureForSale.getPriceDisplayType() == 1) {
                appendPriceRange(
                        sb,
                        lectureForSale.getFloorPrice(),
                        lectureForSale.getTopPrice());
            } else {
                appendPriceWithOrigin(
                        sb,
                        lectureForSale.getPromotionPrice(),
                        lectureForSale.getOriginPrice());
            }
            salePromotionDesc = lectureForSale.getPromotionDesc();
        } else {
            if (lectureForSale.getPriceDisplayType() == 1) {
                appendPriceRange(
                        sb,
                        lectureForSale.getFloorPrice(),
                        lectureForSale.getTopPrice());
            } else {
                sb.append("￥")
                        .setFontProportion(0.57894737f)
                        .setBold()
                        .append(PriceFormat.format(lectureForSale.getOriginPrice(), 2))
                        .setBold();
            }
        }
        // When the chosen case supplied no tag, the buy limit tag is used, so even the origin-only
        // case can carry a tag.
        if (TextUtils.isEmpty(salePromotionDesc) && lectureForSale.getBuyLimit() != null) {
            salePromotionDesc = lectureForSale.getBuyLimit().getTag();
        }
        return new Pair<>(sb, salePromotionDesc);
    }

    /**
     * A floor equal to the top (exact float equality) prints one price. Otherwise both prices are
     * printed joined by a hyphen; for example, floor 99 and top 199 print both values. The
     * currency symbol is drawn smaller than the digits.
     */
    public static void appendPriceRange(SpanUtils sb, float floorPrice, float topPrice) {
        sb.append("￥").setFontProportion(0.57894737f).setBold();
        if (topPrice == floorPrice) {
            sb.append(PriceFormat.format(topPrice, 2)).setBold();
        } else {
            sb.append(PriceFormat.format(floorPrice, 2))
                    .setBold()
                    .append("-")
                    .setBold()
                    .append(PriceFormat.format(topPrice, 2))
                    .setBold();
        }
    }

    /**
     * The current price is bold. It is followed by a space and the origin price with its own
     * currency symbol, struck through, smaller and gray.
     */
    public static void appendPriceWithOrigin(SpanUtils sb, float priceNow, float priceOrigin) {
        sb.append("￥").setFontProportion(0.57894737f).setBold().append(PriceFormat.format(priceNow, 2)).setBold();
        sb.append(" ")
                .append(String.format("￥%s", PriceFormat.format(priceOrigin, 2)))
                .setStrikethrough()
                .setFontProportion(0.57894737f)
                .setForegroundColor(Utils.getApp().getResources().getColor(ColorResIds.fb_gray));
    }

    /**
     * Example: courseType "x", lecture 42 and groupon "g" give the web base URL followed by
     * /#/groupDetail/x/42/g.
     */
    public static String buildGroupDetailUrl(String courseType, long lectureId, String grouponId) {
        return String.format(
                "%s/#/groupDetail/%s/%s/%s",
                AppConfig.webBaseUrl, courseType, lectureId, grouponId);
    }

    /**
     * Prints the start and end dates in year.month.day form, then the class hours. An empty string
     * is returned when there is no chosen lecture, but detail itself must be non-null.
     */
    public static CharSequence formatChosenLectureTime(LectureSPUDetail detail) {
        Lecture lecture = detail.getChosenLecture();
        if (lecture == null) {
            return "";
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return String.format(Locale.getDefault(), "%s - %s  %d课时",
                dateFormat.format(new Date(lecture.getStartTime())),
                dateFormat.format(new Date(lecture.getEndTime())),
                lecture.getClassHours());
    }

    /**
     * Group buy is offered only when the lecture is unpaid, its sale status is 0, its buy limit
     * flag is disabled, a rule exists and the rule's status is not 3. Unlike buyButtonState, a
     * null buy limit alone does not qualify. The lecture must be non-null.
     */
    public static boolean isGrouponOpen(Lecture lecture) {
        int lectureStatus = GoodsPriceText.resolveSaleStatus(lecture.getSaleStatus(),
                System.currentTimeMillis(), lecture.getStartSaleTime(), lecture.getStopSaleTime());
        boolean buyEnable = !lecture.isPaid() && lectureStatus == 0 && lecture.isBuyLimitDisable();
        return lecture.getGrouponRule() != null && buyEnable && lecture.getGrouponRule().getStatus() != 3;
    }

    public static void bindPriceSection(View root, @NonNull LectureSPUDetail detail) {
        LectureSPUDetail.LectureForSale lectureForSale = detail.getChosenLecture();
        // Without a chosen lecture, every view is left unchanged.
        if (lectureForSale == null) {
            return;
        }

        // The status text is written before either layout binder moves sale_info, so both layouts
        // show it.
        bindSaleStatus(root, lectureForSale);

        if (isGrouponOpen(lectureForSale)) {
            bindGrouponButtons(root, lectureForSale);
        } else {
            bindPriceLabel(root, lectureForSale);
            bindPaidButton(root, lectureForSale);
        }
    }

    public static void bindPaidButton(View root, Lecture lectureForSale) {
        root.findViewById(ViewIds6.price).setVisibility(View.VISIBLE);
        TextView saleInfoView = root.findViewById(ViewIds6.sale_info);
        saleInfoView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        ConstraintLayout container = root.findViewById(ViewIds6.buy_container);
        constraintSet.clone(container);
        // In ConstraintSet, 1 is LEFT and 2 is RIGHT. The left constraint is cleared and
        // sale_info's right edge is tied to buy_with_groupon's left edge, which keeps the text
        // right-aligned beside the buy controls.
        constraintSet.clear(ViewIds6.sale_info, 1);
        constraintSet.connect(ViewIds6.sale_info, 2, ViewIds6.buy_with_groupon, 1);
        constraintSet.applyTo(container);

        // This layout has a single buy button, so the group button is hidden.
        root.findViewById(ViewIds6.buy_with_groupon).setVisibility(View.GONE);
        TextView buyView = root.findViewById(ViewIds6.buy);
        Pair<Boolean, CharSequence> data = buyButtonState(lectureForSale);
        buyView.setEnabled(data.first);
        // The paid button gets its own background, padding and orange text; an unpaid button gets
        // the sale background and white text.
        if (lectureForSale.isPaid()) {
            buyView.setBackgroundResource(DrawableIds.ke_lecture_paid_btn_bg);
            buyView.setPadding(DensityUtils.dpToPx(15.0f), DensityUtils.dpToPx(12.0f),
                    DensityUtils.dpToPx(15.0f), DensityUtils.dpToPx(12.0f));
            buyView.setTextColor(0xFFFF6D25);
        } else {
            buyView.setBackgroundResource(DrawableIds.sales_buy_button_bg);
            buyView.setTextColor(0xFFFFFFFF);
        }
        buyView.setText(data.second);
    }

    public static void bindGrouponButtons(View root, Lecture lectureForSale) {
        root.findViewById(ViewIds6.price).setVisibility(View.GONE);
        TextView saleInfoView = root.findViewById(ViewIds6.sale_info);
        saleInfoView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        ConstraintLayout container = root.findViewById(ViewIds6.buy_container);
        constraintSet.clone(container);
        // Clears sale_info's right constraint and ties its left edge to the parent's left edge (id
        // 0 is the parent in ConstraintSet), moving the text to the start of the bar while the
        // price view is hidden.
        constraintSet.clear(ViewIds6.sale_info, 2);
        constraintSet.connect(ViewIds6.sale_info, 1, 0, 1);
        constraintSet.applyTo(container);
        TextView buyView = root.findViewById(ViewIds6.buy);
        TextView grouponView = root.findViewById(ViewIds6.buy_with_groupon);
        Pair<Boolean, CharSequence> pair = buyButtonState(lectureForSale);
        // Both buttons take the buyButtonState flag. bindGrouponPrices then overrides the group
        // button's flag with the rule status.
        buyView.setEnabled(pair.first);
        grouponView.setEnabled(pair.first);

        bindGrouponPrices(lectureForSale, buyView, grouponView);
    }

    /**
     * The rule must be non-null; bindPriceSection reaches this only after isGrouponOpen has
     * confirmed a rule exists.
     */
    public static void bindGrouponPrices(
            Lecture lectureForSale, TextView buyView, TextView grouponView) {
        GrouponRule rule = lectureForSale.getGrouponRule();
        int status = rule.getStatus();
        grouponView.setVisibility(View.VISIBLE);
        UserGroupon userGroupon =
                lectureForSale.getIndividualInfo() != null
                        ? lectureForSale.getIndividualInfo().getUserGroupon()
                        : null;
        // Status 1 means open. Any other status that gets here shows the upcoming label and
        // disables the group button.
        boolean isOpen = status == 1;
        String tag = isOpen ? "立即开团" : "即将开团";
        // The invite label appears only while the user's group has started and is not full. For
        // example, with max 3 and 1 participant it shows the remaining count from userGroupon;
        // with 0 participants, or with the group at max, the plain label stays.
        if (isOpen
                && userGroupon != null
                && userGroupon.getParticipantCount() > 0
                && userGroupon.getParticipantCount() < rule.getMaxGroupCount()) {
            tag = String.format("差%d人, 邀请好友", userGroupon.getRestParticipantCount());
        }
        grouponView.setText(tag);

        // The group button shows the lowest group price on the first line and the tag on the
        // second, with the small text fixed at 11dp.
        SpanUtils sb = new SpanUtils();
        sb.append("最低").setFontSize(11, true).setForegroundColor(0x99FFFFFF)
                .append(Utils.getApp().getString(StringIds.money_rmb))
                .setFontSize(11, true)
                .setBold()
                .append(PriceFormat.format(lectureForSale.getGrouponRule().getMinGroupPayFee(), 2))
                .setBold()
                .append("\n")
                .append(tag)
                .setFontSize(11, true)
                .setBold();
        grouponView.setText(sb.create());
        grouponView.setEnabled(isOpen);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        int start = builder.length();
        builder.append(Utils.getApp().getString(StringIds.money_rmb));
        // Only the currency symbol is shrunk. Exclusive bounds keep text appended after it, the
        // price, at full size.
        builder.setSpan(new RelativeSizeSpan(0.6875f), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(PriceFormat.format(lectureForSale.getPayPrice(), 2)).append(" \n");
        start = builder.length();
        // The span added next covers exactly this label after the newline, so the label is drawn
        // smaller than the price above it.
        builder.append("单独购买");
        builder.setSpan(new RelativeSizeSpan(0.6875f), start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        buyView.setText(builder);
        buyView.setVisibility(View.VISIBLE);
    }

    /**
     * The price comes from buildSalePrice; a non-empty tag is added on a new line at a smaller
     * size.
     */
    public static void bindPriceLabel(View root, LectureSPUDetail.LectureForSale lectureForSale) {
        Pair<SpanUtils, String> dataSource = buildSalePrice(lectureForSale);
        SpanUtils sb = dataSource.first;
        if (!TextUtils.isEmpty(dataSource.second)) {
            sb.appendLine().append(dataSource.second).setFontProportion(0.6315789f);
        }

        TextView labelView = root.findViewById(ViewIds6.price);
        labelView.setText(sb.create());
    }

    public static void bindSaleStatus(View root, @NonNull Lecture lectureForSale) {
        TextView saleInfoView = root.findViewById(ViewIds6.sale_info);
        // The "\n" separator puts each part of the status text on its own line.
        saleInfoView.setText(GoodsPriceText.buildSaleStatusTextWithSeparator(lectureForSale.getSaleStatus(),
                lectureForSale.getSaleCountStatus(),
                lectureForSale.getStartSaleTime(),
                lectureForSale.getStopSaleTime(),
                "\n"));
    }

    public static String buildGroupUrl(String courseType, long lectureId, String grouponId) {
        return buildGroupDetailUrl(courseType, lectureId, grouponId);
    }

    /**
     * Does nothing, with no message, unless a rule exists, its status is 1 and the context is an
     * FbActivity, whose dialog manager shows the progress dialog.
     */
    public static void startGroupon(Context context, Lecture lectureForSale, String courseSite) {
        if (lectureForSale == null || lectureForSale.getGrouponRule() == null) {
            return;
        }
        if (!(lectureForSale.getGrouponRule().getStatus() == 1)) {
            return;
        }
        if (!(context instanceof FbActivity)) {
            return;
        }
        FbActivity ctx = ((FbActivity) context);
        DialogManager dialogManager = ctx.getDialogManager();
        dialogManager.showProgress(ctx, ctx.getString(StringIds.loading));
        // The request runs on the io scheduler and callbacks arrive on the main thread, so the
        // dialog, toast and page launch all happen on the UI thread.
        ApiClient.getApi()
                .sponsorGroupon(
                        courseSite,
                        0,
                        lectureForSale.getId(),
                        lectureForSale.getGrouponRule().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseRspObserver<Groupon>() {
                            @Override
                            public void onFailed(int code, Throwable error) {
                                super.onFailed(code, error);
                                // Both callbacks close the progress dialog before doing anything
                                // else.
                                dialogManager.dismissProgress();
                                // Shows the error's message, or a fixed fallback text when the
                                // message is empty.
                                ToastUtils.showShort(
                                        TextUtils.isEmpty(error.getMessage())
                                                ? "发起团购失败"
                                                : error.getMessage());
                            }

                            @Override
                            public void onSuccess(@NonNull Groupon result) {
                                dialogManager.dismissProgress();
                                // courseSite fills the courseType segment of the group detail URL.
                                String url =
                                        buildGroupUrl(
                                                courseSite,
                                                lectureForSale.getId(),
                                                result.getGrouponId());
                                ActivityUtil.openWebPage(context, "拼团详情", url);
                            }
                        });
    }
}
