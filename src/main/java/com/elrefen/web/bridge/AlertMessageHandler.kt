/*
 * Answers an Alert message by showing an alert whose single button, passed with isCancelable
 * false, sends the empty response back to the page; a message without payload gets a BAD_REQUEST
 * error instead.
 */
package com.elrefen.web.bridge

import com.elrefen.web.adapter.ShowFeedback
import javax.inject.Inject

class AlertMessageHandler @Inject constructor(
    private val webMessageSender: WebMessageSender,
    private val showFeedback: ShowFeedback
) : MessageHandler<Alert> {

    override fun handle(message: Message<Alert>) {
        message.asOptional().executeIfPresent { payload ->
            showFeedback.showAlert(payload.message, payload.title, payload.buttonText to {
                webMessageSender.send(message.response<Alert>())
            } , null, false)
        }.executeIfAbsent {
            webMessageSender.send(message.error(ErrorType.BAD_REQUEST, "Missing alert payload"))
        }
    }
}
