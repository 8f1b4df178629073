/*
 * Builds the recent-conversations module stream: unless a tweak forces it empty, each emitted
 * preview list keeps only unpinned entries and goes to toRecentConversationsModuleContent.
 */
package com.elrefen.commsmodules

import com.elrefen.chat.interactor.GetConversationPreviews
import io.reactivex.Observable
import javax.inject.Inject

open class GetRecentConversationsModuleContent @Inject constructor(
    private val getConversationPreviews: GetConversationPreviews,
    private val shouldForceEmptyRecentConversations: ShouldForceEmptyRecentConversations
) {

    open operator fun invoke(): Observable<CommsModuleContent> =
        when {
            // The forced branch emits one empty content and completes; the tweak is checked at
            // invoke time, not per subscription.
            shouldForceEmptyRecentConversations.shouldForceEmpty() -> Observable.just(
                RecentConversationsModuleContent(
                    conversations = emptyList()
                )
            )
            else -> getConversationPreviews()
                .map { it.filter { !it.isPinned } }
                .map(::toRecentConversationsModuleContent)
        }
}
