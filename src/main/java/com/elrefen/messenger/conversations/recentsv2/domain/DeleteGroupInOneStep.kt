/*
 * Posts a room-deletion action for the given Jid onto the injected chat bus, which then handles
 * the deletion.
 */
package com.elrefen.messenger.conversations.recentsv2.domain

import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.xmpp.XmppAction
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

class DeleteGroupInOneStep @Inject constructor(private val chatBus: BusQueue) {
    fun deleteGroup(jid: Jid) {
        chatBus.post(
            XmppAction.DeleteRoom(jid)
        )
    }
}
