/*
 * Shows a quantity stepper for a product when the observed product data has orderMultiQuantity
 * set, inflating the stub on the first render and reusing that binding afterwards. Each plus or
 * minus tap passes the new count to the callback built in render. That callback writes the count
 * back into the product info, pushes it to PayDataSource and schedules the activity's dialog to be
 * dismissed half a second later. The companion holds the stepper itself: bind2 wires the buttons
 * and tints for a given count, and the click handlers keep the count between 1 and 200.
 */
package com.vallenix.android.module.pay.huabei.view.gift

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.pay.databinding.PayItemQuantityBinding
import com.vallenix.android.module.pay.huabei.PayDataSource
import unnamed.ColorRes4
import unnamed.ColorResolver
import unnamed.InviteConfigState
import androidx.lifecycle.LifecycleOwner

/**
 * [PayItemQuantityBinding] 的渲染。
 *
 */
class ProductItemQuantityRender(
    lifecycleOwner: LifecycleOwner,
    private val payViewModel: PayDataSource,
    private val viewStub: ViewStub
) {

    /**
     * Null until the first render; a ViewStub can be inflated only once, so every later render
     * must reuse this binding.
     */
    private var binding: PayItemQuantityBinding? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main looper, and render removes any pending instance first, so only the last
     * quantity change within 500 ms leads to a dismissal.
     */
    private val hideRunnable = Runnable { dismissDialog() }

    init {
        // Renders only when the product exists and allows multiple quantities; otherwise the stub
        // is never inflated.
        payViewModel.getProductData().observe(lifecycleOwner) {
            it.product?.let { productInfo ->
                if (productInfo.orderMultiQuantity) {
                    render(it)
                }
            }
        }
    }

    private fun dismissDialog() {
        binding?.let {
            // Nothing is dismissed when the view's context is not a BaseActivity.
            val activity = it.root.context as? BaseActivity
            if (activity != null) {
                activity.dialogManager.dismiss()
            }
        }
    }

    fun render(productInfo: InviteConfigState) {
        val currentBinding = binding ?: PayItemQuantityBinding.bind(viewStub.inflate()).also {
            this@ProductItemQuantityRender.binding = it
        }
        handler.removeCallbacks(hideRunnable)
        // The listeners capture productInfo.quantity as it is now, so each tap computes from this
        // value until bind2 runs again with a new count.
        bind2(currentBinding, productInfo.quantity) {
            productInfo.quantity = it
            payViewModel.setProductInfo(productInfo)
            handler.postDelayed(hideRunnable, 500L)
        }
    }

    companion object {
        fun setIconTint(view: ImageView, enabled: Boolean) {
            if (enabled) {
                view.imageTintList =
                    ColorStateList.valueOf(ColorResolver.getColor(view.resources, ColorRes4.fb_black, null))
            } else {
                //0xffbdc1c2
                view.imageTintList = ColorStateList.valueOf(-4341310)
            }
        }

        fun bind2(
            binding: PayItemQuantityBinding,
            i: Int,
            itemQuantityCallback: (Int) -> Unit
        ) {
            binding.itemAdd.setOnClickListener {
                onPlusClicked(
                    i,
                    itemQuantityCallback,
                    it
                )
            }
            binding.itemMinus.setOnClickListener {
                onMinusClicked(
                    i,
                    itemQuantityCallback,
                    it
                )
            }
            binding.itemCount.text = i.toString()
            // Minus looks enabled above 1 and plus below 200; for example, count 1 greys minus and
            // count 200 greys plus. The tint is only visual, and both listeners stay attached.
            setIconTint(binding.itemMinus, i > 1)
            setIconTint(binding.itemAdd, i < 200)
        }

        private fun onPlusClicked(
            i: Int,
            itemQuantityCallback: (Int) -> Unit,
            view: View
        ) {
            // At 200 the callback is not called, and a toast says the count cannot exceed 200.
            if (i < 200) {
                itemQuantityCallback(i + 1)
            } else {
                ToastUtils.showShort("购买个数不能超过200")
            }
        }

        private fun onMinusClicked(
            i: Int,
            itemQuantityCallback: (Int) -> Unit,
            view: View
        ) {
            // At 1 a minus tap is ignored without any message.
            if (i > 1) {
                itemQuantityCallback(i - 1)
            }
        }

    }

}
