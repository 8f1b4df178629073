/*
 * Flow step carrying a TicketData together with a title and tracking data.
 */
package com.elrefen.support.ticketing.data

data class TicketCreationDuplicatedStepData(
    val title: String,
    val ticket: TicketData,
    val eventTracking: TicketEventTrackingData
) : TicketCreationStepData()
