/*
 * Injectable open class with no members. Its messaging API, connection monitor and deferred
 * factory are plain constructor parameters, not stored properties.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di

import com.elrefen.chat.facade.GroupConversationMessagingApi
import com.elrefen.deferred.DeferredFactory
import com.elrefen.messenger.core.services.ConnectionMonitor
import javax.inject.Inject

open class InviteToGroup @Inject constructor(

    groupConversationMessagingApi: GroupConversationMessagingApi,
    connectionMonitor: ConnectionMonitor,
    deferredFactory: DeferredFactory
)
