/*
 * Step with a title, an ordered list of options and an optional contextKey.
 */
package com.elrefen.support.ticketing.data

data class TicketCreationOptionsStepData(
    val title: String,
    val contextKey: String?,
    val options: List<TicketCreationOptionData>
) : TicketCreationStepData()
