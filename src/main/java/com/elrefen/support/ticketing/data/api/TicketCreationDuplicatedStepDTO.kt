/*
 * Models the duplicatedTicket step, which pairs a title with a TicketDTO and tracking data. The
 * protected constructor hands the type string to the base class. Equality, hashing and toString
 * read all three lateinit fields, so they must be set first.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

class TicketCreationDuplicatedStepDTO protected constructor() :
  TicketCreationStepDTO(TicketCreationStepDTO.StepType.DUPLICATED_STEP_TYPE.value) {
  @SerializedName("title")
  lateinit var title: String

  @SerializedName("ticket")
  lateinit var ticket: TicketDTO

  @SerializedName("eventTracking")
  lateinit var eventTracking: TicketingEventTrackingDTO

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketCreationDuplicatedStepDTO) return false
    if (title != other.title) return false
    // Delegates to TicketDTO.equals, so two steps match only as far as that class defines ticket
    // equality.
    if (ticket != other.ticket) return false
    if (eventTracking != other.eventTracking) return false
    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + ticket.hashCode()
    result = 31 * result + eventTracking.hashCode()
    return result
  }

  override fun toString(): String {
    return "TicketCreationDuplicatedStepDTO(title=$title, ticket=$ticket, eventTracking=$eventTracking)"
  }
}
