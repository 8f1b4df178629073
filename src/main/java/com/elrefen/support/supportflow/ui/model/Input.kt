/*
 * Holds one input's type, label and context, plus a mutable value that starts empty.
 */
package com.elrefen.support.supportflow.ui.model

import com.elrefen.support.diagnostics.domain.InputType

data class Input(
  val inputType: InputType,
  val label: String,
  val context: SupportFlowContext,
  var currentValue: String = ""
)
