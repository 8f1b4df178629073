/*
 * A free-text step with a minLength, an optional maxLength, a contextKey and an optional
 * nextStepId. Unlike its sibling steps, its tracking data may be null.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketEventTrackingData

class TicketCreationLongTextStep(
   title: String,
   maxSteps: Int,
   val placeholder: String?,
   val button: String,
   val contextKey: String,
   val minLength: Int,
   val maxLength: Int?,
   val nextStepId: String?,
   val eventTracking: TicketEventTrackingData?
) : TicketCreationStep(
   title,
   maxSteps
)
