package com.elrefen.web.bridge

import com.elrefen.web.WebBrowser
import com.elrefen.web.adapter.FeedbackType
import com.elrefen.web.adapter.ShowFeedback
import javax.inject.Inject

/**
 * Shows a MESSAGE from the page as a feedback bar over the web view. With a button, the reply is
 * sent when the button is pressed; without one, as soon as the feedback is shown.
 */
class FeedbackMessageMessageHandler @Inject constructor(
    private val webBrowser: WebBrowser,
    private val showFeedback: ShowFeedback,
    private val webMessageSender: WebMessageSender
) : MessageHandler<FeedbackMessage> {

    override fun handle(message: Message<FeedbackMessage>) {
        message.asOptional().executeIfPresent { feedback ->
            val action = feedback.getButtonText().map { text -> text to { webMessageSender.send(message.response<FeedbackMessage>()) } }
            showFeedback.showFeedback(feedback.message, feedback.duration, FeedbackType.valueOf(feedback.type),
                    webBrowser.findWebView().orElse(null), action.orElse(null), null)
            if (!action.isPresent) webMessageSender.send(message.response<FeedbackMessage>())
        }.executeIfAbsent {
            webMessageSender.send(message.error(ErrorType.BAD_REQUEST, "Missing message payload"))
        }
    }
}
