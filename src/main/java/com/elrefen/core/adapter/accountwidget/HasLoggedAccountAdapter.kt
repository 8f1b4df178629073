/*
 * Answers the account widget's logged-in question by passing isLoggedIn() on to the multi-account
 * use case's get().
 */
package com.elrefen.core.adapter.accountwidget

import com.elrefen.accountwidget.adapter.HasLoggedAccount
import javax.inject.Inject

class HasLoggedAccountAdapter @Inject constructor(
    private val hasLoggedAccount: com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
) : HasLoggedAccount {
    override fun isLoggedIn(): Boolean {
        return hasLoggedAccount.get()
    }
}
