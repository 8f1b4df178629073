/*
 * Defines the ecommerce event variants as data classes under one sealed parent, plus the value
 * types for transaction totals, transactions and refunds. Every variant exposes its products
 * through products: single-product events wrap their one product in a new list on each read, while
 * list events take the list directly as a constructor property.
 */
package com.elrefen.statistics.analytics.domain

import java.util.Currency

/**
 * Ecommerce events about products. Sealed, so FirebaseAnalyticsTracker's when over them is
 * exhaustive. Each event carries the products it is about.
 */
sealed class ProductEcommerceEvent {
    /**
     * Subclasses can override this with a List of ListedProduct or of ChosenProduct because
     * Kotlin's List is covariant.
     */
    abstract val products: List<Product>

    data class AddToCartEvent(val product: Product.ChosenProduct) : ProductEcommerceEvent() {
        // This is a getter, not a stored property, so it plays no part in the data class's equals
        // and hashCode, and each read builds a fresh list.
        override val products: List<Product> get() = listOf(product)
    }

    data class RemoveFromCartEvent(val product: Product.ChosenProduct) : ProductEcommerceEvent() {
        override val products: List<Product> get() = listOf(product)
    }

    data class ProductDetailEvent(val product: Product) : ProductEcommerceEvent() {
        override val products: List<Product> get() = listOf(product)
    }

    data class ListedProductsImpressionEvent(
        override val products: List<Product.ListedProduct>,
        val listName: String
    ) : ProductEcommerceEvent()

    data class SearchedProductsImpressionEvent(
        override val products: List<Product.ListedProduct>,
        val searchTerm: String
    ) : ProductEcommerceEvent()

    /**
     * Here listName may be null, unlike the impression events, where a list name or search term is
     * required.
     */
    data class ProductSelectionEvent(
        val product: Product.ListedProduct,
        val listName: String?
    ) : ProductEcommerceEvent() {
        override val products: List<Product> get() = listOf(product)
    }

    data class BeginCheckoutEvent(
        override val products: List<Product.ChosenProduct>,
        val totals: TransactionTotals
    ) : ProductEcommerceEvent()

    data class CheckoutProgressEvent(
        override val products: List<Product.ChosenProduct>,
        val checkoutStep: Long,
        val checkoutOption: String? = null
    ) : ProductEcommerceEvent()

    data class PurchaseEvent(
        override val products: List<Product.ChosenProduct>,
        val transaction: Transaction
    ) : ProductEcommerceEvent()
}

data class TransactionTotals(
    val value: Double,
    val tax: Double,
    val shipping: Double,
    val currency: Currency
)

data class Transaction(
    val id: String,
    val totals: TransactionTotals,
    val affiliation: String? = null,
    val coupon: String? = null
)

/**
 * Only id is required; value and currency default to null for a refund given without an amount.
 */
data class RefundedTransaction(val id: String, val value: Double? = null, val currency: Currency? = null)

data class RefundedProduct(val id: String, val quantity: Long)
