package com.elrefen.support.supportflow.ui.model

/**
 * Represents a [SupportFlowStep] that is in a loading state.
 */
data class LoadingSupportFlowStep(override val title: String = "") :
  SupportFlowStep(title, false)
