/*
 * Describes a flow: steps keyed by id, a starting step id, and an optional starting context.
 */
package com.elrefen.support.ticketing.data

data class TicketCreationFlowData(
    val initialStepId: String,
    val initialContext: Map<String, String>?,
    val steps: Map<String, TicketCreationStepData>
)
