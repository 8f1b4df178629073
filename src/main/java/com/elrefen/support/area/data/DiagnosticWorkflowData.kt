/*
 * Serializable holder for the ticketing context, kept as a list of strings.
 */
package com.elrefen.support.area.data

import java.io.Serializable

data class DiagnosticWorkflowData(
    val ticketingContext: List<String>
) : Serializable
