/*
 * Lets web views hand URIs to the app's deep-link processing with no fallback. The processor's
 * Boolean result is returned to the caller unchanged.
 */
package com.elrefen.core.adapter.web

import android.net.Uri
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithNoFallback
import com.elrefen.web.adapter.ProcessDeepLinkFromAWebView
import javax.inject.Inject

class ProcessDeepLinkFromAWebViewAdapter
@Inject constructor(
    private val processDeepLinkWithNoFallback: ProcessDeepLinkWithNoFallback
) : ProcessDeepLinkFromAWebView {

    override fun handle(uri: Uri): Boolean =
        processDeepLinkWithNoFallback.process(uri)
}
