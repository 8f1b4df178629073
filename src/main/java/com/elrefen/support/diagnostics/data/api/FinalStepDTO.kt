/*
 * Gson-mapped final step, tagged with the final-step content type through the constructor,
 * carrying resolution status, a message and optional scalationType and ticketId. Only message is
 * lateinit, so reading it through equals, hashCode or toString before it is assigned throws; the
 * two optional strings default to null.
 */
package com.elrefen.support.diagnostics.data.api

import com.google.gson.annotations.SerializedName

class FinalStepDTO
protected constructor(): WorkflowStepDTO(ContentType.FINAL_STEP_CONTENT_TYPE.value) {

  @SerializedName("isResolved") var isResolved: Boolean = false
  @SerializedName("message") lateinit var message: String
  @SerializedName("scalationType") var scalationType: String? = null
  @SerializedName("ticketId") var ticketId: String? = null
  @SerializedName("isFirstStep") var isFirstStep: Boolean = false

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is FinalStepDTO &&
      isResolved == other.isResolved &&
      message == other.message &&
      scalationType == other.scalationType &&
      ticketId == other.ticketId &&
      isFirstStep == other.isFirstStep
  }

  // Starts from 1 or 0 for isResolved, then multiplies by 31 and adds each further field in the
  // order equals checks them; a null optional string adds 0, so two DTOs lacking both optional
  // fields still hash alike when the rest match.
  override fun hashCode(): Int {
    var result = if (isResolved) 1 else 0
    result = 31 * result + message.hashCode()
    result = 31 * result + (scalationType?.hashCode() ?: 0)
    result = 31 * result + (ticketId?.hashCode() ?: 0)
    result = 31 * result + (if (isFirstStep) 1 else 0)
    return result
  }

  override fun toString(): String =
    "FinalStepDTO(isResolved=$isResolved, message=$message, scalationType=$scalationType, ticketId=$ticketId, isFirstStep=$isFirstStep)"
}
