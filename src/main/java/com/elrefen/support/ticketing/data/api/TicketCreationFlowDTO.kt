/*
 * Holds the whole getTicketCreationFlow reply: a starting step id, an optional context map and a
 * map of steps. Equality and hashing cover all three fields.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

class TicketCreationFlowDTO {
  @SerializedName("initialStepId")
  lateinit var initialStepId: String

  @SerializedName("initialContext")
  var initialContext: Map<String, String>? = null

  @SerializedName("steps")
  lateinit var steps: Map<String, TicketCreationStepDTO>

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketCreationFlowDTO) return false
    if (initialStepId != other.initialStepId) return false
    if (initialContext != other.initialContext) return false
    if (steps != other.steps) return false
    return true
  }

  override fun hashCode(): Int {
    var result = initialStepId.hashCode()
    // A null context adds 0, so it hashes the same as an empty map, although equals still tells
    // them apart.
    result = 31 * result + (initialContext?.hashCode() ?: 0)
    result = 31 * result + steps.hashCode()
    return result
  }

  override fun toString(): String {
    return "TicketCreationFlowDTO(initialStepId=$initialStepId, initialContext=$initialContext, steps=$steps)"
  }
}
