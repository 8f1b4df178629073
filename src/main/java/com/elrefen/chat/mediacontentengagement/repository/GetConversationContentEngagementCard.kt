/*
 * Use case that passes the repository's engagement-card fetch through unchanged, so callers get
 * the card or a ConversationEngagementRepositoryThrowable error on the Single.
 */
package com.elrefen.chat.mediacontentengagement.repository

import com.elrefen.chat.mediacontentengagement.storage.EngagementCardDO
import io.reactivex.Single
import javax.inject.Inject

open class GetConversationContentEngagementCard @Inject constructor(
    private val conversationEngagementRepository: ConversationEngagementRepository
) {

    open fun getCard(conversationId: String): Single<EngagementCardDO> {
        return conversationEngagementRepository.getEngagementCard(conversationId)
    }
}
