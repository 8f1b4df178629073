package com.elrefen.support.supportflow.ui.model

/**
 * Contains an informative text to be displayed in the support flow.
 */
internal data class InfoSupportFlowStep(
  val info: String,
  var eventTracking: SupportFlowEventTracking?,
  override val title: String,
  override val isFirstStep: Boolean
) : SupportFlowStep(title, isFirstStep)
