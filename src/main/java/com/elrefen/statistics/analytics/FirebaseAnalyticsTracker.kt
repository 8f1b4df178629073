/*
 * Sends the app's analytics calls to an AnalyticsWrapper by turning e-commerce, generic and
 * performance events into an event name plus a Bundle of parameters. Most paths end in logEvent,
 * which writes a debug line and then hands the pair to the wrapper. trackLogin is the exception:
 * it calls the wrapper directly. Every user property name set here is first saved in
 * firebaseAnalyticsRepository, so clearUserProperties can later null each saved key. Development
 * timer and counter events are sent only once the enabled check delivers true.
 */
package com.elrefen.statistics.analytics

import android.app.Activity
import android.os.Bundle
import com.elrefen.commons.log.Logger
import com.elrefen.statistics.analytics.data.FirebaseAnalyticsRepository
import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.PerformanceEvent
import com.elrefen.statistics.analytics.domain.ProductEcommerceEvent
import com.elrefen.statistics.config.AreDevelopmentStatisticsEnabled

open class FirebaseAnalyticsTracker(
        val analytics: AnalyticsWrapper,
        val areDevelopmentStatisticsEnabled: AreDevelopmentStatisticsEnabled,
        val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : AnalyticsTracker {

    /**
     * reset does nothing but ask the wrapper to log the instance id. It leaves user properties
     * alone; clearing them is the job of clearUserProperties.
     */
    override fun reset() = analytics.logInstanceId()

    /**
     * Sends a null value through the wrapper for each key that setUserProperty saved in the
     * repository. If no keys were saved, nothing is cleared and nothing is logged.
     */
    override fun clearUserProperties() = firebaseAnalyticsRepository.getPropertyKeys()
            .forEach {
                Logger.d(TAG, "Clear Property: $it")
                analytics.setUserProperty(it, null)
            }

    override fun trackEcommerceEvent(event: ProductEcommerceEvent) {
        // This when is used as a value and has no else branch, so the compiler requires every
        // ProductEcommerceEvent subtype to be listed. A new subtype therefore needs a name here
        // and a bundle branch below.
        val eventName = when (event) {
            is ProductEcommerceEvent.AddToCartEvent -> "add_to_cart"
            is ProductEcommerceEvent.RemoveFromCartEvent -> "remove_from_cart"
            is ProductEcommerceEvent.ProductDetailEvent -> "view_item"
            is ProductEcommerceEvent.ListedProductsImpressionEvent -> "view_item_list"
            is ProductEcommerceEvent.SearchedProductsImpressionEvent -> "view_search_results"
            is ProductEcommerceEvent.ProductSelectionEvent -> "select_content"
            is ProductEcommerceEvent.BeginCheckoutEvent -> "begin_checkout"
            is ProductEcommerceEvent.CheckoutProgressEvent -> "checkout_progress"
            is ProductEcommerceEvent.PurchaseEvent -> "ecommerce_purchase"
        }
        // Every product is turned into its own Bundle here, in list order. This happens even for
        // the events below that send only the first one.
        val products = event.products.map { it.mapProductToBundle() }
        val paramsBundle = when (event) {
            is ProductEcommerceEvent.ListedProductsImpressionEvent -> {
                buildListedImpressionBundle(products, event)
            }
            is ProductEcommerceEvent.SearchedProductsImpressionEvent -> {
                buildSearchedImpressionBundle(products, event)
            }
            is ProductEcommerceEvent.BeginCheckoutEvent -> {
                buildBeginCheckoutBundle(products, event)
            }
            is ProductEcommerceEvent.CheckoutProgressEvent -> {
                buildCheckoutProgressBundle(products, event)
            }
            is ProductEcommerceEvent.ProductSelectionEvent -> {
                Bundle().apply {
                    // The item_list key is added only when listName is non-null, so a selection
                    // without a list name carries just the item.
                    event.listName?.let {
                        putString("item_list", it)
                    }
                    // first() throws NoSuchElementException on an empty list, so a selection event
                    // needs at least one product.
                    putBundle("items", products.first())
                }
            }
            is ProductEcommerceEvent.AddToCartEvent,
            is ProductEcommerceEvent.RemoveFromCartEvent,
            is ProductEcommerceEvent.ProductDetailEvent -> {
                Bundle().apply {
                    // These three events send only the first product under the key items. Any
                    // further products are mapped above but dropped, and an empty list throws
                    // here.
                    putBundle("items", products.first())
                }
            }
            is ProductEcommerceEvent.PurchaseEvent -> {
                Bundle().apply {
                    // A purchase sends every product. The list is copied into an ArrayList because
                    // putParcelableArrayList takes that type, and each Bundle is Parcelable.
                    putParcelableArrayList("items", ArrayList(products))
                    putString("transaction_id", event.transaction.id)
                    // Affiliation is added only when present. Coupon below works the same way, so
                    // neither key appears with a null value.
                    event.transaction.affiliation?.let {
                        putString("affiliation", it)
                    }
                    putDouble("value", event.transaction.totals.value)
                    putDouble("tax", event.transaction.totals.tax)
                    putDouble("shipping", event.transaction.totals.shipping)
                    putString("currency", event.transaction.totals.currency.toString())
                    event.transaction.coupon?.let {
                        putString("coupon", it)
                    }
                }
            }
        }
        logEvent(eventName, paramsBundle)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        // The category doubles as the event name and is also copied into the eventCategory
        // parameter. For example, category "login" logs an event named "login" with eventCategory
        // "login".
        val eventName = event.category
        val eventBundle = Bundle()
        with(eventBundle) {
            putString("eventCategory", event.category)
            putString("eventAction", event.action)
            // The label falls back to "null_label" when getLabel() is empty or holds null, so
            // eventLabel is always present. An event built from only a category and an action logs
            // "null_label".
            putString("eventLabel", if (event.getLabel().isPresent && event.getLabel().get() != null) event.getLabel().get() else "null_label")
            // A missing value becomes 0, so eventValue is always an Int.
            putInt("eventValue", event.getValue().orElse(0))
        }
        logEvent(eventName, eventBundle)
    }

    override fun setUserProperty(name: String, value: String?) {
        Logger.d(TAG, "setUserProperty: $name with value: $value")
        // The key is saved before the value is set so that clearUserProperties can find it later.
        // A null value is passed through to the wrapper as is.
        firebaseAnalyticsRepository.addPropertyKey(name)
        analytics.setUserProperty(name, value)
    }

    override fun setScreenName(activity: Activity, name: String) {
        Logger.d(TAG, "setScreenName: $name")
        // The screen is reported twice: once through setCurrentScreen with no class override, and
        // once as a "screenView" event carrying the name under screenName.
        analytics.setCurrentScreen(activity, name, null)
        val paramsBundle = Bundle().apply {
            putString("screenName", name)
        }
        logEvent("screenView", paramsBundle)
    }

    override fun trackLogin(loginType: String) {
        val paramsBundle = Bundle().apply {
            putString("SIGN_UP_METHOD", loginType)
        }
        // This calls the wrapper directly rather than logEvent, so no debug line is written. The
        // event name is always "LOGIN", and the login type goes under SIGN_UP_METHOD.
        analytics.logEvent("LOGIN", paramsBundle)
    }

    override fun logCustomEvent(event: String, properties: Bundle) {
        logEvent(event, properties)
    }

    // Development events are only logged when development statistics are enabled
    override fun trackDevelopmentTimerEvent(event: PerformanceEvent.DevelopmentTimerEvent) {
        // Logging runs inside the done callback, so it happens only when the check delivers true.
        // mapToAnalyticsEvent gives a pair whose first part is the event name and whose second
        // part is the Bundle.
        areDevelopmentStatisticsEnabled().done { enabled ->
            if (enabled) {
                val analyticsEvent = event.mapToAnalyticsEvent()
                logEvent(analyticsEvent.first, analyticsEvent.second)
            }
        }
    }

    override fun trackDevelopmentCounterEvent(event: PerformanceEvent.DevelopmentCounterEvent) {
        // Counter events are gated by the same development flag and mapped the same way as timer
        // events.
        areDevelopmentStatisticsEnabled().done { enabled ->
            if (enabled) {
                val analyticsEvent = event.mapToAnalyticsEvent()
                logEvent(analyticsEvent.first, analyticsEvent.second)
            }
        }
    }

    /**
     * All other tracking methods send their output through this one point, which logs the name and
     * Bundle at debug level before forwarding them.
     */
    override fun logEvent(eventName: String, bundle: Bundle) {
        Logger.d(TAG, "logEvent: $eventName with values: $bundle")
        analytics.logEvent(eventName, bundle)
    }

    companion object {
        private const val TAG = "FirebaseAnalyticsTracker"
    }
}
