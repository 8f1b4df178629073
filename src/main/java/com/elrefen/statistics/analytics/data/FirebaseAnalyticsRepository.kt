/*
 * Forwards each property-key call unchanged to FirebaseAnalyticsStorage; open members let
 * subclasses replace them.
 */
package com.elrefen.statistics.analytics.data

import javax.inject.Inject

open class FirebaseAnalyticsRepository @Inject constructor(private val storage: FirebaseAnalyticsStorage) {
    open fun addPropertyKey(name: String) = storage.addPropertyKey(name)

    open fun getPropertyKeys() = storage.getPropertyKeys()
}
