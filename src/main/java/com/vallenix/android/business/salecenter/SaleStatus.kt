/*
 * Decides what a sale item's button and labels should say and builds the styled texts for its
 * price and sale timing. The resolve functions map a SaleInfo's numeric status and its start and
 * stop times to one of a few SaleStatus values, but a non-null label from SaleEarnestUtils wins
 * first. The countdown functions compare the sale window against the current clock and append
 * colored, bold segments to a shared SpanUtils. Each segment is followed by the separator. The
 * price functions choose a source object, then render either a floor-to-top range or a paid price
 * with an optional struck-out original price.
 */
package com.vallenix.android.business.salecenter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.business.salecenter.data.ContentSPUDetail
import com.vallenix.android.business.salecenter.data.GuideCenter
import com.vallenix.android.business.salecenter.data.SaleEarnest
import com.vallenix.android.business.salecenter.data.SaleInfo
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.max
import unnamed.ColorRes

/**
 * Value holder for a sale state: status is the code the rest of this class tests, statusStr is the
 * main label, and simplePayStatusStr defaults to statusStr unless a caller gives a separate pay
 * label.
 */
class SaleStatus constructor(
    val status: Int, val statusStr: String,
    val simplePayStatusStr: String = statusStr
) {

    /**
     * Only code 0 counts as buyable; resolveSaleStatus produces 0 for an open sale and for a
     * scheduled sale whose start time has passed.
     */
    fun isBuyable(): Boolean {
        return status == 0
    }

    companion object {
        @JvmStatic
        fun getPriceText(detail: ContentSPUDetail?, center: GuideCenter.SaleCenter?): CharSequence? {
            return formatPrice(detail, center)
        }

        @JvmStatic
        fun buildSaleText(info: SaleInfo, separator: String): SpannableStringBuilder {
            return buildSaleInfoText(info, separator)
        }

        @JvmStatic
        fun fromSaleInfo(info: SaleInfo): SaleStatus {
            return getSaleStatus(info)
        }

        @JvmStatic
        fun fromSaleInfoAndEarnest(info: SaleInfo, earnest: SaleEarnest?): SaleStatus {
            return resolveSaleStatus(info, earnest)
        }

        fun appendSaleCountdown(
            spanUtils: SpanUtils, saleStartTime: Long, saleStopTime: Long, separator: String,
            nearText: String = "距离开售 ", farText: String = "开售时间 ", stopHintStr: String = "距离停售 "
        ): SpanUtils {
            // The clock is read once here, so both branches and the later helpers judge the same
            // instant.
            val currentTime = System.currentTimeMillis()
            // If now is before the start, a start countdown is shown. If now is inside the window,
            // a stop countdown is shown. Once the stop time is not later than now, spanUtils comes
            // back unchanged.
            if (currentTime < saleStartTime) {
                return appendCountdownToStart(
                    spanUtils, saleStartTime, currentTime, separator, nearText, farText
                )
            } else if (currentTime < saleStopTime) {
                return appendCountdownToStop(
                    spanUtils, saleStopTime, currentTime, separator, stopHintStr
                )
            }
            return spanUtils
        }

        fun appendCountdownToStart(
            spanUtils: SpanUtils, saleStartTime: Long, currentTime: Long,
            separator: String, nearText: String, farText: String
        ): SpanUtils {
            val diff = saleStartTime - currentTime
            // A start time already passed appends nothing, not even the separator.
            if (diff < 0) {
                return spanUtils
            }
            val oneDay = TimeUnit.DAYS.toMillis(1)
            val todayStartTime = getTodayStartMillis()
            val tomorrowStartTime = todayStartTime + oneDay

            val colorHighlight = Color.parseColor("#FF6D25")
            // The branches run from the nearest to the farthest. Examples: 45 000 ms gives 45
            // seconds, and 150 000 ms gives 2 minutes, because toMinutes truncates. A start three
            // hours away that falls before midnight shows today plus HH:mm. The today and tomorrow
            // tests run only once diff is at least one hour.
            if (diff < TimeUnit.MINUTES.toMillis(1)) {
                // 1分钟内显示X秒
                spanUtils.append(nearText).append(
                    String.format(
                        Locale.getDefault(),
                        "%d秒",
                        TimeUnit.MILLISECONDS.toSeconds(diff)
                    )
                ).setForegroundColor(colorHighlight).setTypeface(Typeface.DEFAULT_BOLD)
            } else if (diff < TimeUnit.HOURS.toMillis(1)) {
                // 1小时内显示X分钟
                spanUtils.append(nearText).append(
                    String.format(
                        Locale.getDefault(),
                        "%d分钟",
                        TimeUnit.MILLISECONDS.toMinutes(diff)
                    )
                ).setForegroundColor(colorHighlight).setTypeface(Typeface.DEFAULT_BOLD)
            } else if (saleStartTime >= todayStartTime && saleStartTime < tomorrowStartTime) {
                // 今天显示 今天X点Y分
                spanUtils.append(farText).append(
                    String.format(Locale.getDefault(), "今天%s", formatTime(saleStartTime))
                ).setForegroundColor(colorHighlight).setTypeface(Typeface.DEFAULT_BOLD)
            } else if (saleStartTime >= tomorrowStartTime &&
                saleStartTime < tomorrowStartTime + oneDay
            ) {
                // 明天 显示 明天X点Y分
                spanUtils.append(farText).append(
                    String.format(Locale.getDefault(), "明天%s", formatTime(saleStartTime))
                ).setForegroundColor(colorHighlight).setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                // 未来 显示X月X日
                val time = Calendar.getInstance(Locale.getDefault())
                time.timeInMillis = saleStartTime
                spanUtils.append(farText).append(formatDate(saleStartTime))
                    .setForegroundColor(colorHighlight).setTypeface(Typeface.DEFAULT_BOLD)
            }
            // The separator goes after whichever branch ran, so the next segment is kept apart
            // from this one.
            spanUtils.append(separator)
            return spanUtils
        }

        fun appendCountdownToStop(
            spanUtils: SpanUtils,
            saleStopTime: Long,
            currTime: Long,
            separator: String,
            stopHintStr: String
        ): SpanUtils {
            // Nothing is appended unless the stop time is in the future and no more than seven
            // days ahead.
            if (saleStopTime <= currTime + TimeUnit.DAYS.toMillis(7) && currTime < saleStopTime) {
                val oneHourBeforeStop = saleStopTime - TimeUnit.HOURS.toMillis(1)
                val highLightColor = Color.parseColor("#FF6D25")
                spanUtils.append(stopHintStr)
                // The units are rounded up. A stop 30 h away gives ceil(30/24) = 2 days. A stop 5
                // h away skips the day branch and gives 5 hours. A stop 90 min away gives
                // ceil(1.5) = 2 hours.
                if (currTime < saleStopTime - TimeUnit.DAYS.toMillis(1)) {
                    val days = Math.ceil((saleStopTime - currTime).toDouble() / TimeUnit.DAYS.toMillis(1))
                    spanUtils.append(String.format("%s天", days.toInt()))
                        .setForegroundColor(highLightColor).setTypeface(Typeface.DEFAULT_BOLD)
                } else if (currTime < oneHourBeforeStop) {
                    val hours =
                        ceil((saleStopTime - currTime).toFloat() / TimeUnit.HOURS.toMillis(1))
                    spanUtils.append(String.format("%s小时", hours.toInt()))
                        .setForegroundColor(highLightColor).setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    val minutes =
                        ceil((saleStopTime - currTime).toFloat() / TimeUnit.MINUTES.toMillis(1))
                    // In the last hour the minutes are rounded up, so 30 s left still reads as 1
                    // minute. The max keeps the value at 1 or more.
                    spanUtils.append(String.format("%s分钟", max(minutes.toInt(), 1)))
                        .setForegroundColor(highLightColor).setTypeface(Typeface.DEFAULT_BOLD)
                }

                spanUtils.append(separator)
            }
            return spanUtils
        }

        fun buildSaleInfoText(saleInfo: SaleInfo, separator: String): SpannableStringBuilder {
            // The countdown, if any, is appended first, then the raw saleCountStatus text, all
            // into one builder.
            val spanUtils = SpanUtils().apply {
                appendSaleCountdown(this, saleInfo.startSaleTime, saleInfo.stopSaleTime, separator)
                if (!TextUtils.isEmpty(saleInfo.saleCountStatus)) {
                    append(saleInfo.saleCountStatus)
                }
            }
            return spanUtils.create()
        }

        fun getSaleStatus(saleInfo: SaleInfo): SaleStatus {
            return resolveSaleStatus(saleInfo)
        }

        fun resolveSaleStatus(saleInfo: SaleInfo, saleEarnest: SaleEarnest? = null): SaleStatus {
            // An earnest-based label, when present, replaces all of the time-based logic below.
            val earnestStatus = SaleEarnestUtils.buildStatusLabel(saleEarnest)
            if (earnestStatus != null) {
                return earnestStatus
            }

            val nowTime = System.currentTimeMillis()
            return when (saleInfo.status) {
                0 -> {
                    // Status 0 means the item is on sale unless a positive stop time has been
                    // reached. A stop time of 0 or less never ends the sale here.
                    val isEnd = saleInfo.stopSaleTime > 0 && nowTime >= saleInfo.stopSaleTime
                    if (isEnd) {
                        SaleStatus(-1, "已停售")
                    } else {
                        SaleStatus(0, "购买", "立即支付")
                    }
                }
                2 -> {
                    // Status 2 is treated as on sale once a positive start time has passed, so the
                    // button turns to buy without the server status changing.
                    val isBegin = saleInfo.startSaleTime > 0 && nowTime >= saleInfo.startSaleTime
                    if (isBegin) {
                        SaleStatus(0, "购买", "立即支付")
                    } else {
                        SaleStatus(2, "即将开售")
                    }
                }
                1 -> {
                    SaleStatus(1, "已售罄")
                }
                else -> {
                    SaleStatus(-1, "已停售")
                }
            }

        }

        fun getTodayStartMillis(): Long {
            // The Calendar starts at the current instant in the default time zone. Clearing the
            // hour, minute, second and millisecond fields gives local midnight, which the today
            // and tomorrow ranges are based on.
            val today = Calendar.getInstance(Locale.getDefault()).apply {
                this[Calendar.HOUR_OF_DAY] = 0
                this[Calendar.MINUTE] = 0
                this[Calendar.SECOND] = 0
                this[Calendar.MILLISECOND] = 0
            }
            return today.timeInMillis
        }

        fun formatTime(time: Long): String {
            // A new formatter is made on every call, so no SimpleDateFormat instance is shared
            // between callers.
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            return sdf.format(time)
        }

        fun formatDate(time: Long): String {
            val sdf = SimpleDateFormat("M月d日", Locale.getDefault())
            return sdf.format(Date(time))
        }

        fun formatPrice(
            contentSPUDetail: ContentSPUDetail?,
            saleCenter: GuideCenter.SaleCenter?
        ): CharSequence? {
            // Sources are checked in order: nothing at all gives an empty string, and only a sale
            // center uses the center's fields. A detail with a customer entry uses that entry,
            // then the user's chosen content if flagged and present, and otherwise the detail's
            // own fields.
            if (contentSPUDetail == null && saleCenter == null) {
                return ""
            } else if (contentSPUDetail == null) {
                // The !! cannot fail here, because the first branch already handled the case where
                // both are null.
                return if (saleCenter!!.priceDisplayType == 1) {
                    formatPriceRange(saleCenter.floorPrice, saleCenter.topPrice)
                } else {
                    formatPriceWithOriginal(saleCenter.price, saleCenter.payPrice)
                }
            }
            if (contentSPUDetail.customer != null) {
                return formatPriceWithOriginal(
                    contentSPUDetail.customer.price,
                    contentSPUDetail.customer.payPrice
                )
            } else if (contentSPUDetail.isHasUserChosenContent &&
                contentSPUDetail.chosenContent != null
            ) {
                return formatPriceWithOriginal(
                    contentSPUDetail.chosenContent.price,
                    contentSPUDetail.chosenContent.payPrice
                )
            }
            return if (contentSPUDetail.priceDisplayType == 1) {
                formatPriceRange(
                    contentSPUDetail.floorPrice,
                    contentSPUDetail.topPrice
                )
            } else {
                formatPriceWithOriginal(
                    contentSPUDetail.price,
                    contentSPUDetail.payPrice
                )
            }
        }

        fun formatPriceValue(price: Float): String {
            // Up to two decimals are kept and trailing zeros are dropped, so 12.0 gives "12" and
            // 12.5 gives "12.5".
            val df = DecimalFormat("#.##")
            return df.format(price.toDouble())
        }

        fun formatPriceRange(floorPrice: Float, topPrice: Float): CharSequence {
            val spanUtils = SpannableStringBuilder()
            val start = spanUtils.length
            spanUtils.append("￥")
            // The currency sign gets a smaller relative size, and the bold span then covers the
            // sign and the floor price.
            spanUtils.setSpan(
                RelativeSizeSpan(0.64705884f),
                start,
                spanUtils.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanUtils.append(formatPriceValue(floorPrice))
            spanUtils.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                spanUtils.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Equal prices show a single value, for example "￥10". Different prices show "￥10-25",
            // with the bold span spread over the whole text.
            if (topPrice != floorPrice) {
                spanUtils.append("-")
                spanUtils.append(formatPriceValue(topPrice))
                spanUtils.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spanUtils.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            return spanUtils
        }

        fun formatPriceWithOriginal(price: Float, payPrice: Float): CharSequence {
            val ss = SpanUtils()
            ss.append("￥").setFontProportion(0.64705884f).append(formatPriceValue(payPrice)).setBold()
            // The original price is added, struck through and gray, only when it is higher than
            // the paid price. For example, price 99 and payPrice 79 render "￥79" followed by a
            // struck "￥99".
            if (payPrice < price) {
                ss.append("￥" + formatPriceValue(price)).setFontProportion(0.64705884f)
                    .setForegroundColor(ColorUtils.getColor(ColorRes.fb_gray)).setStrikethrough()
            }
            return ss.create()
        }
    }

    override fun toString(): String {
        return "SaleStatus(status=$status, statusStr=$statusStr, simplePayStatusStr=$simplePayStatusStr)"
    }

    /**
     * Equality compares all three fields, so two statuses with the same code but different labels
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaleStatus

        return when {
            status != other.status -> false
            statusStr != other.statusStr -> false
            else -> simplePayStatusStr == other.simplePayStatusStr
        }
    }

    override fun hashCode(): Int {
        // The hash combines the same three fields as equals, using the usual multiply-by-31
        // pattern, which keeps it consistent with equality.
        var result = status
        result = 31 * result + statusStr.hashCode()
        result = 31 * result + simplePayStatusStr.hashCode()
        return result
    }

}
