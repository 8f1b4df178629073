/*
 * Keeps per-conversation engagement counters in storage and fetches the engagement card from the
 * content API. Each mutating method reads the current interaction, or a default one when nothing
 * is stored, and passes a modified copy to saveInteraction. That method persists the copy and then
 * pushes it onto one shared subject. observeInteractions filters that subject by conversation and
 * puts the stored value first, so observers see current state followed by each later save.
 */
package com.elrefen.chat.mediacontentengagement.repository

import com.elrefen.chat.mediacontentengagement.storage.ConversationEngagementStorage
import com.elrefen.chat.mediacontentengagement.storage.EngagementCardDO
import com.elrefen.chat.mediacontentengagement.storage.MediaContentEngagementInteractionDO
import com.elrefen.content.network.ContentAPIClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ConversationEngagementRepository @Inject constructor(
    private val storage: ConversationEngagementStorage,
    private val contentApiClient: ContentAPIClient
) {

    /**
     * Hot subject with no replay: subscribers only receive saves made after they subscribe, which
     * is why observeInteractions prepends the stored value.
     */
    private val updateEvents = PublishSubject.create<MediaContentEngagementInteractionUpdate>()

    open fun getEngagementCard(conversationId: String): Single<EngagementCardDO> {
        // Adapts the client's done/fail callbacks into a Single; tryOnError skips emitting when
        // the downstream is already disposed instead of reporting an undeliverable error.
        return Single.create { emitter ->
            contentApiClient.getEngagementCard(conversationId)
                .done {
                    // A card is delivered only when the response carries one and also flags it to
                    // be shown; either check failing maps to CardUnavailable.
                    if (it.card != null && it.shouldShowCard) {
                        emitter.onSuccess(it.card)
                    } else {
                        emitter.tryOnError(ConversationEngagementRepositoryThrowable.CardUnavailable)
                    }
                }
                .fail {
                    // Any request failure collapses to Generic, so the underlying cause is not
                    // passed on.
                    emitter.tryOnError(ConversationEngagementRepositoryThrowable.Generic)
                }
        }
    }

    open fun recordVideoTap(conversationId: String, videoId: String) {
        val interaction = getInteraction(conversationId)
        // union with an id already present leaves the set unchanged, yet the save and update
        // emission still happen.
        saveInteraction(
            conversationId,
            interaction.copy(interactedVideos = interaction.interactedVideos union setOf(videoId))
        )
    }

    open fun incrementViewCount(conversationId: String) {
        val interaction = getInteraction(conversationId)
        // Despite the method name, this bumps videoTapCount, the counter isEligible reads.
        saveInteraction(conversationId, interaction.copy(videoTapCount = interaction.videoTapCount + 1))
    }

    open fun incrementDismissCount(conversationId: String) {
        val interaction = getInteraction(conversationId)
        saveInteraction(conversationId, interaction.copy(dismissCardCount = interaction.dismissCardCount  + 1))
    }

    open fun observeInteractions(conversationId: String): Observable<MediaContentEngagementInteractionDO> {
        return updateEvents
            .filter { it.conversationId == conversationId }
            .map { it.interaction }
            .startWith(getInteraction(conversationId))
    }

    open fun getInteraction(conversationId: String): MediaContentEngagementInteractionDO {
        // A conversation with no stored entry behaves as a fresh default interaction.
        return storage.getInteraction(conversationId) ?: MediaContentEngagementInteractionDO()
    }

    private fun saveInteraction(
        conversationId: String,
        interaction: MediaContentEngagementInteractionDO
    ) {
        // Storage is written before emitting, so an observer that reads getInteraction in reaction
        // already sees the new value.
        storage.saveInteraction(conversationId, interaction)
        val update = MediaContentEngagementInteractionUpdate(
            conversationId = conversationId,
            interaction = interaction
        )
        updateEvents.onNext(update)
    }
}
