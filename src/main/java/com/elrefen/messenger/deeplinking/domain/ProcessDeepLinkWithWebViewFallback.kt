/*
 * Processes a deep link and gives the shared logic one callback for both fallback slots. When no
 * account is logged in, the callback stores the URI for later. It then opens the URI in a web view
 * and reports the link as handled.
 */
package com.elrefen.messenger.deeplinking.domain

import android.net.Uri

import com.elrefen.messenger.deeplinking.ui.action.OpenAsWebViewActionCommand
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount

import javax.inject.Inject

open class ProcessDeepLinkWithWebViewFallback @Inject constructor(
    private val businessLogic: DeepLinkBusinessLogic,
    private val hasLoggedAccount: HasLoggedAccount,
    private val deferDeepLink: DeferDeepLink,
    private val openAsWebViewActionCommand: OpenAsWebViewActionCommand
) {

    /**
     * JvmOverloads gives Java callers a one-argument form, where force defaults to true.
     */
    @JvmOverloads
    open fun process(uri: Uri, force: Boolean = true): Boolean {
        // Always returns true; deferral happens first, so the URI is pending before the web view
        // opens.
        val defaultCallback: (Uri) -> Boolean = { uri ->
            if (!hasLoggedAccount.get()) {
                deferDeepLink.defer(uri)
            }
            openAsWebViewActionCommand.open(uri.toString(), force)
            true
        }
        // The same callback fills both fallback slots, so either case behaves identically.
        return businessLogic.process(uri, defaultCallback, defaultCallback)
    }
}
