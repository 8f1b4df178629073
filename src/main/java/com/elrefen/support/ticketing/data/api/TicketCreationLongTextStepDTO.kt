/*
 * Models the longText step, made of a required title and contextKey, an optional placeholder,
 * optional length limits, an optional next step id and tracking data. The protected constructor
 * fixes the type string, and JSON names come from @SerializedName. Equals, hashCode and toString
 * cover all seven fields, so the three lateinit fields must be set first.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

class TicketCreationLongTextStepDTO protected constructor() :
  TicketCreationStepDTO(TicketCreationStepDTO.StepType.LONG_TEXT_STEP_TYPE.value) {
  @SerializedName("title")
  lateinit var title: String

  @SerializedName("placeholder")
  var placeholder: String? = null

  @SerializedName("contextKey")
  lateinit var contextKey: String

  /**
   * Stays null when the JSON lacks the key or sends null. Nothing here checks that minLength is at
   * most maxLength.
   */
  @SerializedName("minLength")
  var minLength: Int? = null

  @SerializedName("maxLength")
  var maxLength: Int? = null

  @SerializedName("nextStepId")
  var nextStepId: String? = null

  @SerializedName("eventTracking")
  lateinit var eventTracking: TicketingEventTrackingDTO

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketCreationLongTextStepDTO) return false
    if (title != other.title) return false
    if (placeholder != other.placeholder) return false
    if (contextKey != other.contextKey) return false
    if (minLength != other.minLength) return false
    if (maxLength != other.maxLength) return false
    if (nextStepId != other.nextStepId) return false
    if (eventTracking != other.eventTracking) return false
    return true
  }

  /**
   * Nullable fields add 0 when null. With a title hash of 1 and no placeholder, the value is 31 *
   * 1 + 0 = 31 before contextKey is folded in.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + (placeholder?.hashCode() ?: 0)
    result = 31 * result + contextKey.hashCode()
    result = 31 * result + (minLength?.hashCode() ?: 0)
    result = 31 * result + (maxLength?.hashCode() ?: 0)
    result = 31 * result + (nextStepId?.hashCode() ?: 0)
    result = 31 * result + eventTracking.hashCode()
    return result
  }

  override fun toString(): String {
    return "TicketCreationLongTextStepDTO(title=$title, placeholder=$placeholder, contextKey=$contextKey, minLength=$minLength, maxLength=$maxLength, nextStepId=$nextStepId, eventTracking=$eventTracking)"
  }
}
