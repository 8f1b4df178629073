package com.elrefen.messenger.ipcomms.config

import com.annimon.stream.Optional
import com.google.gson.annotations.SerializedName

/**
 * This class parameterizes untraceable and emergency phone numbers.
 * You can specify either a list of values or regular expressions.
 */
data class NumberList(
        @SerializedName("values")
        private val values: List<String>? = null,
        @SerializedName("regexp")
        private val regexp: List<String>? = null
) {
    /**
     * Either list may be absent from the JSON, and each getter then returns empty instead of null.
     */
    fun getRegexp(): Optional<List<String>> = Optional.ofNullable(regexp)

    fun getValues(): Optional<List<String>> = Optional.ofNullable(values)
}
