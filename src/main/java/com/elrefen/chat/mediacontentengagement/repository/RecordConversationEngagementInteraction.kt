/*
 * Decides whether a user interaction counts and forwards it to the repository. A dismissal is
 * always recorded. A video tap is recorded only the first time its id appears in the conversation,
 * unless the CHAT_FORCE_VIDEO_TAP_REGISTER tweak is on. A recorded tap stores the video id and
 * bumps the tap counter only while the card is not yet eligible.
 */
package com.elrefen.chat.mediacontentengagement.repository

import com.elrefen.chat.mediacontentengagement.repository.MediaContentEngagementInteractionType.CardDismiss
import com.elrefen.chat.mediacontentengagement.repository.MediaContentEngagementInteractionType.VideoTap
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

open class RecordConversationEngagementInteraction @Inject constructor(
    private val conversationEngagementRepository: ConversationEngagementRepository,
    private val shouldShowCard: ShouldShowConversationEngagementCard,
    private val tweakRepository: TweakRepository
) {

    open fun recordInteraction(
        conversationId: String,
        type: MediaContentEngagementInteractionType
    ) {
        // Snapshot used only for the duplicate-video check; the repository methods below re-read
        // storage themselves.
        val interactionDO = conversationEngagementRepository.getInteraction(conversationId)
        // A missing tweak value counts as off.
        val forceRegister = tweakRepository.getBoolean(TweakId.CHAT_FORCE_VIDEO_TAP_REGISTER).orElse(false)
        val shouldRecord = forceRegister || run {
            when (type) {
                CardDismiss -> true
                is VideoTap -> !interactionDO.interactedVideos.contains(type.videoId)
            }
        }
        if (shouldRecord) {
            when (type) {
                is VideoTap -> run {
                        conversationEngagementRepository.recordVideoTap(conversationId, type.videoId)
                        // recordVideoTap changes no counter, so this checks the counts from before
                        // this tap: with taps 1 and no dismissals it is not eligible, so taps
                        // becomes 2 and the card turns eligible; later taps leave the count at 2.
                        if (!shouldShowCard.shouldShowCard(conversationId)) {
                            conversationEngagementRepository.incrementViewCount(conversationId)
                        }
                    }
                CardDismiss -> conversationEngagementRepository.incrementDismissCount(conversationId)
            }
        }
    }
}
