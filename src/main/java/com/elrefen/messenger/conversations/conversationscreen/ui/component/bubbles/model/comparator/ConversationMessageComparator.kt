/*
 * Orders conversation messages by passing the text of each message to DateUtils.compareTimestamps,
 * so their order depends entirely on that helper's result.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.comparator

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage
import com.elrefen.xmpp.util.DateUtils

import java.util.Comparator

object ConversationMessageComparator : Comparator<ConversationMessage> {
    override fun compare(o1: ConversationMessage, o2: ConversationMessage): Int {

        return DateUtils.compareTimestamps(o1.text, o2.text)
    }
}
