/*
 * Reloads the web browser when the page reports it has loaded, then sends an empty-payload reply
 * with the same id.
 */
package com.elrefen.web.bridge

import com.elrefen.web.WebBrowser
import javax.inject.Inject

internal open class NotifyPageLoadedMessageHandler @Inject constructor(
        private val webBrowser: WebBrowser,
        private val webMessageSender: WebMessageSender
) : MessageHandler<Empty> {

    override fun handle(message: Message<Empty>) {
        // The reload is started before the reply is posted back.
        webBrowser.reload()
        webMessageSender.send(message.response<Empty>())
    }
}
