/*
 * Title given to TicketCreationUnknownStep when step data is unrecognised.
 */
package com.elrefen.support.ticketing.domain

internal const val INVALID_STEP_TITLE = "unknown"
