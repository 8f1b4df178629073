/*
 * Gson-mapped answer carrying the one value picked from a selector.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

data class SingleSelectorAnswerDTO(
        @SerializedName("selectedValue")
        val selectedValue: String
)
