/*
 * Builds the fixed long-text step of the support chat flow from string resources only, so it needs
 * no loading and has no error path.
 */
package com.elrefen.support.chat.domain

import com.elrefen.core.util.ResourceProvider
import com.elrefen.support.R
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStep
import javax.inject.Inject

/**
 * Each call reads the three strings again and builds a new step; nothing is kept between calls.
 */
open class GetSupportChatDescriptionStep @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Retrieves the description step for the support chat flow
     *
     * Result:
     * - [LongTextSupportFlowStep] containing the title, description hint and button text
     */
    open fun getDescriptionStep(): LongTextSupportFlowStep =
        LongTextSupportFlowStep(
            resourceProvider.getString(R.string.support_chat_open_legacy_ticket_description_hint),
            resourceProvider.getString(R.string.support_chat_send_issue_button),
            null,
            1,
            MAX_TRANSCRIPT_SIZE,
            null,
            null,
            resourceProvider.getString(R.string.support_chat_open_legacy_ticket_description_title),
            false
        )

    companion object {
        // Passed as the argument that follows the value 1 when the step is built.
        private const val MAX_TRANSCRIPT_SIZE = 300
    }
}
