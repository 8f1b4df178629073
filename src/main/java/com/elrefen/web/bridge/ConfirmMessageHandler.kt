/*
 * Answers a Confirm message with a two-button alert and replies true for the accept button and
 * false for the cancel button.
 */
package com.elrefen.web.bridge

import com.elrefen.web.adapter.ShowFeedback
import javax.inject.Inject

class ConfirmMessageHandler @Inject constructor(
    private val showFeedback: ShowFeedback,
    private val webMessageSender: WebMessageSender
) : MessageHandler<Confirm> {

    override fun handle(message: Message<Confirm>) {
        // Each button gets its own lambda, so the page receives exactly the boolean for the button
        // pressed; isCancelable is false, and a missing payload is answered at once with
        // BAD_REQUEST.
        message.asOptional()
                .executeIfPresent { confirm ->
                    showFeedback.showAlert(
                            confirm.message,
                            confirm.title,
                            confirm.acceptText to { webMessageSender.send(message.response(true)) },
                            confirm.cancelText to { webMessageSender.send(message.response(false)) },
                            false
                    )
                }
                .executeIfAbsent {
                    webMessageSender.send(message.error(ErrorType.BAD_REQUEST, "Missing confirm payload"))
                }
    }
}
