/*
 * Options step accepting any SupportFlowOption subtype, including SimpleSupportFlowOption entries.
 */
package com.elrefen.support.supportflow.ui.model

data class SimpleOptionsSupportFlowStep(
    val options: List<SupportFlowOption>,
    override val title: String,
    override val isFirstStep: Boolean,
) : SupportFlowStep(title, isFirstStep)
