/*
 * Holds optional emergency and untraceable NumberList settings from the emergency and untraceable
 * keys, each exposed through an Optional that is empty when its value is absent or null.
 */
package com.elrefen.messenger.ipcomms.config

import com.annimon.stream.Optional
import com.google.gson.annotations.SerializedName

/**
 * Contains the emergency and untraceable numbers configuration.
 */
data class SpecialPhonesConfig(
        @SerializedName("emergency")
        private val emergency: NumberList? = null,
        @SerializedName("untraceable")
        private val untraceable: NumberList? = null
) {
    fun getEmergency(): Optional<NumberList> = Optional.ofNullable(emergency)

    fun getUntraceable(): Optional<NumberList> = Optional.ofNullable(untraceable)
}
