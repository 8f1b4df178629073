/*
 * Builds the fixed free-text step where the user describes a legacy ticket issue. Its title, hint
 * and button text are read from string resources, and its length is bounded on both sides.
 */
package com.elrefen.support.legacyticketing.domain

import com.elrefen.core.util.ResourceProvider
import com.elrefen.support.R
import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep
import javax.inject.Inject

class GetLegacyTicketingDescriptionStep @Inject constructor(private val resourceProvider: ResourceProvider) {
    companion object {
        /**
         * Passed as maxLength, so descriptions are capped at 300 characters.
         */
        private const val MAX_DESCRIPTION_LENGHT = 300
    }

    /**
     * minLength 1 means the text must not be empty. The empty contextKey and null nextStepId name
     * no answer key or following step.
     */
    fun buildDescriptionStep(): TicketCreationLongTextStep = TicketCreationLongTextStep(
            title = resourceProvider.getString(R.string.support_chat_open_legacy_ticket_description_title),
            minLength = 1,
            placeholder = resourceProvider.getString(R.string.support_chat_open_legacy_ticket_description_hint),
            button = resourceProvider.getString(R.string.support_chat_send_issue_button),
            contextKey = "",
            maxSteps = 1,
            maxLength = MAX_DESCRIPTION_LENGHT, nextStepId = null, eventTracking = null)
}
