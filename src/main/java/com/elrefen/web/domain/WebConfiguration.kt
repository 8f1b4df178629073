package com.elrefen.web.domain

/**
 * Contains general Web configuration.
 */
data class WebConfiguration(
        val topModePagePresenceCheckTimeout: Long,
        val isTopModePagePresenceCheckEnabled: Boolean,
        val sectionUrls: List<String>,
        val externalRenewSessionUrls: List<String>,
        val navigationModes: WebNavigationModes,
        val allowedDomains: Set<String>,
        val reloadUrl: String?,
        val externalRenewSessionUrl: String?,
        val loadUnknownDomainsExternally: Boolean,
        val crashOnLoadingUnknownDomain: Boolean,
        val resetWebNavigationStateOnReload: Boolean,
        val bypassSSLErrors: Boolean
)
