/*
 * Drives a sale item's deposit-then-balance purchase flow from its SaleEarnest data. earnestStatus
 * is checked first: -1 disables the flow, 1 and 2 select deposit behaviour, and other values hand
 * over to finalPayStatus, where 1 and 2 select balance payment and 3 a finished balance. Each
 * method maps this status pair, compared against the current time and the start and end times in
 * earnestContent, to a label, button text, countdown text or click action. Boolean results tell
 * callers whether the earnest flow took over, so on false they continue with their normal purchase
 * path.
 */
package com.vallenix.android.business.salecenter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.pay.databinding.PayEarnestViewBinding
import com.vallenix.android.business.salecenter.data.SaleContent
import com.vallenix.android.business.salecenter.data.SaleEarnest
import com.vallenix.android.business.salecenter.filter.SaleLabelsDialog
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload
import com.vallenix.android.retrofit.extension.awaitObservable
import com.vallenix.android.retrofit.extension.awaitObservableFallback
import io.reactivex.Observable
import kotlinx.coroutines.launch
import unnamed.OrderApis
import unnamed.PayOrderApi
import unnamed.RouteRequest
import unnamed.Router
import unnamed.RuleDescDialog
import unnamed.DateFormatUtils
import unnamed.lifecycleScopeOf

/**
 * 定金相关逻辑工具类
 */
object SaleEarnestUtils {

    /**
     * 根据定金状态返回对应的标签文字（使用双路径状态信息）
     */
    fun buildStatusLabel(saleEarnest: SaleEarnest?): SaleStatus? {
        saleEarnest ?: return null
        // The time is read once so that every comparison in one call uses the same instant.
        val now = System.currentTimeMillis()
        return when (saleEarnest.earnestStatus) {
            -1 -> null

            // An equal time counts as started: with now == earnestStartTime the first argument is
            // 0, and only strictly earlier times give 2.
            1, 2 -> {
                if (now < saleEarnest.earnestContent.earnestStartTime) {
                    SaleStatus(2, "支付定金", "立即支付")
                } else {
                    SaleStatus(0, "支付定金", "立即支付")
                }
            }

            else ->
                when (saleEarnest.finalPayStatus) {
                    // Reached only when earnestStatus is not -1, 1 or 2; the balance label uses
                    // the same rule against finalPayStartTime.
                    1, 2 -> {
                        if (now < saleEarnest.earnestContent.finalPayStartTime) {
                            SaleStatus(2, "支付尾款", "立即支付")
                        } else {
                            SaleStatus(0, "支付尾款", "立即支付")
                        }
                    }

                    // finalPayStatus 3 gives the first argument 1, and any other value leaves the
                    // item without a label.
                    3 ->
                        SaleStatus(1, "支付尾款", "立即支付")

                    else -> null
                }
        }

    }

    /**
     * 点击定金类型的购买按钮处理。
     *
     * 使用双路径（earnestStatus + finalPayStatus）判断用户的下一步操作。
     *
     * @return 如果已处理定金流程（无论是否跳转），返回 true；否则返回 false。
     */
    fun handleEarnestAction(
        saleContent: SaleContent,
        context: Context,
        labelsDialog: SaleLabelsDialog,
        contentSPUViewModel: ContentSPUViewModel
    ): Boolean {
        // Without earnest data the click is not consumed, so the caller runs its default purchase.
        val earnest = saleContent.saleEarnest ?: return false
        val now = System.currentTimeMillis()
        return when (earnest.earnestStatus) {
            -1 -> false

            1 -> {
                // Here the comparison is strict, so at exactly earnestStartTime the click still
                // shows the start-time toast and is consumed. After the start, the dialog is
                // closed and false lets the caller place the deposit order.
                if (now > earnest.earnestContent.earnestStartTime) {
                    labelsDialog.dismiss()
                    false
                } else {
                    ToastUtils.showShort(DateFormatUtils.format(earnest.earnestContent.earnestStartTime, "M月d日 HH:mm开始支付定金"))
                    true
                }
            }

            2 -> {
                // Checked before the order id, so once earnestEndTime has passed even an existing
                // order only gets the toast.
                if (now > earnest.earnestContent.earnestEndTime) {
                    ToastUtils.showShort("支付定金活动已结束")
                    true
                } else if (earnest.orderId.isEmpty()) {
                    labelsDialog.dismiss()
                    false
                } else {
                    Router.getInstance()
                        .open(context, RouteRequest.Builder().uri("/pay/orders/detail").extra("userOrderId", earnest.orderId).build())
                    true
                }
            }

            else -> {
                when (earnest.finalPayStatus) {
                    // Both cases return true: before finalPayStartTime only a toast with the
                    // formatted start time is shown, otherwise the confirm page is opened
                    // asynchronously.
                    1, 2 -> {
                        if (now < earnest.earnestContent.finalPayStartTime) {
                            ToastUtils.showShort(DateFormatUtils.format(earnest.earnestContent.finalPayStartTime, "M月d日 HH:mm开始支付尾款"))
                        } else {
                            labelsDialog.dismiss()
                            openOrderConfirmPage(
                                saleContent,
                                earnest,
                                context,
                                contentSPUViewModel
                            )
                        }
                        true
                    }

                    // The detail page opens with earnest.orderId whether or not it is empty; no
                    // check is made on this path.
                    3 -> {
                        // 已支付尾款 → 查看详情
                        Router.getInstance()
                            .open(context, RouteRequest.Builder().uri("/pay/orders/detail").extra("userOrderId", earnest.orderId).build())
                        true
                    }

                    else ->
                        false
                }
            }
        }
    }

