/*
 * Free-text step whose input goes under contextKey, with optional placeholder, length bounds and
 * next step id.
 */
package com.elrefen.support.ticketing.data

data class TicketCreationLongTextStepData(
    val title: String,
    val placeholder: String?,
    val contextKey: String,
    val minLength: Int?,
    val maxLength: Int?,
    val nextStepId: String?,
    val eventTracking: TicketEventTrackingData
) : TicketCreationStepData()
