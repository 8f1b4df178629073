/*
 * Flow step carrying a phone number and its event tracking data.
 */
package com.elrefen.support.ticketing.data

data class TicketCreationMissingContactInfoStepData(
    val phoneNumber: String,
    val eventTracking: TicketEventTrackingData
) : TicketCreationStepData()
