/*
 * Holds one earnest record read from JSON: its content, its earnest and final-pay status codes,
 * the final price and its ids. The companion turns a SaleContent into the Product to be paid for.
 */
package com.vallenix.android.business.salecenter.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaleEarnest(
    val earnestContent: EarnestContent,
    val earnestStatus: Int,
    val finalPayPrice: Float,
    val finalPayStatus: Int,
    val id: Long,
    var orderId: String,
    val userId: Long
) {
    companion object {
        const val NOT_START_PAY = 1
        const val CAN_PAY = 2
        const val PAID = 3
        const val EXPIRED = -1

        /**
         * When saleContent has no saleEarnest, returns the chosen SPU content as is, or a fresh
         * Product if that is null. Otherwise builds a new Product from the earnest content, sets
         * payPrice and price both to the earnest price, and prefers the saleInfo title when one
         * exists.
         */
        fun toProduct(saleContent: SaleContent): Product {
            val chosenContent = (saleContent.contentSPUDetail.chosenContent ?: Product())
            val saleEarnest = saleContent.saleEarnest ?: return chosenContent
            val earnestContent = saleEarnest.earnestContent
            val product = Product()
            product.bizContext = earnestContent.bizContext
            product.productId = earnestContent.contentKey.contentId
            product.contentType = earnestContent.contentKey.type
            product.title = saleContent.saleInfo?.title ?: earnestContent.title
            product.payPrice = earnestContent.price
            product.price = earnestContent.price
            return product
        }
    }
}
