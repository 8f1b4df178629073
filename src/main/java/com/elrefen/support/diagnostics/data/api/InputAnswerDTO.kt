/*
 * Pairs an input's key with the value entered for it, under matching JSON names.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

data class InputAnswerDTO(
  @SerializedName("inputKey") val inputKey: String,
  @SerializedName("inputValue") val inputValue: String
)
