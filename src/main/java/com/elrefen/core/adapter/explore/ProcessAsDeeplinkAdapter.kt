package com.elrefen.core.adapter.explore

import com.elrefen.explore.content.usecase.ProcessAsDeeplink
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallbackOnlyIfKnown
import com.elrefen.web.UriParser
import javax.inject.Inject

/**
 * Hands an explore URL to the app's deep linking; true when the app handled it.
 */
class ProcessAsDeeplinkAdapter @Inject constructor(
    private val processDeepLink: ProcessDeepLinkWithWebViewFallbackOnlyIfKnown,
    private val uriParser: UriParser
) : ProcessAsDeeplink {
    override fun processDeeplink(data: String): Boolean = processDeepLink.process(uriParser.parse(data))
}
