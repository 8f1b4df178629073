/*
 * Asks ShouldOpenSupportChatFlow, with the stored listener and origin, whether the support chat
 * flow should open, and starts OpenSupportChatActivity only when the deferred answer is true.
 */
package com.elrefen.messenger.support.chat.ui.actioncommand

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elrefen.deferred.Done
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions.OpenSupportChatActionCommandListener
import com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow
import com.elrefen.messenger.support.chat.ui.view.OpenSupportChatActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

open class OpenStartSupportChatFlowActionCommand(
    @ForActivity private val context: Context,
    private val listener: OpenSupportChatActionCommandListener,
    private val shouldOpenSupportChatFlow: ShouldOpenSupportChatFlow,
    private val origin: ShouldOpenSupportChatFlow.Origin
) : ActionCommand {

    override fun execute() {
        shouldOpenSupportChatFlow.execute(listener, origin)
            .done(object : Done.UIContextual<Boolean, Activity>(context as Activity) {
                override fun onDone(result: Boolean) {
                    // On false nothing is started.
                    if (result) {
                        context.startActivity(Intent(context, OpenSupportChatActivity::class.java))
                    }
                }
            })
    }

}
