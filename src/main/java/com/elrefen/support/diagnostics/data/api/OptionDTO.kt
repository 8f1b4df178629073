/*
 * Pairs an option's display text with its value, both mutable strings.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

data class OptionDTO(
  @SerializedName("text") var text: String,
  @SerializedName("value") var value: String
)
