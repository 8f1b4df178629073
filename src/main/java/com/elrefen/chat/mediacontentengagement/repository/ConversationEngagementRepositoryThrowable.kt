/*
 * Errors getEngagementCard emits: request failure, or no card to show.
 */
package com.elrefen.chat.mediacontentengagement.repository

sealed class ConversationEngagementRepositoryThrowable : Throwable() {

    object Generic : ConversationEngagementRepositoryThrowable()
    object CardUnavailable : ConversationEngagementRepositoryThrowable()
}
