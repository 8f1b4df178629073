/*
 * Sets the navigation bar title from the payload, leaving the other bar settings null, and always
 * replies with an empty payload.
 */
package com.elrefen.web.bridge

import com.elrefen.web.WebBL
import javax.inject.Inject

internal open class SetTitleMessageHandler @Inject constructor(
    private val webBL: WebBL,
    private val webMessageSender: WebMessageSender
) : MessageHandler<Title> {
    override fun handle(message: Message<Title>) {
        // Without a payload the bar is left untouched, but the reply below is still sent, so no
        // error is reported.
        message.asOptional().ifPresent {
            webBL.updateNavigationBar(null, null, null, it.title)
        }
        webMessageSender.send(message.response<Title>())
    }
}
