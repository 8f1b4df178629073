/*
 * One StepNode option: display text, plus an optional type, detail text, context value and next
 * step id.
 */
package com.elrefen.support.ticketing.data

data class TicketCreationOptionData(
    val optionType: String?,
    val text: String,
    val detailText: String?,
    val contextValue: String?,
    val nextStepId: String?,
    val eventTracking: TicketEventTrackingData
) : StepNode()
