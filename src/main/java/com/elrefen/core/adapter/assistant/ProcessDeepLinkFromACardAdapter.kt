/*
 * Lets the assistant module open deep links from its cards through the shared deep-link processor,
 * which has a web-view fallback.
 */
package com.elrefen.core.adapter.assistant

import android.net.Uri
import com.elrefen.assistant.adapter.ProcessDeepLinkFromACard
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback
import javax.inject.Inject

class ProcessDeepLinkFromACardAdapter @Inject constructor(
    private val processDeepLinkWithWebViewFallback: ProcessDeepLinkWithWebViewFallback
) : ProcessDeepLinkFromACard {
    override fun handleDeepLink(uri: Uri): Boolean =
        processDeepLinkWithWebViewFallback.process(uri)
}