    /**
     * 将定金订单预填信息放入 RouteRequest.Builder。
     * 如果课程没有可用的定金信息，则不做任何操作。
     */
    fun putEarnestPayload(builder: RouteRequest.Builder, saleContent: SaleContent): Boolean {
        if (saleContent.saleEarnest == null) return false
        // Either status at -1 means no payload is added, matching isEarnestUnavailable.
        if (saleContent.saleEarnest?.earnestStatus == -1 || saleContent.saleEarnest?.finalPayStatus == -1) {
            return false
        }
        // The payload is built from the product data derived from saleContent and stamped with the
        // current time, then stored under the "earnestPayload" key.
        val earnestOrderInfoRequest = SaleEarnest.toProduct(saleContent)
        val earnestPayload = EarnestOrderPayload.from(
            saleContent,
            earnestOrderInfoRequest,
            System.currentTimeMillis()
        )
        builder.extra("earnestPayload", earnestPayload)
        return true
    }

    fun bindBuyButton(buyButton: TextView, saleContent: SaleContent): Boolean {
        // Re-enabled on every call so a button reused from an earlier binding never stays
        // disabled.
        buyButton.isEnabled = true
        val es = saleContent.saleEarnest ?: return false
        when (es.earnestStatus) {
            -1 -> {
                return false
            }

            1 -> {
                // With price 99 the text reads "支付定金 99元"; the button is selected only while the
                // deposit window has not opened yet.
                buyButton.text = "支付定金 ${es.earnestContent.price}元"
                buyButton.isSelected = System.currentTimeMillis() < es.earnestContent.earnestStartTime
                return true
            }

            2 -> {
                buyButton.text = "支付定金 ${es.earnestContent.price}元"
                buyButton.isSelected = false
                buyButton.isEnabled = true
                return true
            }

            else -> {
                when (es.finalPayStatus) {
                    1, 2 -> {
                        // Shows the balance price from finalPayPrice, not earnestContent.price,
                        // and is selected until finalPayStartTime.
                        buyButton.text = "支付尾款 ${es.finalPayPrice}元"
                        buyButton.isSelected = System.currentTimeMillis() < es.earnestContent.finalPayStartTime
                        buyButton.isEnabled = true
                        return true
                    }

                    3 -> {
                        // Only the text changes here; isSelected keeps whatever value an earlier
                        // binding left.
                        buyButton.text = "尾款已经支付"
                        return true
                    }
                }
            }
        }
        // Reached for finalPayStatus values other than 1, 2 and 3, leaving the button text
        // untouched.
        return false
    }

    fun bindStatusText(statusTextView: TextView, sale: SaleContent?, separator: String): Boolean {
        if (sale == null) return false
        val es = sale.saleEarnest ?: return false
        var bound = false
        if (es.earnestStatus == -1) {
            return false
        }
        when (es.earnestStatus) {
            // The countdown covers the deposit window from earnestStartTime to earnestEndTime,
            // with the three prefixes passed through to SaleStatus.appendSaleCountdown.
            1, 2 -> {
                bound = true
                val ss = SpanUtils()
                SaleStatus.appendSaleCountdown(
                    ss,
                    es.earnestContent.earnestStartTime,
                    es.earnestContent.earnestEndTime,
                    separator,
                    "距离开始 ",
                    "开始时间 ",
                    "距离结束 "
                )
                // TextUtils.isEmpty also treats null as empty, so the sale count text is appended
                // only when it has content; the elvis operator only satisfies the type.
                if (!TextUtils.isEmpty(sale.saleInfo?.saleCountStatus)) {
                    ss.append(
                        sale.saleInfo?.saleCountStatus ?: ""
                    )
                }
                statusTextView.text = ss.create()
                bound = true
            }

            // Only earnestStatus 3 reaches the balance countdown, and only while finalPayStatus is
            // 1 or 2; any other earnestStatus leaves the view untouched and returns false.
            3 -> {
                if (es.finalPayStatus == 1 || es.finalPayStatus == 2) {
                    bound = true
                    val ss = SpanUtils()
                    // Same layout as the deposit countdown, but over the window from
                    // finalPayStartTime to finalPayEndTime.
                    SaleStatus.appendSaleCountdown(
                        ss,
                        es.earnestContent.finalPayStartTime,
                        es.earnestContent.finalPayEndTime,
                        separator,
                        "距离开始 ",
                        "开始时间 ",
                        "距离结束 "
                    )
                    if (!TextUtils.isEmpty(sale.saleInfo?.saleCountStatus)) {
                        ss.append(
                            sale.saleInfo?.saleCountStatus ?: ""
                        )
                    }
                    statusTextView.text = ss.create()
                    bound = true
                }
            }
        }
        return bound
    }

