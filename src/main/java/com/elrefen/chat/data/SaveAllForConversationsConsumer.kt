/*
 * Turns a map entry of conversation id to messages into one saveMessages call, so a
 * per-conversation message map can be saved entry by entry.
 */
package com.elrefen.chat.data

import com.annimon.stream.function.Consumer
import com.elrefen.chat.data.message.ChatMessage

class SaveAllForConversationsConsumer(private val repository: MessagesRepository) : Consumer<Map.Entry<String, List<ChatMessage>>> {

  override fun accept(entry: Map.Entry<String, List<ChatMessage>>) {
    val conversationId = entry.key
    val messages = entry.value
    repository.saveMessages(messages, conversationId)
  }
}
