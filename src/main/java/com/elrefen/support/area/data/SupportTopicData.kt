/*
 * Support topic; category and diagnostic workflow may be null.
 */
package com.elrefen.support.area.data

data class SupportTopicData(
    val title: String,
    val url: String,
    val category: String?,
    val diagnosticWorkflow: DiagnosticWorkflowData?
)
