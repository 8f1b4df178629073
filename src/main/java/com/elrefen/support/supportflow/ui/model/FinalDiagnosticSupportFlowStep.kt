/*
 * Describes the final step of a diagnostic flow: whether it resolved the issue, its message, icon
 * and action text resources, an optional scalation type and ticket id, and reassignable tracking.
 */
package com.elrefen.support.supportflow.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrefen.support.diagnostics.domain.ScalationType

data class FinalDiagnosticSupportFlowStep(
  val isResolved: Boolean,
  val message: String,
  val scalationType: ScalationType?,
  @DrawableRes val iconRes: Int,
  @StringRes val actionText: Int,
  val hasSecondaryAction: Boolean,
  val ticketId: String?,
  var eventTracking: SupportFlowEventTracking?,
  override val title: String,
  override val isFirstStep: Boolean
) : SupportFlowStep(title, isFirstStep)
