/*
 * Defines what a support chat screen must offer a presenter. The chat bar can be switched between
 * bot mode, waiting-for-agent mode (with queue position and wait time) and agent mode. It also
 * covers progress indicators, action commands, a failure message for loading options, and keyboard
 * control.
 */
package com.elrefen.messenger.support.chat.ui.view

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

interface SupportChatView {

    fun showSecondaryActions()

    fun rebindChatBar()

    fun showActionCommand(command: ActionCommand)

    fun resetChatBar()

    fun showChatBarWaitingForAgent(queuePosition: Int, queueWaitTime: Long)

    fun showChatBarAgentMode()

    fun showChatBarAndHideKeyboard()

    fun showActionBarProgress()

    fun showActionBarRightProgress()

    fun showChatBarBotMode()

    fun showLoadingOptionsFailedMessage()

    fun hideKeyboardIfVisible()
}
