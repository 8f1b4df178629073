/*
 * Models one choice inside an options step. It holds display text, optional detail text, an
 * optional value, an optional next step id, an optional type string and tracking data. Unlike the
 * step classes, it has a public no-argument constructor and carries no @JsonAdapter. Equality and
 * hashing cover all six fields.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

class TicketCreationOptionDTO {
  @SerializedName("optionType")
  var optionType: String? = null

  @SerializedName("text")
  lateinit var text: String

  @SerializedName("detailText")
  var detailText: String? = null

  @SerializedName("contextValue")
  var contextValue: String? = null

  @SerializedName("nextStepId")
  var nextStepId: String? = null

  @SerializedName("eventTracking")
  lateinit var eventTracking: TicketingEventTrackingDTO

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketCreationOptionDTO) return false
    if (optionType != other.optionType) return false
    if (text != other.text) return false
    if (detailText != other.detailText) return false
    if (contextValue != other.contextValue) return false
    if (nextStepId != other.nextStepId) return false
    if (eventTracking != other.eventTracking) return false
    return true
  }

  override fun hashCode(): Int {
    // Starts from 0 when optionType is null, so a null type and a type string whose hash is 0
    // begin alike. Text then follows as 31 * result + its hash.
    var result = optionType?.hashCode() ?: 0
    result = 31 * result + text.hashCode()
    result = 31 * result + (detailText?.hashCode() ?: 0)
    result = 31 * result + (contextValue?.hashCode() ?: 0)
    result = 31 * result + (nextStepId?.hashCode() ?: 0)
    result = 31 * result + eventTracking.hashCode()
    return result
  }

  override fun toString(): String {
    return "TicketCreationOptionDTO(optionType=$optionType, text=$text, detailText=$detailText, contextValue=$contextValue, nextStepId=$nextStepId, eventTracking=$eventTracking)"
  }
}
