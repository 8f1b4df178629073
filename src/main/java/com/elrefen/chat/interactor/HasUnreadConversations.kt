package com.elrefen.chat.interactor

import com.elrefen.chat.data.ConversationsRepository
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * Whether any stored conversation has unread messages, asked off the caller's thread. Without a
 * logged account there is nothing unread.
 */
open class HasUnreadConversations @Inject constructor(
    private val hasLoggedAccount: HasLoggedAccount,
    private val deferredFactory: DeferredFactory,
    private val jobDispatcher: JobDispatcher,
    private val conversationsRepository: ConversationsRepository
) {

    open fun execute(): Promise<Boolean, Throwable, Void> =
        if (!hasLoggedAccount.get()) {
            deferredFactory.build<Boolean, Throwable, Void>().resolve(false)
        } else {
            jobDispatcher.submit(Callable { conversationsRepository.hasUnreadConversations() }, JobConfig.DEFAULT)
        }

    open fun queryHasUnread(): Promise<Boolean, Throwable, Void> = execute()
}
