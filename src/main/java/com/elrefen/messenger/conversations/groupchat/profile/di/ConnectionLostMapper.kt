/*
 * Maps any throwable, including null, to a new ConnectionLostException, and the original cause is
 * not kept.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di

import com.elrefen.common.exception.ConnectionLostException

class ConnectionLostMapper : (Throwable?) -> ConnectionLostException {

    override fun invoke(throwable: Throwable?): ConnectionLostException =

        ConnectionLostException()
}
