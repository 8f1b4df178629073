/*
 * Carries the single string answer for an input step under inputValue.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

data class SingleInputAnswerDTO(
  @SerializedName("inputValue") val inputValue: String
)
