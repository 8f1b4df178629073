/*
 * Answers a request by echoing its id with a VendorResponse built from SystemUtils.manufacturer.
 */
package com.elrefen.web.bridge

import com.elrefen.messenger.util.SystemUtils
import javax.inject.Inject

internal open class VendorMessageHandler @Inject constructor(
        private val systemUtils: SystemUtils,
        private val webMessageSender: WebMessageSender
) : MessageHandler<Empty> {
    override fun handle(message: Message<Empty>) = webMessageSender.send(message.response(VendorResponse(systemUtils.manufacturer)))
}
