/*
 * A mutable data class holding an app id, an API key and a tracking flag.
 */
package com.elrefen.messenger.swrve.domain

data class SwrveConfig(
        var appId: Int,
        var apiKey: String,
        var isTrackingEnabled: Boolean
)
