/*
 * Phone-number input step holding the answer's context key, an optional placeholder and an
 * optional next step id.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketEventTrackingData

class TicketCreationPhoneNumberStep(
    title: String,
    maxSteps: Int,
    val placeholder: String?,
    val contextKey: String,
    val nextStepId: String?,
    val eventTracking: TicketEventTrackingData
) : TicketCreationStep(title, maxSteps)
