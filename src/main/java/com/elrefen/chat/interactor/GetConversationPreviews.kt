package com.elrefen.chat.interactor

import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.data.ConversationReducer
import com.elrefen.chat.data.ConversationsRepository
import com.elrefen.chat.data.domain.ConversationPreview
import com.elrefen.chat.data.domain.ConversationPreviewComparator
import com.elrefen.chat.metadata.data.repository.ChatMetadataRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The conversation previews in list order, each with its participant filled in. Bot authors'
 * metadata is asked for on the way, so a missing one is fetched in the background.
 */
open class GetConversationPreviews @Inject internal constructor(
    private val conversationsRepository: ConversationsRepository,
    private val conversationReducer: ConversationReducer,
    private val conversationPreviewComparator: ConversationPreviewComparator,
    private val chatMetadataRepository: ChatMetadataRepository
) {

    open fun execute(): Single<List<ConversationPreview>> = Single.fromCallable {
        val previews = conversationReducer.fillParticipants(conversationsRepository.getConversationPreviews())
        for (preview in previews) {
            val author = preview.message?.author
            if (author?.authorType == AuthorType.BOT && author.authorId != null) {
                chatMetadataRepository.getCachedAuthorMetadata(author.authorId)
            }
        }
        previews.sortedWith(conversationPreviewComparator)
    }.subscribeOn(Schedulers.io())

    /** The previews now and again after each change of the stored conversations. */
    open operator fun invoke(): Observable<List<ConversationPreview>> =
        conversationsRepository.changes().startWith(Unit).switchMap { execute().toObservable() }
}
