/*
 * Wire form of a dropdown answer: Gson maps the selectedValue JSON key to one string.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

data class DropdownAnswerDTO(
  @SerializedName("selectedValue") val selectedValue: String
)
