/*
 * Models the diagnosticWorkflow step. The protected constructor passes that type string to the
 * base class, and the four lateinit fields are named for JSON by @SerializedName. Equality,
 * hashing and toString all read those four fields, so each must be set before any of them is
 * called, or Kotlin throws for the unset property.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

class TicketCreationDiagnosticWorkflowStepDTO protected constructor() :
  TicketCreationStepDTO(TicketCreationStepDTO.StepType.DIAGNOSTIC_WORKFLOW_STEP_TYPE.value) {
  @SerializedName("workflowId")
  lateinit var workflowId: String

  @SerializedName("title")
  lateinit var title: String

  @SerializedName("description")
  lateinit var description: String

  @SerializedName("eventTracking")
  lateinit var eventTracking: TicketingEventTrackingDTO

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketCreationDiagnosticWorkflowStepDTO) return false
    if (workflowId != other.workflowId) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (eventTracking != other.eventTracking) return false
    return true
  }

  /**
   * Folds the four field hashes in declaration order with multiplier 31, so reordering the lines
   * changes every hash.
   */
  override fun hashCode(): Int {
    var result = workflowId.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + eventTracking.hashCode()
    return result
  }

  override fun toString(): String {
    return "TicketCreationDiagnosticWorkflowStepDTO(workflowId=$workflowId, title=$title, description=$description, eventTracking=$eventTracking)"
  }
}
