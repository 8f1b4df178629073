/*
 * Holds every option value selected in a multi-selector step as strings.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

data class MultiSelectorAnswerDTO(
  @SerializedName("selectedValues") val selectedValues: List<String>
)
