/*
 * Derives card eligibility from the stored counters, either once through shouldShowCard or as a
 * stream through observeShouldShowCard. The stream re-evaluates on every saved interaction and
 * drops repeated results, so subscribers only see changes.
 */
package com.elrefen.chat.mediacontentengagement.repository

import com.elrefen.chat.mediacontentengagement.storage.MediaContentEngagementInteractionDO
import io.reactivex.Observable
import javax.inject.Inject

open class ShouldShowConversationEngagementCard @Inject constructor(
    private val conversationEngagementRepository: ConversationEngagementRepository
) {

    fun isEligible(interaction: MediaContentEngagementInteractionDO): Boolean {
        val videoTapCount = interaction.videoTapCount
        val dismissCount = interaction.dismissCardCount
        // Examples: taps 2, dismissals 0 gives true; taps 5, dismissals 1 gives false; taps 6,
        // dismissals 1 gives true; two or more dismissals always give false.
        val firstTapAndNoDismiss = videoTapCount >= 2 && dismissCount == 0
        val secondTapAndOneDismiss = videoTapCount >= 6 && dismissCount == 1
        return firstTapAndNoDismiss || secondTapAndOneDismiss
    }

    open fun shouldShowCard(conversationId: String): Boolean {
        return isEligible(conversationEngagementRepository.getInteraction(conversationId))
    }

    open fun observeShouldShowCard(conversationId: String): Observable<Boolean> {
        return conversationEngagementRepository.observeInteractions(conversationId)
            .map { isEligible(it) }
            .distinctUntilChanged()
    }
}
