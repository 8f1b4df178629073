/*
 * Groups several Input entries into one step, with mutable, nullable eventTracking.
 */
package com.elrefen.support.supportflow.ui.model

data class MultiInputSupportFlowStep(
    val inputs: List<Input>,
    override val title: String,
    var eventTracking: SupportFlowEventTracking?,
    override val isFirstStep: Boolean,
) : SupportFlowStep(title, isFirstStep)
