/*
 * A message-less Throwable that MessagesRepository returns as Left when a conversation's messages
 * are empty or unreadable.
 */
package com.elrefen.chat.data

class ConversationEmptyException : Throwable()
