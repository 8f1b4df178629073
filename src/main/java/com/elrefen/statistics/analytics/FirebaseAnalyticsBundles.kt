/*
 * Converts analytics domain objects into Firebase parameter Bundles. Each product becomes one item
 * bundle, and each event builder puts a list of those item bundles under items, then adds the
 * event's own fields. Development timer and counter events become a pair of the event name and a
 * bundle with eventCategory, eventLabel and eventValue.
 */
package com.elrefen.statistics.analytics

import android.os.Bundle
import com.elrefen.statistics.analytics.domain.PerformanceEvent
import com.elrefen.statistics.analytics.domain.Product
import com.elrefen.statistics.analytics.domain.ProductEcommerceEvent

/** Firebase ecommerce item parameters of one product; absent fields are left out. */
internal fun Product.mapProductToBundle(): Bundle = Bundle().apply {
    putString("item_id", id)
    name?.let { putString("item_name", it) }
    category?.let { putString("item_category", it) }
    variant?.let { putString("item_variant", it) }
    brand?.let { putString("item_brand", it) }
    // A price writes its amount and its currency together, or neither; the currency goes through
    // Currency.toString, which gives its ISO code, such as EUR.
    price?.let {
        putDouble("price", it.amount)
        putString("currency", it.currency.toString())
    }
    // A listed product adds its list position under index, and a chosen product adds its quantity
    // under quantity.
    when (this@mapProductToBundle) {
        is Product.ListedProduct -> putLong("index", position)
        is Product.ChosenProduct -> putLong("quantity", quantity)
    }
}

internal fun buildListedImpressionBundle(products: List<Bundle>,
        event: ProductEcommerceEvent.ListedProductsImpressionEvent): Bundle = Bundle().apply {
    // putParcelableArrayList takes an ArrayList, so the list is copied into a new one; the item
    // bundles inside are the same objects.
    putParcelableArrayList("items", ArrayList(products))
    putString("item_list", event.listName)
}

internal fun buildSearchedImpressionBundle(products: List<Bundle>,
        event: ProductEcommerceEvent.SearchedProductsImpressionEvent): Bundle = Bundle().apply {
    putParcelableArrayList("items", ArrayList(products))
    putString("search_term", event.searchTerm)
}

internal fun buildBeginCheckoutBundle(products: List<Bundle>,
        event: ProductEcommerceEvent.BeginCheckoutEvent): Bundle = Bundle().apply {
    putParcelableArrayList("items", ArrayList(products))
    putDouble("value", event.totals.value)
    putString("currency", event.totals.currency.toString())
}

internal fun buildCheckoutProgressBundle(products: List<Bundle>,
        event: ProductEcommerceEvent.CheckoutProgressEvent): Bundle = Bundle().apply {
    putParcelableArrayList("items", ArrayList(products))
    putLong("checkout_step", event.checkoutStep)
    // When there is no checkout option, the key is left out rather than stored as null.
    event.checkoutOption?.let { putString("checkout_option", it) }
}

/** A development event as an event name and the same parameters trackEvent sends. */
internal fun PerformanceEvent.DevelopmentTimerEvent.mapToAnalyticsEvent(): Pair<String, Bundle> =
        name to Bundle().apply {
            putString("eventCategory", name)
            putString("eventLabel", label)
            // The timer's value is stored as a Long and the counter's as an Int, so a reader of
            // eventValue must expect either type.
            putLong("eventValue", time)
        }

internal fun PerformanceEvent.DevelopmentCounterEvent.mapToAnalyticsEvent(): Pair<String, Bundle> =
        name to Bundle().apply {
            putString("eventCategory", name)
            // A missing label becomes the text null_label and a missing value becomes 0, so a
            // counter with neither set sends null_label and 0.
            putString("eventLabel", label ?: "null_label")
            putInt("eventValue", value ?: 0)
        }
