/*
 * Handles a request to share a file by email: it checks the payload, hands a ShareInfo to
 * ShareAction and replies to the page with an empty response or a BAD_REQUEST error.
 */
package com.elrefen.web.bridge

import android.annotation.SuppressLint
import com.elrefen.web.adapter.ShareAction
import com.elrefen.web.adapter.ShareInfo
import javax.inject.Inject

class AttachToEmailMessageHandler @Inject constructor(
    private val shareAction: ShareAction,
    private val webMessageSender: WebMessageSender
) : MessageHandler<EmailWithAttachment> {

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun handle(message: Message<EmailWithAttachment>) {
        message.asOptional().executeIfPresent {
            // url is checked before fileName, so a payload with both blank is rejected only with
            // "Missing 'url'".
            when {
                it.url.isBlank() -> sendError(message, "Missing 'url'")
                it.fileName.isBlank() -> sendError(message, "Missing 'fileName'")
                else -> {
                    shareAction.share(it.toShareInfo())
                    // Sent as soon as share returns; no result from ShareAction is awaited.
                    webMessageSender.send(message.response<EmailWithAttachment>())
                }
            }
        }.executeIfAbsent {
            sendError(message, "Missing payload")
        }
    }

    private fun sendError(message: Message<*>, errorMessage: String) =
        webMessageSender.send(message.error(ErrorType.BAD_REQUEST, errorMessage))

    /**
     * Blank strings become null, so a recipient of " " reaches ShareInfo as null rather than as
     * whitespace.
     */
    private fun EmailWithAttachment.toShareInfo() = ShareInfo(
        url = url.takeUnless { it.isBlank() },
        fileName = fileName.takeUnless { it.isBlank() },
        recipient = recipient.takeUnless { it.isBlank() },
        subject = subject.takeUnless { it.isBlank() },
        body = body.takeUnless { it.isBlank() }
    )
}
