/*
 * Validates a share request from the page, converts it to a ShareInfo and hands it to ShareAction,
 * replying with an empty success or a BAD_REQUEST error. Every path ends in exactly one reply. A
 * missing payload, empty content or a url without a file name are all errors.
 */
package com.elrefen.web.bridge

import android.annotation.SuppressLint
import com.elrefen.web.adapter.ShareAction
import com.elrefen.web.adapter.ShareInfo
import javax.inject.Inject

internal open class ShareMessageHandler @Inject constructor(
    private val shareAction: ShareAction,
    private val webMessageSender: WebMessageSender
) : MessageHandler<Share> {
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun handle(message: Message<Share>) {
        message.asOptional().apply {
            // executeIfPresent returns the same Optional, which is why executeIfAbsent can be
            // chained to cover the missing-payload case.
            executeIfPresent {
                // Whitespace-only strings count as blank, so url " " and text "" are rejected.
                if (it.url.isBlank() && it.text.isBlank()) {
                    sendError(message, "Either 'url' or 'text' must be specified")
                } else if (!it.url.isBlank() && it.fileName.isBlank()) {
                    sendError(message, "'fileName' must be specified when including 'url'")
                } else {
                    shareAction.share(it.toShareInfo())
                    webMessageSender.send(message.response<Share>())
                }
            }.executeIfAbsent { sendError(message, "Missing payload") }
        }
    }

    /**
     * Maps each blank field to null so ShareInfo sees only real values; the example above gives a
     * body of "hi" and nulls for the file name and url.
     */
    private fun Share.toShareInfo(): ShareInfo {
        val fileUrl = url.takeIf(String::isNotBlank)
        val textMessage = text.takeIf(String::isNotBlank)
        val fileName = fileName.takeIf(String::isNotBlank)
        return ShareInfo(fileName, fileUrl, body = textMessage)
    }

    private fun sendError(message: Message<*>, errorMessage: String) {
        webMessageSender.send(message.error(ErrorType.BAD_REQUEST, errorMessage))
    }
}
