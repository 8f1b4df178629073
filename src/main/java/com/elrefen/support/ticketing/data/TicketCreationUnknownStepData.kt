/*
 * Stateless singleton step with no fields, so every reference is the same instance.
 */
package com.elrefen.support.ticketing.data

object TicketCreationUnknownStepData : TicketCreationStepData()
