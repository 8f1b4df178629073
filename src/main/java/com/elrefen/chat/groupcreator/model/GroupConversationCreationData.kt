/*
 * Sealed base for group creation data; groupType is only a constructor parameter and is not kept
 * as a property.
 */
package com.elrefen.chat.groupcreator.model

import com.elrefen.xmpp.data.GroupType

sealed class GroupConversationCreationData(
    val subject: String,
    val userIdsToInvite: List<String>,
    groupType: GroupType
)
