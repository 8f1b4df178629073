/*
 * Contract for one bridge handler: it receives a typed message and decides itself what reply to
 * send, if any.
 */
package com.elrefen.web.bridge

interface MessageHandler<T> {
    fun handle(message: Message<T>)
}
