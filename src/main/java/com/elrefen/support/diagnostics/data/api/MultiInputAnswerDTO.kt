/*
 * Wraps the list of key/value answers submitted for a multi-input step.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

data class MultiInputAnswerDTO(
  @SerializedName("inputValues") val inputValues: List<InputAnswerDTO>
)
