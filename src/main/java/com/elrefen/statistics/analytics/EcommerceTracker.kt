/*
 * Wraps products in ProductEcommerceEvent subtypes for detail views, list impressions and
 * selections, and hands each one to the injected AnalyticsTracker.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.Product
import com.elrefen.statistics.analytics.domain.ProductEcommerceEvent

import javax.inject.Inject

class EcommerceTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackProductDetail(
        product: Product
    ) {
        analyticsTracker.track(ProductEcommerceEvent.ProductDetailEvent(product))
    }

    /**
     * The whole list goes into one impression event together with listName, rather than one event
     * per product.
     */
    fun trackListedProductsImpression(
        products: List<Product.ListedProduct>,
        listName: String
    ) {
        analyticsTracker.track(ProductEcommerceEvent.ListedProductsImpressionEvent(products, listName))
    }

    /**
     * A null list is passed through to the event unchanged.
     */
    fun trackProductSelection(
        product: Product.ListedProduct,
        list: String?
    ) {
        analyticsTracker.track(ProductEcommerceEvent.ProductSelectionEvent(product, list))
    }
}
