/*
 * Builds the two kinds of group-conversation creation data, returned as the sealed base type so
 * callers can hand the result to code such as createRoom, which branches on the concrete type.
 */
package com.elrefen.chat.groupcreator.factory

import com.elrefen.chat.groupcreator.model.ChannelGroupConversationCreationData
import com.elrefen.chat.groupcreator.model.GroupConversationCreationData
import com.elrefen.chat.groupcreator.model.VanillaGroupConversationCreationData

object GroupConversationCreationDataFactory {

    @JvmStatic
    fun createVanilla(
        subject: String,
        userIdsToInvite: List<String>
    ): GroupConversationCreationData = VanillaGroupConversationCreationData(
        subject = subject,
        userIdsToInvite = userIdsToInvite
    )

    /**
     * The group type is never passed in here because each subclass fixes its own.
     */
    @JvmStatic
    fun createChannel(
        subject: String,
        userIdsToInvite: List<String>,
        channelId: String
    ): GroupConversationCreationData = ChannelGroupConversationCreationData(
        subject = subject,
        userIdsToInvite = userIdsToInvite,
        channelId = channelId
    )
}
