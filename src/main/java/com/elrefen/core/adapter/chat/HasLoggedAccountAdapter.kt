/*
 * Answers the chat module's logged-in check by forwarding get() to the multi-account use case.
 */
package com.elrefen.core.adapter.chat

import com.elrefen.chat.interactor.HasLoggedAccount
import javax.inject.Inject

class HasLoggedAccountAdapter @Inject constructor(
    private val hasLoggedAccount: com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
) : HasLoggedAccount {
    override fun get(): Boolean {
        return hasLoggedAccount.get()
    }
}
