package com.elrefen.support.supportflow.ui.model

/**
 * Represents a [SupportFlowStep] that refers to a diagnostic workflow by its id.
 */
data class DiagnosticWorkflowSupportFlowStep(
  val workflowId: String,
  val description: String,
  val eventTracking: SupportFlowEventTracking,
  val initialContext: Map<String, String>,
  override val title: String
) : SupportFlowStep(
  title, false
)
