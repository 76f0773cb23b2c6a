/*
 * Builds the styled CharSequences shown for goods: titles with identity badge images and highlight
 * colors, price lines, discount lines and sale countdowns, plus the highlight tag views. Each
 * builder starts a fresh SpanUtils, fills it through the shared append helpers and returns the
 * created text, so those helpers only add to a builder they are handed. Sale codes are first run
 * through resolveSaleStatus against the current time, and the result picks between a status label,
 * a countdown to start and a countdown to stop. linkSpecialIdentities works on a title whose
 * ReplacementSpans line up, by position, with the identity list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.ke.data.Discount;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.GrouponRule;
import com.vallenix.android.business.ke.data.Highlight;
import com.vallenix.android.business.ke.data.LectureHighlight;
import com.vallenix.android.business.ke.data.SpecialIdentity;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers only; no state is kept between calls.
 */
public class GoodsPriceText {

    /**
     * Makes the title's ReplacementSpans clickable. The i-th span gets the i-th identity's jump
     * path, and the loop stops at the shorter list. Both indices advance together, so an identity
     * with an empty path leaves its span unlinked instead of shifting later identities onto other
     * spans. The same builder is returned, untouched when either list is empty.
     */
    public static CharSequence linkSpecialIdentities(TextView view,
                                                     List<SpecialIdentity> identities,
                                                     SpannableStringBuilder titleBuilder,
                                                     final long packageId) {
        if (CollectionUtils2.isEmpty(identities)) {
            return titleBuilder;
        }
        int titleLength = titleBuilder.length();
        ReplacementSpan[] identitySpans = titleBuilder.getSpans(0, titleLength, ReplacementSpan.class);
        if (CollectionUtils2.isEmpty(identitySpans)) {
            return titleBuilder;
        }
        // ClickableSpans only receive taps when the view has LinkMovementMethod set.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        for (int i = 0, index = 0; i < identitySpans.length && index < identities.size(); index++, i++) {
            ReplacementSpan span = identitySpans[i];
            final SpecialIdentity identity = identities.get(index);
            if (CollectionUtils2.isEmptyText(identity.getJumpPath())) {
                continue;
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    String path = identity.getJumpPath();
                    // The route is opened for every path, tagged with the package id. After that,
                    // only paths under the rights prefix also reach the event log call.
                    Router.getInstance().open(widget.getContext(), UrlBuilder.appendParam(path, "fb_source", "systemdetail_" + packageId));
                    if (TextUtils.isEmpty(path) || !path.startsWith("/systemClass/rights/")) {
                        return;
                    }
                    StatsLogger.logEvent(20012012L);
                }
            };
            // The clickable span copies the image span's bounds, so a tap anywhere on that badge
            // triggers it.
            titleBuilder.setSpan(clickableSpan, titleBuilder.getSpanStart(span), titleBuilder.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return titleBuilder;
    }

    public static CharSequence buildTitleWithHighlights(Context context, String title, List<SpecialIdentity> identities,
                                                        LectureHighlight lectureHighlight) {
        // A null icon means only identity badges come before the title.
        return buildTitleWithIdentities(context, title, null, identities, lectureHighlight);
    }

