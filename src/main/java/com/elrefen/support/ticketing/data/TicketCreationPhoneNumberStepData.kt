/*
 * Describes a ticket-creation step that asks for a phone number, with an optional placeholder and
 * an optional next step id.
 */
package com.elrefen.support.ticketing.data

data class TicketCreationPhoneNumberStepData(
    val title: String,
    val placeholder: String?,
    val contextKey: String,
    val nextStepId: String?,
    val eventTracking: TicketEventTrackingData
) : TicketCreationStepData()
