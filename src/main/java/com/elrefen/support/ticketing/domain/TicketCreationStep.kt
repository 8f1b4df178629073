/*
 * Sealed base of every step, holding a title and maxSteps, the number of remaining steps.
 */
package com.elrefen.support.ticketing.domain

import java.io.Serializable

sealed class TicketCreationStep(val title: String, val maxSteps: Int) : Serializable
