/*
 * Processes a deep link with a single fallback. The fallback opens the URI's string in a web view
 * with force set and reports the link as handled.
 */
package com.elrefen.messenger.deeplinking.domain

import android.net.Uri

import com.elrefen.messenger.deeplinking.ui.action.OpenAsWebViewActionCommand

import javax.inject.Inject

open class ProcessDeepLinkWithWebViewFallbackOnlyIfKnown @Inject constructor(
    private val businessLogic: DeepLinkBusinessLogic,
    private val openAsWebViewActionCommand: OpenAsWebViewActionCommand
) {

    open fun process(uri: Uri): Boolean {
        // Unlike the two-slot variant, this fallback has no account check and no deferral.
        return businessLogic.process(uri) {
            openAsWebViewActionCommand.open(it.toString(), true)
            true
        }
    }
}
