package com.elrefen.chat.interactor

import com.elrefen.chat.data.ConversationsRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Emits, on subscription and after each change of the stored conversations, whether any
 * conversation has unread messages (read on the io scheduler).
 */
open class SyncConversationUnread @Inject constructor(
    private val conversationsRepository: ConversationsRepository
) {

    open fun observeUnread(): Observable<Boolean> =
        conversationsRepository.changes().startWith(Unit).switchMap {
            Observable.fromCallable { conversationsRepository.hasUnreadConversations() }
                .subscribeOn(Schedulers.io())
        }
}
