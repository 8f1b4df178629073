/*
 * Exposes the multi-account HasLoggedAccount use case through the web adapter interface and
 * returns its get() result. The constructor uses the fully qualified name because both types are
 * named HasLoggedAccount.
 */
package com.elrefen.core.adapter.web

import com.elrefen.web.adapter.HasLoggedAccount
import javax.inject.Inject

class HasLoggedAccountAdapter
@Inject constructor(
    private val hasLoggedAccount: com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
) : HasLoggedAccount {

    override fun hasLoggedAccount() = hasLoggedAccount.get()
}
