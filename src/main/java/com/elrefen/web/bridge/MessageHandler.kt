package com.elrefen.web.bridge

/**
 * handle returns nothing; any reply goes out through WebMessageSender, and some handlers send
 * none.
 */
internal interface MessageHandler<T> {
    fun handle(message: Message<T>)
}
