/*
 * Workflow step that offers a list of options from which one is chosen.
 */
package com.elrefen.support.diagnostics.domain

data class SingleSelectorWorkflowStep(val title: String,
                                      val options: List<SelectorOption>,
                                      val isFirstStep: Boolean): WorkflowStep()
