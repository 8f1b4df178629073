/*
 * Maps group-conversation creation data onto the XMPP action that creates the matching room,
 * pairing it with the creation id the caller supplies.
 */
package com.elrefen.chat.groupcreator.factory

import com.elrefen.chat.groupcreator.model.ChannelGroupConversationCreationData
import com.elrefen.chat.groupcreator.model.GroupConversationCreationData
import com.elrefen.chat.groupcreator.model.VanillaGroupConversationCreationData
import com.elrefen.xmpp.XmppAction

object CreateRoomXmppActionFactory {

    @JvmStatic
    fun createRoom(
        source: GroupConversationCreationData,
        creationId: String
    ): XmppAction.CreateRoom {
        // The when covers every subclass of the sealed base, so no else branch is needed, and a
        // new subclass will not compile here until it gets a branch; only the channel variant
        // carries channelId into its action.
        return when (source) {
            is ChannelGroupConversationCreationData -> XmppAction.CreateChannelRoom(
                creationId,
                source.subject,
                source.userIdsToInvite,
                source.channelId
            )
            is VanillaGroupConversationCreationData -> XmppAction.CreateVanillaRoom(
                creationId,
                source.subject,
                source.userIdsToInvite
            )
        }
    }
}
