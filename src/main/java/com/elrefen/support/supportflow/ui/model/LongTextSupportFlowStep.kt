/*
 * Holds a free-text step's length bounds, button label, context and next step id, passing title
 * and first-step flag to SupportFlowStep.
 */
package com.elrefen.support.supportflow.ui.model

/**
 * Only eventTracking is a var, and it still counts in equals.
 */
data class LongTextSupportFlowStep(
    val placeholder: String?,
    val button: String,
    val context: SupportFlowContext?,
    val minLength: Int,
    val maxLength: Int?,
    val nextStepId: String?,
    var eventTracking: SupportFlowEventTracking?,
    override val title: String,
    override val isFirstStep: Boolean,
) : SupportFlowStep(title, isFirstStep)
