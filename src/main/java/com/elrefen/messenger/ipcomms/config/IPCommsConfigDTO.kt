/*
 * Holds IP comms configuration fields that Gson maps through their SerializedName keys, each with
 * a default value. The special phone settings stay private and are read only through an Optional
 * getter.
 */
package com.elrefen.messenger.ipcomms.config

import com.annimon.stream.Optional
import com.google.gson.annotations.SerializedName

data class IPCommsConfigDTO(
        @Transient
        internal val ONE_WEEK_IN_HOURS: Int = 168, // in hours
        @SerializedName("isProvisioned")
        val isProvisioned: Boolean = true,
        @SerializedName("isContactsSyncEnabled")
        val isContactsSyncEnabled: Boolean = true,
        @SerializedName("specialPhones")
        private val specialPhonesConfig: SpecialPhonesConfig? = null,
        @SerializedName("ipCommsUserStatus")
        var ipCommsUserStatus: SubscriptionStatus = SubscriptionStatus.UNKNOWN,
        @SerializedName("otherIpCommsSubscriptionsStatus")
        var otherIpCommsSubscriptionsStatus: SubscriptionStatus = SubscriptionStatus.UNKNOWN,
        @SerializedName("newContractUrl")
        var newContractUrl: String? = null,
        @SerializedName("contactsBlacklistedProviders")
        var contactsBlacklistedProviders: Set<String> = HashSet(),
        @SerializedName("maxHoursWithoutMetadataSync")
        var maxHoursWithoutMetadataSync: Int = ONE_WEEK_IN_HOURS
) {
    /**
     * Wraps the nullable field so callers get an empty Optional instead of null when specialPhones
     * is missing.
     */
    fun getSpecialPhonesConfig(): Optional<SpecialPhonesConfig> = Optional.ofNullable(specialPhonesConfig)
}
