/*
 * Element for a group chat event that holds the author avatar, a description with its format
 * parameters and an outgoing flag. matches delegates to equals, so two elements match only when
 * their content matches. The params array is compared by content, and hashCode mixes the same
 * fields.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model

import com.elrefen.messenger.shared.viewmodel.AvatarViewModel
import java.util.Arrays

class ConversationChatEventMucElement(
    val authorAvatarViewModel: AvatarViewModel,
    val mucDescription: String,
    val mucDescriptionParams: Array<String>,
    val outgoing: Boolean?,
    mucType: ConversationElement.Type,
) : ConversationChatEventElement(mucType) {

    /**
     * Returns true only for an equal element of exactly this class; null never matches.
     */
    override fun matches(element: ConversationElement?): Boolean = this == element

    // The description params are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes instances of a different class, including subclasses, never
        // equal.
        if (javaClass != other?.javaClass) return false
        other as ConversationChatEventMucElement
        // mucType is not compared, so elements that differ only in type count as equal.
        return mucDescription == other.mucDescription &&
            Arrays.equals(mucDescriptionParams, other.mucDescriptionParams) &&
            authorAvatarViewModel == other.authorAvatarViewModel &&
            outgoing == other.outgoing
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + mucDescription.hashCode()
        result = 31 * result + Arrays.hashCode(mucDescriptionParams)
        result = 31 * result + authorAvatarViewModel.hashCode()
        // A null outgoing adds 0 to the hash.
        result = 31 * result + (outgoing?.hashCode() ?: 0)
        return result
    }

}
