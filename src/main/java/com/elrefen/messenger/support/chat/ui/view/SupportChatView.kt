package com.elrefen.messenger.support.chat.ui.view

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/**
 * Display-only calls on the support chat screen; none return a value, so callers get no result
 * back.
 */
interface SupportChatView {

    fun showSecondaryActions()

    fun hideSecondaryActions()

    fun showActionCommand(command: ActionCommand)

    fun showConnectionLost()

    fun showMessageTimestamp(messagePosition: Int, timestamp: Long)

    fun showSendError()

    fun hideLoading()

    fun showTypingIndicator()

    fun hideTypingIndicator()

    fun clearInput()

    fun showRetryButton()

    fun scrollToBottom()
}