    /**
     * 使用订单中的定金 payload 打开订单确认页
     */
    private fun openOrderConfirmPage(
        saleContent: SaleContent,
        saleEarnest: SaleEarnest,
        context: Context, contentSPUViewModel: ContentSPUViewModel
    ) {
        // Rejects empty or non-digit order ids before the toLong call below.
        if (TextUtils.isEmpty(saleEarnest.orderId) || !TextUtils.isDigitsOnly(saleEarnest.orderId)) {
            return
        }
        // The coroutine needs a FragmentActivity with a lifecycle scope; without one nothing
        // happens and the earlier click has already been consumed.
        val fragmentActivity = context as? FragmentActivity ?: return
        val scope = fragmentActivity.lifecycleScopeOf() ?: return
        scope.launch {
            val orderId = saleEarnest.orderId.toLong()
            val order =
                OrderApis.getInstance().getOrder(orderId).awaitObservable { }
            order.payChannelInfo =
                PayOrderApi.getApi().getTradeChannels(orderId.toString()).awaitObservableFallback { emptyList() }
            // The payload taken from the order is filled with the order's pay fee and id before it
            // is passed on to the pay page.
            val earnestPayload = order.earnestOrderPayload
            earnestPayload.earnestPayFee = order.payFee
            earnestPayload.earnestOrderId = order.id

            val nav = (context as? BaseActivity)?.pageNavigator
            val request = RouteRequest.Builder()
                .uri("/sale/center/pay")
                .extra("earnestPayload", earnestPayload)
                .requestCode(102)
                .build()
            // Only the navigator path uses request code 102 with a callback that refreshes
            // contentSPUViewModel for this saleContent; the plain router path does not refresh.
            if (nav != null) {
                nav.startForResult(context, request) { contentSPUViewModel.refresh(saleContent) }
            } else {
                Router.getInstance().open(
                    context,
                    request
                )
            }
        }
    }

    /**
     * 弹出定金规则弹窗
     */
    fun showRuleDialog(
        initEarnest: SaleEarnest,
        baseActivity: BaseActivity,
        v: View
    ) {
        // The dialog shows the rule description text from earnestContent.
        RuleDescDialog(
            initEarnest.earnestContent.ruleDesc,
            baseActivity
        ).show()
    }

    /**
     * 绑定定金信息到 payEarnestViewBinding
     */
    fun bindEarnestView(
        baseActivity: BaseActivity,
        payEarnestViewBinding: PayEarnestViewBinding,
        initEarnest: SaleEarnest?
    ) {
        // The group is hidden for the same conditions under which isEarnestUnavailable returns
        // true.
        if (initEarnest == null || initEarnest.earnestStatus == -1 || initEarnest.finalPayStatus == -1) {
            payEarnestViewBinding.group.visibility = View.GONE
            return
        }
        // With price 100 and deductionFee 150 the hint reads "定金100元，尾款立减150元".
        payEarnestViewBinding.hint.text =
            "定金" + initEarnest.earnestContent.price + "元，尾款立减" + initEarnest.earnestContent.deductionFee + "元"

        payEarnestViewBinding.rule.setOnClickListener { v ->
            showRuleDialog(
                initEarnest,
                baseActivity,
                v
            )
        }

        // The group is made visible only after its text and listener are set.
        payEarnestViewBinding.group.visibility = View.VISIBLE
    }

    /**
     * 判断课程定金状态是否不可用（无定金信息、earnestStatus == -1 或 finalPayStatus == -1）。
     */
    fun isEarnestUnavailable(saleContent: SaleContent): Boolean {
        // Missing earnest data also counts as unavailable.
        val es = saleContent.saleEarnest ?: return true
        return es.earnestStatus == -1 || es.finalPayStatus == -1
    }

}
