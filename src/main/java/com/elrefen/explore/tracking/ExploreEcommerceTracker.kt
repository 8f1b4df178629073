package com.elrefen.explore.tracking

import com.elrefen.explore.content.usecase.TrackingInfo
import com.elrefen.statistics.analytics.EcommerceTracker
import com.elrefen.statistics.analytics.domain.Product
import javax.inject.Inject

/** Reports explore items as e-commerce products listed in the feed. */
open class ExploreEcommerceTracker @Inject constructor(private val ecommerceTracker: EcommerceTracker) {

    /** The items are reported per list (module) they were shown in. */
    open fun trackImpressions(trackingInfos: List<TrackingInfo>) {
        trackingInfos.groupBy { it.list }.forEach { (list, infos) ->
            ecommerceTracker.trackListedProductsImpression(infos.map { it.toListedProduct() }, list)
        }
    }

    open fun trackProductSelection(trackingInfo: TrackingInfo) {
        ecommerceTracker.trackProductSelection(trackingInfo.toListedProduct(), trackingInfo.list)
    }

    private fun TrackingInfo.toListedProduct() =
        Product.ListedProduct(id = id, name = name, variant = variant, position = position.toLong())
}
