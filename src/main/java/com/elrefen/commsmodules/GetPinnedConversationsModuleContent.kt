/*
 * Builds the pinned-conversations module stream: unless a tweak forces it empty, each emitted
 * preview list keeps only entries with isPinned set and goes to
 * toPinnedConversationsModuleContent.
 */
package com.elrefen.commsmodules

import com.elrefen.chat.interactor.GetConversationPreviews
import io.reactivex.Observable
import javax.inject.Inject

open class GetPinnedConversationsModuleContent @Inject constructor(
    private val getConversationPreviews: GetConversationPreviews,
    private val shouldForceEmptyPinnedConversations: ShouldForceEmptyPinnedConversations
) {
    open operator fun invoke(): Observable<CommsModuleContent> =
        when {
            // The tweak is read when invoke runs, not on subscribe, so a later tweak change leaves
            // an already returned stream unchanged.
            shouldForceEmptyPinnedConversations.shouldForceEmpty() -> Observable.just(
                PinnedConversationsModuleContent(
                    conversations = emptyList()
                )
            )
            else -> getConversationPreviews()
                .map { it.filter { it.isPinned } }
                .map(::toPinnedConversationsModuleContent)
        }
}
