/*
 * Models the options step, made of a title, an optional contextKey and the list of
 * TicketCreationOptionDTO choices. Equality, hashing and toString use those three fields.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

class TicketCreationOptionsStepDTO protected constructor() :
  TicketCreationStepDTO(TicketCreationStepDTO.StepType.OPTIONS_STEP_TYPE.value) {
  @SerializedName("title")
  lateinit var title: String

  @SerializedName("contextKey")
  var contextKey: String? = null

  @SerializedName("options")
  lateinit var options: List<TicketCreationOptionDTO>

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketCreationOptionsStepDTO) return false
    if (title != other.title) return false
    if (contextKey != other.contextKey) return false
    // List equality compares element by element and depends on order, so the same options in a
    // different order make two steps unequal.
    if (options != other.options) return false
    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + (contextKey?.hashCode() ?: 0)
    result = 31 * result + options.hashCode()
    return result
  }

  override fun toString(): String {
    return "TicketCreationOptionsStepDTO(title=$title, contextKey=$contextKey, options=$options)"
  }
}
