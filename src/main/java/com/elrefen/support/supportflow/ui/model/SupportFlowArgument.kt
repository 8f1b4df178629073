/*
 * Sealed set of start arguments for a support flow: none, pre-filled selections, or diagnostics
 * workflow data.
 */
package com.elrefen.support.supportflow.ui.model

sealed class SupportFlowArgument {
    /**
     * A single shared instance that carries no data.
     */
    object EmptyArgument : SupportFlowArgument()

    data class CreateTicketArgument(
        val preFilledSelections: List<String>,
    ) : SupportFlowArgument()

    data class SupportDiagnosticsArgument(
        val workflowId: String,
        val workflowTitle: String,
        val progressPercentage: Int,
        val initialContext: Map<String, String>,
    ) : SupportFlowArgument()
}
