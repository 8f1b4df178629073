package com.elrefen.chat.interactor

import com.elrefen.chat.data.ConversationsRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Emits, on subscription, whether any conversation has unread messages (read on the io scheduler).
 */
open class SyncConversationUnread @Inject constructor(
    private val conversationsRepository: ConversationsRepository
) {

    open fun observeUnread(): Observable<Boolean> =
        Observable.fromCallable { conversationsRepository.hasUnreadConversations() }
            .subscribeOn(Schedulers.io())
}
