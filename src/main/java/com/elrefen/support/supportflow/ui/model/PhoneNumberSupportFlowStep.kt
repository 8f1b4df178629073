/*
 * Phone-number step where contextKey and tracking are required, while placeholder and nextStepId
 * may be null.
 */
package com.elrefen.support.supportflow.ui.model

data class PhoneNumberSupportFlowStep(
    val placeholder: String?,
    val contextKey: String,
    val nextStepId: String?,
    val eventTracking: SupportFlowEventTracking,
    override val title: String,
    override val isFirstStep: Boolean,
) : SupportFlowStep(title, isFirstStep)
