/*
 * Creation data for a group tied to a channel, fixing the group type as CHANNEL and adding
 * channelId.
 */
package com.elrefen.chat.groupcreator.model

import com.elrefen.xmpp.data.GroupType

class ChannelGroupConversationCreationData(
    subject: String,
    userIdsToInvite: List<String>,
    val channelId: String
) : GroupConversationCreationData(subject, userIdsToInvite, GroupType.CHANNEL)
