/*
 * Builds OpenStartSupportChatFlowActionCommand instances that share this provider's injected
 * activity context and ShouldOpenSupportChatFlow, so callers supply only the listener and,
 * optionally, an origin.
 */
package com.elrefen.messenger.support.chat.ui.actioncommand

import android.content.Context
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.OpenSupportChatActionCommandListener
import com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow
import javax.inject.Inject

open class OpenSupportChatActionCommandProvider @Inject constructor(
    @ForActivity private val context: Context,
    private val startSupportChatFlow: ShouldOpenSupportChatFlow
) {

    @JvmOverloads
    fun createActionCommand(
        listener: OpenSupportChatActionCommandListener,
        origin: ShouldOpenSupportChatFlow.Origin = ShouldOpenSupportChatFlow.Origin.DEFAULT
    ): OpenStartSupportChatFlowActionCommand {
        return OpenStartSupportChatFlowActionCommand(context, listener, startSupportChatFlow, origin)
    }
}
