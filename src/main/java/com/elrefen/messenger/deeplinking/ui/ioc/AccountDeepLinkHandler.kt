/*
 * Handles account deep links by opening the main activity with a start-from-account action and
 * clear-top, single-top flags. It matches either the account path or the default path, both read
 * from string resources, and requires an authenticated user.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.ui.activity.MainActivity

import javax.inject.Inject

class AccountDeepLinkHandler @Inject constructor(@ForActivity private val context: Context)
    : DeepLinkHandler {

    /**
     * The error URI is ignored, and navigate does not read the URI either.
     */
    override fun handleDeepLink(uri: Uri?, errorUri: Uri?) {
        navigate(uri)
    }

    /**
     * Each resource string is compiled as a regex on every call. String.matches requires the whole
     * path to match, not a substring.
     */
    override fun matchesPath(path: String) =
        path.matches(context.getString(R.string.deep_linking_account_path).toRegex()) ||
            path.matches(context.getString(R.string.deep_linking_default_path).toRegex())

    override fun navigate(uri: Uri?) {
        context.startActivity(Intent(context, MainActivity::class.java)
            .setAction("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT")
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    /**
     * Marks this link as usable only by an authenticated user.
     */
    override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED
}
