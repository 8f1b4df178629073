/*
 * Step that asks the user to pick one of several options.
 */
package com.elrefen.support.ticketing.domain

class TicketCreationOptionsStep(
    title: String,
    maxSteps: Int,
    val options: List<TicketCreationOption>
) : TicketCreationStep(title, maxSteps)
