/*
 * Sealed root of the ticket-creation step kinds; its subclasses must be declared in this package
 * and module.
 */
package com.elrefen.support.ticketing.data

sealed class TicketCreationStepData : StepNode()
