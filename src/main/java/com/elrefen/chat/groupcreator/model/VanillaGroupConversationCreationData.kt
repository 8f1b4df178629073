/*
 * Creation data for a plain group, fixing the group type as VANILLA with no extra fields.
 */
package com.elrefen.chat.groupcreator.model

import com.elrefen.xmpp.data.GroupType

class VanillaGroupConversationCreationData(
    subject: String,
    userIdsToInvite: List<String>
) : GroupConversationCreationData(subject, userIdsToInvite, GroupType.VANILLA)
