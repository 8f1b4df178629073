/*
 * Drives the creation of one channel group and reports each stage to a listener. startCreation
 * notifies the listener, registers this object on the app bus and then runs the group creation in
 * a background job. The result comes back as a bus event, which ends in either onFailure or
 * onConversationCreated, with the avatar set asynchronously.
 */
package com.elrefen.chat.groupcreator

import android.graphics.Bitmap
import android.util.Log

import com.squareup.otto.Subscribe
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.conversation.ConversationRepresentation
import com.elrefen.chat.groupcreator.factory.GroupConversationCreationDataFactory
import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.networking.media.GetBitmapFromUrl

import java.io.IOException

class CreateChannelGroup(private val appBus: BusQueue,
                         private val jobDispatcher: JobDispatcher,
                         private val groupCreator: GroupCreator,
                         private val setChatGroupAvatar: SetChannelGroupAvatar,
                         private val getBitmapFromUrl: GetBitmapFromUrl,
                         private val subject: String,
                         private val userIdsToInvite: List<String>,
                         private val channelId: String,
                         private val avatarUrl: String,
                         private val createChannelGroupListener: CreateChannelGroupListener) : Any() {

    private companion object {
        const val TAG = "CREATE_CHANNEL"
    }

    /**
     * Neither handler checks which group an event belongs to, so the first matching event posted
     * while this object is registered is taken as this creation's result.
     */
    @Subscribe
    fun onGroupCreationFail(groupCreationError: ChatEvent.GroupCreationError) {
        Log.d(TAG, "Group creation failure for $subject, instance = $this")
        appBus.unregister(this)
        createChannelGroupListener.onFailure()
    }

    @Subscribe
    fun onGroupCreationSuccess(groupDataReceived: ChatEvent.GroupCreated) {
        appBus.unregister(this)
        Log.d(TAG, "Group creation success for $subject, instance = $this")
        val createdConversation: ConversationRepresentation = groupDataReceived.conversationRepresentation
        val conversationId = createdConversation.conversationId
        // A created event without a conversation id counts as a failure, so the avatar is never
        // fetched.
        if (conversationId != null) {
            // The avatar is loaded and set asynchronously, and its failure is only logged, so the
            // outcome reported to the listener does not change.
            getBitmapFromUrl.invoke(avatarUrl)
                    .done(Done.Network<Bitmap> { bitmap -> setChatGroupAvatar.setAvatar(conversationId, bitmap) })
                    .fail(Fail.Immediately<IOException> { e ->
                        Logger.error(TAG, "Channel group avatar upload failed due to ${e.message}")
                    })
            createChannelGroupListener.onConversationCreated(conversationId)
        } else {
            createChannelGroupListener.onFailure()
        }
    }

    fun startCreation() {
        Log.d(TAG, "Create channel process started for $subject, instance = $this")
        createChannelGroupListener.onCreationStarted(channelId)

        val groupConversationCreationData = GroupConversationCreationDataFactory.createChannel(subject, userIdsToInvite, channelId)

        // Registration must come before dispatch so that a result posted quickly by the job is not
        // missed.
        appBus.register(this)
        jobDispatcher.dispatch(JobConfig.DEFAULT, Runnable { groupCreator.startGroupCreation(groupConversationCreationData) })
    }
}
