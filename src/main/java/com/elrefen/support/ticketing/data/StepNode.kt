/*
 * Sealed base type with no members, and TicketCreationOptionData extends it.
 */
package com.elrefen.support.ticketing.data

sealed class StepNode
