/*
 * Step whose title defaults to "Unknown" and which always passes false to SupportFlowStep as its
 * second argument.
 */
package com.elrefen.support.supportflow.ui.model

data class UnknownSupportFlowStep(
    override val title: String = "Unknown"
) : SupportFlowStep(title, false)
