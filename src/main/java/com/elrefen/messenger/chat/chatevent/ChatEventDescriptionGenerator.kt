/*
 * Builds localized text for chat events through the resource provider, substituting a fallback
 * name when the group name is null.
 */
package com.elrefen.messenger.chat.chatevent

import com.elrefen.chat.data.message.ChatEventType
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import javax.inject.Inject

open class ChatEventDescriptionGenerator @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * This is a `when` expression, so it must cover every ChatEventType value; adding one breaks
     * compilation here until a branch is added.
     */
    fun getDescription(chatEventType: ChatEventType, mucGroupName: String?): String = when (chatEventType) {
        ChatEventType.GROUP_CREATED -> resourceProvider.getString(
            R.string.channel_created_muc_event_description,
            getGroupNameOrFallback(mucGroupName)
        )
        ChatEventType.UNKNOWN -> resourceProvider.getString(R.string.unknown_muc_chat_event)
    }

    /**
     * Returns the same group-name argument getDescription formats for GROUP_CREATED, and an empty
     * array for UNKNOWN.
     */
    fun getDescriptionArgs(chatEventType: ChatEventType, groupName: String?): Array<String> = when (chatEventType) {
        ChatEventType.GROUP_CREATED -> arrayOf(getGroupNameOrFallback(groupName))
        ChatEventType.UNKNOWN -> arrayOf()
    }

    /**
     * Only null falls back; an empty string is returned unchanged.
     */
    fun getGroupNameOrFallback(groupName: String?): String =
        groupName
            ?: resourceProvider.getString(R.string.unknown_chat_event_group_name)
}
