/*
 * A step carrying a phone number and tracking, always passing false as isFirstStep.
 */
package com.elrefen.support.supportflow.ui.model

data class MissingContactInfoSupportFlowStep(
    val phoneNumber: String,
    val eventTracking: SupportFlowEventTracking,
    override val title: String,
) : SupportFlowStep(title, false)
