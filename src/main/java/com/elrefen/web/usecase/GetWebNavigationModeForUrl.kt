/*
 * Chooses how a URL is navigated: a recognised "w" query value wins, otherwise the first
 * configured mode with a pattern found in the URL, otherwise the stay mode.
 */
package com.elrefen.web.usecase

import android.net.Uri
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.domain.WebNavigationMode
import javax.inject.Inject

open class GetWebNavigationModeForUrl @Inject constructor(
    private val getWebConfiguration: GetWebConfiguration
) {
    open fun resolveMode(url: String): WebNavigationMode {
        val uri = Uri.parse(url)
        // A known "w" query parameter forces the navigation mode over the configured patterns
        val forcedMode = if (uri.isHierarchical) uri.getQueryParameter("w") else null
        // Only these eight values count; an absent or unknown "w" falls through to pattern
        // matching.
        val hasForcedMode = forcedMode != null && setOf("renew_session", "external", "stay", "external_renew_session", "error", "browser", "internal", "download").contains(forcedMode)

        if (hasForcedMode) {
            // topBar defaults to true and p to "modal", so ?w=external gives an external mode with
            // a top bar and modal presentation.
            return WebNavigationMode(name = forcedMode!!, isTopBar = uri.getBooleanQueryParameter("topBar", true), presentation = uri.getQueryParameter("p") ?: "modal")
        } else {
            val webNavigationMode = getWebConfiguration.execute().navigationModes
            // Plain substring match on the raw URL; the first matching entry in iteration order
            // wins.
            return webNavigationMode.patterns.firstOrNull { (_, patterns) ->
                patterns.any { pattern ->
                    url.contains(pattern)
                }
            }?.let { (mode) ->
                mode
            } ?: webNavigationMode.createStayMode()
        }
    }
}
