/*
 * A message-less Throwable returned as Left when a message lookup finds nothing.
 */
package com.elrefen.chat.data

class MessageNotFoundException : Throwable()
