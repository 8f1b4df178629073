/*
 * Subscription states, read from the lowercase strings enabled, disabled and unknown.
 */
package com.elrefen.messenger.ipcomms.config

import com.google.gson.annotations.SerializedName

enum class SubscriptionStatus {
    @SerializedName("enabled")
    ENABLED,

    @SerializedName("disabled")
    DISABLED,

    @SerializedName("unknown")
    UNKNOWN
}
