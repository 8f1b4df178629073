/*
 * Gson-mapped holder for the ticketingContext string list of a topic's diagnostic workflow.
 */
package com.elrefen.support.area.data.api

import com.google.gson.annotations.SerializedName

data class DiagnosticWorkflowDTO internal constructor(
    @SerializedName("ticketingContext")
    var ticketingContext: List<String>
)
