/*
 * Sends an account recovery path to the start router's recovery flow without reading the URI. It
 * is declared for non-authenticated users.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.content.Context
import android.net.Uri

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.global.novum.StartRouter

import javax.inject.Inject

class AccountRecoveryDeepLinkHandler @Inject constructor(
    @ForActivity private val context: Context,
    private val startRouter: StartRouter
) : DeepLinkHandler {

    override fun handleDeepLink(uri: Uri?, errorUri: Uri?) {
        navigate(uri)
    }

    /**
     * The resource string is used as a regex and must match the whole path.
     */
    override fun matchesPath(path: String) =
        path.matches(context.getString(R.string.deep_linking_account_recovery_path).toRegex())

    override fun navigate(uri: Uri?) {
        startRouter.startAccountRecovery()
    }

    /**
     * Declared for users who are not logged in, unlike the other handlers here.
     */
    override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.NON_AUTHENTICATED
}
