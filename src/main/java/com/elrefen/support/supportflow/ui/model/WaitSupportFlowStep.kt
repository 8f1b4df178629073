/*
 * Step that holds a description text and passes its title and isFirstStep to SupportFlowStep
 * unchanged.
 */
package com.elrefen.support.supportflow.ui.model

data class WaitSupportFlowStep(
    val description: String,
    override val title: String,
    override val isFirstStep: Boolean
) : SupportFlowStep(title, isFirstStep)
