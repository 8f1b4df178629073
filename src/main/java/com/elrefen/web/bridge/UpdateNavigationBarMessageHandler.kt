/*
 * Applies navigation bar settings from the page after checking the background color, replying with
 * success or a BAD_REQUEST error. A missing payload is also an error. The settings are passed to
 * WebBL only once the color has passed the check.
 */
package com.elrefen.web.bridge

import android.graphics.Color
import com.elrefen.web.WebBL
import javax.inject.Inject

internal open class UpdateNavigationBarMessageHandler @Inject constructor(
    private val webMessageSender: WebMessageSender,
    private val webBL: WebBL
) : MessageHandler<UpdateNavigationBarDTO> {

    override fun handle(message: Message<UpdateNavigationBarDTO>) {
        message.asOptional()
            .executeIfPresent {
                // A null color skips the check; an unparseable one such as "#12" aborts the whole
                // update, so the title and buttons are not applied either.
                if (it.backgroundColor != null && !it.backgroundColor.isColorValid()) {
                    webMessageSender.send(message.error(ErrorType.BAD_REQUEST, "Wrong color format"))
                } else {
                    webBL.updateNavigationBar(it.backgroundColor, it.showBackButton, it.showReloadButton, it.title)
                    webMessageSender.send(message.response<UpdateNavigationBarDTO>())
                }
            }
            .executeIfAbsent {
                webMessageSender.send(message.error(ErrorType.BAD_REQUEST, "Missing payload"))
            }
    }

    /**
     * Uses Color.parseColor as the validator: it throws IllegalArgumentException for formats it
     * rejects, which maps to false.
     */
    private fun String.isColorValid(): Boolean =
        try {
            Color.parseColor(this)
            true
        } catch (exception: IllegalArgumentException) {
            false
        }
}
