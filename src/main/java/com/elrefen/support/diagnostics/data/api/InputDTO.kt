/*
 * Describes one field of a multi-input step; every property is mutable, and defaultValue is
 * nullable and null when built in code without it.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

data class InputDTO(
  @SerializedName("inputKey") var inputKey: String,
  @SerializedName("inputType") var inputType: String,
  @SerializedName("label") var label: String,
  @SerializedName("defaultValue") var defaultValue: String? = null
)
