/*
 * Shows the gift list for a discount by observing discountInfo and inflating a ViewStub the first
 * time gifts appear. Each update hides the section when there are no gifts. Otherwise it rebuilds
 * the gift rows and shows the total quantity and the optional explanation.
 */
package com.vallenix.android.module.pay.huabei.view.gift

import android.view.LayoutInflater
import android.view.ViewStub
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.pay.databinding.PayFreeGitItemBinding
import com.vallenix.android.business.pay.databinding.PayGitInfoBinding
import com.vallenix.android.module.pay.data.DiscountInfo
import com.vallenix.android.module.pay.huabei.PayDataSource

class GiftRender constructor(
    lifecycleOwner: LifecycleOwner,
    payViewModel: PayDataSource,
    private val stub: ViewStub,
) {
    private lateinit var binding: PayGitInfoBinding

    init {
        payViewModel.discountInfo.observe(lifecycleOwner, {
            if (it.gifts.isNullOrEmpty()) {
                // Before the first non-empty gift list, the stub stays uninflated and there is
                // nothing to hide.
                if (this::binding.isInitialized) {
                    binding.root.isVisible = false
                }
            } else {
                renderGifts(it)
            }
        })
    }

    fun renderGifts(
        discountInfo: DiscountInfo,
    ) {
        if (!this::binding.isInitialized) {
            // A ViewStub can be inflated only once, so later updates reuse this binding.
            binding = PayGitInfoBinding.bind(stub.inflate())
        }
        binding.apply {
            root.isVisible = true
            giftDesc.text = discountInfo.giftExplanation
            giftDesc.isVisible = discountInfo.giftExplanation?.isNotEmpty() == true
            // For example, quantities 2 and 3 show as "x5".
            giftTotalCount.text = "x${discountInfo.gifts.sumOf { it.quantity }}"
            // toList copies the children first, because removing views changes the group being
            // iterated. Only giftDesc survives.
            gifts.children.filter { it != giftDesc }.toList().forEach {
                gifts.removeView(it)
            }
            // items are inserted at the top, so iterate backwards to keep the list order
            discountInfo.gifts.reversed().forEach {
                gifts.apply {
                    val item = PayFreeGitItemBinding.inflate(LayoutInflater.from(stub.context), this, false)
                    item.name.text = it.name
                    item.count.text = "x${it.quantity}"
                    // Inserting at index 0 puts each row ahead of giftDesc.
                    this.addView(item.root, 0)
                }
            }
        }
    }
}