    /**
     * Appends the optional icon, then one image plus a space for each identity whose drawable
     * resolves, then the title. Identities without a drawable add nothing.
     */
    public static CharSequence buildTitleWithIdentities(Context context, String title, Drawable iconDrawable,
                                                        List<SpecialIdentity> identities, LectureHighlight lectureHighlight) {
        SpanUtils builder = new SpanUtils();
        if (iconDrawable != null) {
            builder.appendImage(iconDrawable);
        }
        if (CollectionUtils2.isNotEmpty(identities)) {
            for (SpecialIdentity identity : identities) {
                Drawable discountDrawable = DiscountTagHelper.getIdentityDrawable(identity);
                if (discountDrawable == null) continue;
                builder.appendImage(discountDrawable);
                builder.append(" ");
            }
        }
        // A null or empty title returns just the badges, and highlights are not applied.
        if (title == null || title.isEmpty()) {
            return builder.create();
        }
        SpannableStringBuilder sspb = builder.create();
        if (lectureHighlight == null || ListUtils2.isEmpty(lectureHighlight.getTitle())) {
            sspb.append(title);
            return sspb;
        }
        // Highlight offsets are relative to the title, so they are shifted by the badge prefix
        // length, and both ends are clamped to the text length. For example, prefix 3 and a title
        // of 6 chars give length 9, so highlight 1..10 becomes 4..9.
        int start = sspb.length();
        sspb.append(title);
        for (LectureHighlight.Highlight highlight : lectureHighlight.getTitle()) {
            sspb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.new_text_yellow)),
                    Math.min(sspb.length(), highlight.getStart()+ start),
                    Math.min(sspb.length(), highlight.getEnd() + start),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sspb;
    }

    /**
     * Returns the formatted range alone when showTime is empty, otherwise the range, a middle dot
     * and showTime.
     */
    public static CharSequence buildDateRangeText(long startTime, long endTime, String showTime) {
        if (TextUtils.isEmpty(showTime)) {
            return DateFormatter.formatRange(startTime, endTime);
        } else {
            return String.format("%s · %s", DateFormatter.formatRange(startTime, endTime), showTime);
        }
    }

    /**
     * Paid lectures, and resolved sale statuses -1 and 1, yield only a disabled-color label.
     * Otherwise the text is a price part followed by discount lines: compact lines when isSimple,
     * icon-and-slogan lines when not.
     */
    public static CharSequence buildLecturePrice(Context context, Goods.LectureSummary lectureSummary, boolean isSimple) {
        int disableColor = context.getResources().getColor(R.color.ke_disable);
        SpanUtils spanUtils = new SpanUtils();
        if (lectureSummary.isPaid()) {
            spanUtils.append(Utils.getApp().getString(R.string.lecture_paid)).setFontProportion(0.8888889f).setForegroundColor(disableColor);
            return spanUtils.create();
        }

        // The stored status is re-checked against now, so a 0 past its stop time becomes -1 here.
        int saleStatus = resolveSaleStatus(lectureSummary.getSaleStatus(), System.currentTimeMillis(), lectureSummary.getStartSaleTime(), lectureSummary.getStopSaleTime());
        switch (saleStatus) {
            case -1:
                spanUtils.append(Utils.getApp().getString(R.string.sale_status_expired)).setFontProportion(0.8888889f).setForegroundColor(disableColor);
                return spanUtils.create();
            case 1:
                spanUtils.append(Utils.getApp().getString(R.string.sale_status_end)).setFontProportion(0.8888889f).setForegroundColor(disableColor);
                return spanUtils.create();
        }

        float price = lectureSummary.getOriginPrice();
        float promotePrice = lectureSummary.getPromotionPrice();
        GrouponRule rule = lectureSummary.getGrouponRule();
        // A missing rule maps to 3. Any status other than 1 or 2 gives Float.MAX_VALUE, so the
        // group price never wins the minimum, and a null rule is never dereferenced.
        int grouponStatus = rule == null ? 3 : rule.getStatus();
        float grouponFee = grouponStatus == 2 || grouponStatus == 1 ?
                rule.getMinGroupPayFee() : Float.MAX_VALUE;
        // Display type 1 shows only the floor-top range and ignores origin, promotion and group
        // prices.
        if (lectureSummary.getPriceDisplayType() == 1) {
            appendFloorTopPrice(context, spanUtils, lectureSummary.getFloorPrice(), lectureSummary.getTopPrice());
        } else {
            // 如果有优惠标语，就展示原价，否则展示价格区间
            if (isSimple && hasDiscountSlogan(lectureSummary.getDiscounts())) {
                // Only the origin price is shown, struck through in the smoke color; the discount
                // lines below carry the lower prices.
                appendSinglePrice(context, spanUtils, price);
            } else {
                appendPriceRange(context, spanUtils, price, promotePrice, grouponFee);
            }
        }
        if (isSimple) {
            appendCompactDiscounts(spanUtils, lectureSummary.getDiscounts());
        } else {
            appendDiscountSlogans(spanUtils, lectureSummary.getDiscounts());
        }
        return spanUtils.create();
    }

    public static CharSequence buildFullLecturePrice(Context context, Goods.LectureSummary lectureSummary) {
        return buildLecturePrice(context, lectureSummary, false);
    }

    /**
     * The set and SPU summaries share one layout: the floor-top price, then slogan lines.
     */
    public static CharSequence buildLectureSetPrice(Context context, Goods.LectureSetSummary setSummary) {
        float floorPrice = setSummary.getFloorPrice();
        float topPrice = setSummary.getTopPrice();
        List<Discount> discounts = setSummary.getDiscounts();
        SpanUtils spanUtils = new SpanUtils();
        appendFloorTopPrice(context, spanUtils, floorPrice, topPrice);
        appendDiscountSlogans(spanUtils, discounts);
        return spanUtils.create();
    }

    /**
     * Same layout as buildLectureSetPrice, read from the SPU summary.
     */
    public static CharSequence buildLectureSpuPrice(Context context, Goods.LectureSPUSummary spuSummary) {
        float floorPrice = spuSummary.getFloorPrice();
        float topPrice = spuSummary.getTopPrice();
        List<Discount> discounts = spuSummary.getDiscounts();
        SpanUtils spanUtils = new SpanUtils();
        appendFloorTopPrice(context, spanUtils, floorPrice, topPrice);
        appendDiscountSlogans(spanUtils, discounts);
        return spanUtils.create();
    }

    public static CharSequence buildGuideContentPrice(Context context, Goods.GuideContentSummary summary) {
        SpanUtils spanUtils = new SpanUtils();
        float floorPrice = summary.getFloorPrice();
        float topPrice = summary.getTopPrice();
        // When floor equals top, origin and pay price are compared, with group pricing excluded by
        // Float.MAX_VALUE. Otherwise the floor-top range is shown.
        if (floorPrice == topPrice) {
            appendPriceRange(context, spanUtils, summary.getPrice(), summary.getPayPrice(), Float.MAX_VALUE);
        } else {
            appendFloorTopPrice(context, spanUtils, floorPrice, topPrice);
        }
        appendDiscountSlogans(spanUtils, summary.getDiscounts());
        return spanUtils.create();
    }

    public static CharSequence buildSaleStatusText(int saleStatus, String productStatus, long startSaleTime, long stopSaleTime) {
        // The default separator is two spaces.
        return buildSaleStatusTextWithSeparator(saleStatus, productStatus, startSaleTime, stopSaleTime, "  ");
    }

    /**
     * Starts with productStatus when it is non-empty. The separator is added only together with a
     * non-empty countdown, so no trailing separator appears.
     */
    public static CharSequence buildSaleStatusTextWithSeparator(int saleStatus, String productStatus, long startSaleTime,
                                                                long stopSaleTime, String separator) {
        SpanUtils builder = new SpanUtils();
        if (!CollectionUtils2.isEmptyString(productStatus)) {
            builder.append(productStatus);
        }
        //动态判断销售状态
        long now = System.currentTimeMillis();
        saleStatus = resolveSaleStatus(saleStatus, now, startSaleTime, stopSaleTime);
        SpannableStringBuilder countDownSaleText = null;
        // Status 0 counts down to start while start is still ahead, and to stop after that. Status
        // 2 survives resolution only while now is before start, so it always counts to start. All
        // other statuses get no countdown.
        switch (saleStatus) {
            case 0:
                if (now < startSaleTime) {//距离开售时间
                    countDownSaleText = buildSaleCountdown(startSaleTime, now);

                } else {
                    countDownSaleText = buildStopSaleCountdown(stopSaleTime, now);
                }
                break;
            case 2:
                countDownSaleText = buildSaleCountdown(startSaleTime, now);
                break;
            default:
                break;
        }
        if (!CollectionUtils2.isEmptyText(countDownSaleText)) {
            builder.append(separator).append(countDownSaleText);
        }
        return builder.create();
    }

    /**
     * Moves status codes on by time: 0 becomes -1 once now is strictly past stop, and 2 becomes 0
     * once now reaches start. Other codes pass through unchanged. For example, raw 2 with start
     * 1000 and now 1000 gives 0, while raw 0 with stop 1000 and now 1000 stays 0.
     */
    public static int resolveSaleStatus(int rawStatus, long now, long startSaleTime, long stopSaleTime) {
        switch (rawStatus) {
            case 0:
                return now > stopSaleTime ? -1 : rawStatus;
            case 2:
                return now >= startSaleTime ? 0 : rawStatus;
            default:
                return rawStatus;
        }
    }

    /**
     * When no other price is lower, ties included, the origin price is shown alone in the price
     * color. Otherwise the origin price is gray and struck through, followed by the lower of the
     * promotion and group prices. For example, origin 99, promotion 79 and group 69 show 69 with
     * the 最低 prefix, because group is below promotion. With group at Float.MAX_VALUE, 79 shows
     * with a plain ￥.
     */
    public static void appendPriceRange(Context context, SpanUtils spanUtils, float originPrice, float promotePrice,
                                        float grouponPrice) {
        if (originPrice <= Math.min(promotePrice, grouponPrice)) {
            spanUtils.append("￥");
            spanUtils.setFontProportion(0.6666667f)
                    .append(PriceFormat.format(originPrice, 2))
                    .setForegroundColor(context.getResources().getColor(R.color.fbui_color_price));
        } else {
            spanUtils.append(String.format("￥%s", PriceFormat.format(originPrice, 2)))
                    .setFontProportion(0.6666667f)
                    .setTypeface(Typeface.DEFAULT)
                    .setForegroundColor(context.getResources().getColor(R.color.fb_gray));
            if (grouponPrice < promotePrice) {
                // setStrikethrough is called before the next append, so it styles the gray origin
                // price, not the text that follows.
                spanUtils.setStrikethrough().append(" ").append("最低￥");
            } else {
                spanUtils.setStrikethrough().append(" ").append("￥");
            }
            spanUtils.setFontProportion(0.6666667f).append(PriceFormat.format(Math.min(promotePrice, grouponPrice), 2));
        }
    }

    public static void appendSinglePrice(Context context, SpanUtils spanUtils, float originPrice) {
        spanUtils.append(String.format("￥%s", PriceFormat.format(originPrice, 2)))
                .setFontProportion(0.6666667f)
                .setTypeface(Typeface.DEFAULT)
                .setForegroundColor(context.getResources().getColor(R.color.fb_smoke))
                .setStrikethrough();
    }

    /**
     * Prints one price when floor equals top, else floor-top. The floats are compared exactly, so
     * nearly equal values still print as a range.
     */
    public static void appendFloorTopPrice(Context context, SpanUtils spanUtils, float floorPrice,
                                           float topPrice) {
        spanUtils.append("￥")
                .setFontProportion(0.6666667f)
                .setForegroundColor(context.getResources().getColor(R.color.fbui_color_price));
        if (topPrice == floorPrice) {
            spanUtils.append(PriceFormat.format(topPrice, 2));
        } else {
            spanUtils.append(PriceFormat.format(floorPrice, 2))
                    .append("-")
                    .append(PriceFormat.format(topPrice, 2));
        }
    }

    /**
     * True as soon as one discount has a non-empty tag, or a non-empty sale slogan when its tag is
     * empty.
     */
    public static boolean hasDiscountSlogan(List<Discount> discounts) {
        if (CollectionUtils2.isNotEmpty(discounts)) {
            for (Discount discount : discounts) {
                String tag = TextUtils.isEmpty(discount.getTag()) ? discount.getSaleSlogan() : discount.getTag();
                if (TextUtils.isEmpty(tag)) continue;
                return true;
            }
        }
        return false;
    }

    // 内容类型 13 的引导内容，且目标类型为 1
    public static boolean isGuideContentGoods(@Nullable Goods goods) {
        // A null goods or a null guide summary gives false before getTargetType is reached.
        return goods != null && goods.getContentType() == 13 && goods.getGuideContentSummary() != null
                && goods.getGuideContentSummary().getTargetType() == 1;
    }

    /**
     * Each discount with a label adds a new line: the label and ￥, then the discounted price, both
     * bold in the same fixed color. The label prefers tag over slogan, the same rule
     * hasDiscountSlogan uses.
     */
    public static void appendCompactDiscounts(SpanUtils spanUtils, List<Discount> discounts) {
        if (CollectionUtils2.isNotEmpty(discounts)) {
            for (Discount discount : discounts) {
                String tag = TextUtils.isEmpty(discount.getTag()) ? discount.getSaleSlogan() : discount.getTag();
                if (!TextUtils.isEmpty(tag)) {
                    spanUtils.appendLine();
                    spanUtils.append(tag + "￥").setFontProportion(0.6111111f)
                            .setForegroundColor(-37595).setBold()
                            .append(PriceFormat.format(discount.getDiscountedPrice(), 2))
                            .setForegroundColor(-37595).setBold();
                }
            }
        }
    }

    /**
     * Like appendCompactDiscounts, but each line may start with a centered icon and 4 units of
     * space. Label and price are drawn through ColorBoldSpan, the label regular and the price
     * bold.
     */
    public static void appendDiscountSlogans(SpanUtils spanUtils, List<Discount> discounts) {
        if (CollectionUtils2.isNotEmpty(discounts)) {
            for (Discount discount : discounts) {
                String slogan = TextUtils.isEmpty(discount.getTag()) ? discount.getSaleSlogan() : discount.getTag();
                if (!TextUtils.isEmpty(slogan)) {
                    spanUtils.appendLine();
                    Drawable drawable = DiscountTagHelper.getDiscountDrawable(discount);
                    if (drawable != null) {
                        spanUtils.appendImage(drawable, SpanUtils.ALIGN_CENTER).appendSpace(4);
                    }
                    spanUtils.append(slogan).setFontProportion(0.6111111f)
                            .setSpans(new ColorBoldSpan(-3633856, false))
                            .append(" ")
                            .append(String.format("￥%s", PriceFormat.format(discount.getDiscountedPrice(), 2))).setFontProportion(0.6111111f)
                            .setSpans(new ColorBoldSpan(-3633856, true));
                }
            }
        }
    }

    /**
     * Picks the coarsest wording that fits: seconds under one minute, minutes under one hour, then
     * the hour of day if start falls today or tomorrow, else a full date-time. A start already
     * past returns empty. Counts are truncated, so 90,000 ms left shows 1 minute.
     */
    public static SpannableStringBuilder buildSaleCountdown(final long startSaleTime, long now) {
        SpanUtils builder = new SpanUtils();
        long millisUntilStart = startSaleTime - now;
        if (millisUntilStart < 0) return builder.create();
        long ONE_DAY = TimeUnit.DAYS.toMillis(1);
        // (now + 8h) mod one day is the time elapsed since that midnight. For example, now at
        // 10:30 local gives 10.5 h, so todayStart lands on local 00:00.
        long todayStart = now - ((now + TimeUnit.HOURS.toMillis(8)) % ONE_DAY);//计算的时候加上8小时，转换东八区的0点时间戳
        if (millisUntilStart < TimeUnit.MINUTES.toMillis(1)) {
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilStart);
            builder.append("距离开售")
                    .append(String.format(Locale.getDefault(), "%d秒", seconds));
        } else if (millisUntilStart < TimeUnit.HOURS.toMillis(1)) {
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilStart);
            builder.append("距离开售")
                    .append(String.format(Locale.getDefault(), "%d分钟", minutes));
        } else if (startSaleTime > todayStart && startSaleTime < todayStart + ONE_DAY) {
            long hours = (startSaleTime - todayStart) / TimeUnit.HOURS.toMillis(1);
            builder.append("开售时间")
                    .append(String.format(Locale.getDefault(), "今天%d点", hours));
        } else if (startSaleTime >= todayStart + ONE_DAY &&
                startSaleTime < todayStart + 2 * ONE_DAY) {
            // One more day is taken off, so tomorrow's hour is counted from tomorrow's midnight.
            long hours = (startSaleTime - todayStart - ONE_DAY) / TimeUnit.HOURS.toMillis(1);
            builder.append("开售时间")
                    .append(String.format(Locale.getDefault(), "明天%d点", hours));
        } else {
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTimeInMillis(startSaleTime);
            builder.append("开售时间").append(DateFormatter.formatDateTime(startSaleTime));
        }
        // These styles attach to the last appended piece, the time value, not the leading label.
        builder.setBold().setForegroundColor(ColorResolver2.getColor(R.color.fbui_color_price));
        return builder.create();
    }

    /**
     * Returns empty unless now lies within the seven days before stop; exactly seven days before
     * is included, stop itself is excluded. Units shrink as stop nears and values round up: 2.5
     * days left shows 3 days, 5.2 hours shows 6 hours, 30 seconds shows 1 minute.
     */
    public static SpannableStringBuilder buildStopSaleCountdown(long stopSaleTime, long now) {
        SpanUtils builder = new SpanUtils();

        int color = ColorResolver2.getColor(R.color.fbui_color_price);
        long oneDayBeforeStop = stopSaleTime - 86400000L;
        long oneHourBeforeStop = stopSaleTime - (1000 * 60 * 60);
        if (now < (stopSaleTime - 604800000L) || now >= stopSaleTime) {
            // 大于七天不显示
            return builder.create();
        }
        // The label stays unstyled; each branch colors only its number.
        builder.append("距离停售");

        if (now < oneDayBeforeStop) {
            // 显示天数
            int days = (int) Math.ceil((stopSaleTime - now) / 8.64E07);
            builder.append(String.format("%s天", days)).setForegroundColor(color);
        } else if (now < oneHourBeforeStop) {
            // 显示小时数
            int hours = (int) Math.ceil((stopSaleTime - now) / (1000.0 * 60 * 60));
            builder.append(String.format("%s小时", hours)).setForegroundColor(color);
        } else {
            // 显示分钟数
            int minutes = (int) Math.ceil((stopSaleTime - now) / (1000.0 * 60));
            // The minute count shown is at least 1.
            minutes = minutes > 0 ? minutes : 1;
            builder.append(String.format("%s分钟", minutes)).setForegroundColor(color);
        }

        return builder.create();
    }

    /**
     * Clears earlier tags first, so rebinding does not stack views, and hides the layout for empty
     * input. Items with empty text are skipped, so the layout stays visible even when none is
     * added.
     */
    public static void bindHighlightTags(FbFlowLayout tagLayout, List<Highlight> highlights) {
        tagLayout.removeAllViews();
        if (CollectionUtils2.isEmpty(highlights)) {
            tagLayout.setVisibility(View.GONE);
            return;
        }
        tagLayout.setVisibility(View.VISIBLE);
        for (Highlight highlight : highlights) {
            if (TextUtils.isEmpty(highlight.getText())) continue;
            TextView tagView = createHighlightTag(tagLayout, highlight);
            tagLayout.addView(tagView);
        }
    }

    @NonNull
    public static TextView createHighlightTag(ViewGroup parent, Highlight highlight) {
        // Inflated without attaching, so bindHighlightTags adds it to the layout.
        TextView tagView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_goods_tag_item, parent, false);
        tagView.setText(highlight.getText());
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtils.dp2px(2.0f));
        background.setAlpha(25);
        // Color type 2 uses the price color for both text and background; every other type uses
        // the label color.
        if (highlight.getColorType() == 2) {
            background.setColor(parent.getContext().getResources().getColor(R.color.fbui_color_price));
            tagView.setTextColor(parent.getContext().getResources().getColor(R.color.fbui_color_price));
        } else {
            background.setColor(parent.getContext().getResources().getColor(R.color.fbui_color_label));
            tagView.setTextColor(parent.getContext().getResources().getColor(R.color.fbui_color_label));
        }
        tagView.setBackground(background);
        return tagView;
    }

    /**
     * Draws its text in a fixed color and a chosen weight, centered vertically between the line's
     * top and bottom. The width is measured with the paint as passed in.
     */
    public static class ColorBoldSpan extends ReplacementSpan {
        public final int color;
        public final boolean bold;

        public ColorBoldSpan(int color, boolean bold) {
            this.color = color;
            this.bold = bold;
        }

        @Override
        public int getSize(@NonNull Paint paint,
                           CharSequence text,
                           int start,
                           int end,
                           @Nullable Paint.FontMetricsInt fm) {
            String str = text.subSequence(start, end).toString();
            return (int) paint.measureText(str);
        }

        @Override
        public void draw(@NonNull Canvas canvas,
                         CharSequence text,
                         int start,
                         int end,
                         float x,
                         int top,
                         int y,
                         int bottom,
                         @NonNull Paint paint) {
            String str = text.subSequence(start, end).toString();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // 文字在 top 和 bottom 之间垂直居中
            int transY = y - ((fm.descent + y + y + fm.ascent) / 2 - (bottom + top) / 2);
            paint.setColor(color);
            // The typeface is swapped only when the weight differs, and the original is put back
            // after drawing when one was set.
            Typeface origin = paint.getTypeface();
            boolean originBold = origin != null && origin.isBold();
            if (originBold != bold) {
                paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
            canvas.drawText(str, x, transY, paint);
            if (origin != null) {
                paint.setTypeface(origin);
            }
        }
    }
}
