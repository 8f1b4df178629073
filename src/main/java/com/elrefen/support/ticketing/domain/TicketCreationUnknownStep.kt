/*
 * Fallback step for unrecognised data, titled INVALID_STEP_TITLE and with zero remaining steps.
 */
package com.elrefen.support.ticketing.domain

class TicketCreationUnknownStep : TicketCreationStep(INVALID_STEP_TITLE, 0)
