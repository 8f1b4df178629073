/*
 * Makes the multi-account logged-in check available to the app-update module by forwarding get()
 * to the multi-account use case's get().
 */
package com.elrefen.core.adapter

import com.elrefen.appupdate.adapter.HasLoggedAccount
import javax.inject.Inject

class HasLoggedAccountAdapter @Inject constructor(
    private val hasLoggedAccount: com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
) : HasLoggedAccount {
    override fun get(): Boolean {
        return hasLoggedAccount.get()
    }
}
