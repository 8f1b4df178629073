/*
 * Models the phoneNumber step, made of a title, an optional placeholder, a required contextKey, an
 * optional next step id and tracking data. The protected constructor fixes the type string.
 * Equals, hashCode and toString use all five fields, so every lateinit field must be set before
 * they run.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

class TicketCreationPhoneNumberStepDTO protected constructor() :
  TicketCreationStepDTO(TicketCreationStepDTO.StepType.PHONE_NUMBER_STEP_TYPE.value) {
  @SerializedName("title")
  lateinit var title: String

  @SerializedName("placeholder")
  var placeholder: String? = null

  @SerializedName("contextKey")
  lateinit var contextKey: String

  @SerializedName("nextStepId")
  var nextStepId: String? = null

  @SerializedName("eventTracking")
  lateinit var eventTracking: TicketingEventTrackingDTO

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketCreationPhoneNumberStepDTO) return false
    if (title != other.title) return false
    if (placeholder != other.placeholder) return false
    if (contextKey != other.contextKey) return false
    if (nextStepId != other.nextStepId) return false
    if (eventTracking != other.eventTracking) return false
    return true
  }

  /**
   * Only placeholder and nextStepId may be null, and each adds 0 when it is. For a title hash of 2
   * with no placeholder, the value is 31 * 2 + 0 = 62 before contextKey is folded in.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + (placeholder?.hashCode() ?: 0)
    result = 31 * result + contextKey.hashCode()
    result = 31 * result + (nextStepId?.hashCode() ?: 0)
    result = 31 * result + eventTracking.hashCode()
    return result
  }

  override fun toString(): String {
    return "TicketCreationPhoneNumberStepDTO(title=$title, placeholder=$placeholder, contextKey=$contextKey, nextStepId=$nextStepId, eventTracking=$eventTracking)"
  }
}
