/*
 * Models the missingContactInfo step, which carries a phone number string and tracking data. The
 * protected constructor supplies the type string, and equality and hashing use both lateinit
 * fields.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

class TicketCreationMissingContactInfoStepDTO protected constructor() :
  TicketCreationStepDTO(TicketCreationStepDTO.StepType.MISSING_CONTACT_INFO_STEP_TYPE.value) {
  @SerializedName("phoneNumber")
  lateinit var phoneNumber: String

  @SerializedName("eventTracking")
  lateinit var eventTracking: TicketingEventTrackingDTO

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketCreationMissingContactInfoStepDTO) return false
    if (phoneNumber != other.phoneNumber) return false
    if (eventTracking != other.eventTracking) return false
    return true
  }

  override fun hashCode(): Int {
    // For example, a phone hash of 5 and a tracking hash of 2 give 31 * 5 + 2 = 157. Both fields
    // must be set, or reading them throws.
    var result = phoneNumber.hashCode()
    result = 31 * result + eventTracking.hashCode()
    return result
  }

  override fun toString(): String {
    return "TicketCreationMissingContactInfoStepDTO(phoneNumber=$phoneNumber, eventTracking=$eventTracking)"
  }
}
