/*
 * Injectable factory that pairs the shared dependencies with per-request channel details, so each
 * call yields a new CreateChannelGroup object.
 */
package com.elrefen.chat.groupcreator

import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.networking.media.GetBitmapFromUrl

import javax.inject.Inject

class CreateChannelGroupProvider @Inject
constructor(private val appBus: BusQueue,
            private val jobDispatcher: JobDispatcher,
            private val groupCreator: GroupCreator,
            private val setChatGroupAvatar: SetChannelGroupAvatar,
            private val getBitmapFromUrl: GetBitmapFromUrl) {


    // Returns an instance that has not started. The caller must call startCreation, and each
    // creation needs a new instance because an instance unregisters from the bus after its first
    // result.
    fun createChannelGroup(subject: String,
                           userIdsToInvite: List<String>,
                           channelId: String,
                           avatarUrl: String,
                           createChannelGroupListener: CreateChannelGroupListener): CreateChannelGroup {

        return CreateChannelGroup(appBus, jobDispatcher, groupCreator, setChatGroupAvatar, getBitmapFromUrl,
                subject, userIdsToInvite, channelId, avatarUrl, createChannelGroupListener)
    }
}
