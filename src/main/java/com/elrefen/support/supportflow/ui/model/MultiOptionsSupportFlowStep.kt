/*
 * Options step limited to SimpleSupportFlowOption entries, unlike SimpleOptionsSupportFlowStep,
 * which takes any SupportFlowOption.
 */
package com.elrefen.support.supportflow.ui.model

data class MultiOptionsSupportFlowStep(
    val options: List<SupportFlowOption.SimpleSupportFlowOption>,
    override val title: String,
    override val isFirstStep: Boolean,
) : SupportFlowStep(title, isFirstStep)
