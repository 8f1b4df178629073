/*
 * Plain option that passes every value to the base class; toOption picks it when the option data
 * has no detail text.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketEventTrackingData

class TicketCreationSimpleOption(
    icon: String?,
    title: String,
    context: Pair<String, String>?,
    nextStepId: String?,
    eventTracking: TicketEventTrackingData?
) : TicketCreationOption(icon, title, context, nextStepId, eventTracking)
