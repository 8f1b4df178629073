/*
 * The two kinds of e-commerce event: a refund with its transaction and products, and a checkout
 * step with its chosen option.
 */
package com.elrefen.statistics.analytics.domain

sealed class EcommerceEvent {
    data class RefundEvent(
        var transaction: RefundedTransaction,
        var products: List<RefundedProduct>
    ) : EcommerceEvent()

    data class CheckoutOptionsEvent(
        var checkoutStep: Long,
        var checkoutOption: String
    ) : EcommerceEvent()
}
