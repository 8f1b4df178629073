/*
 * Holds a support-flow step that offers a choice among simple options, with a default value.
 */
package com.elrefen.support.supportflow.ui.model

internal data class DropdownSupportFlowStep(
  val defaultValue: String,
  val options: List<SupportFlowOption.SimpleSupportFlowOption>,
  override val title: String,
  override val isFirstStep: Boolean
) : SupportFlowStep(title, isFirstStep)
