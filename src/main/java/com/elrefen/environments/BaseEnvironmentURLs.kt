/*
 * Builds per-environment API and metrics URLs from a brand domain and a dev brand id, with an
 * optional suffix used only for the LIVE API host.
 */
package com.elrefen.environments

import com.elrefen.environments.NovumEnvironment.*

abstract class BaseEnvironmentURLs(
    private val brandDomain: String,
    private val devBrandId: String,
    private val provisionalApiSuffix: String = ""
) {

  open fun getApiUrl(environment: NovumEnvironment): String = when (environment) {
    LIVE -> "https://api$provisionalApiSuffix$brandDomain"
    CERT0, CERT1, CERT2, CERT3, CERT, NEXT -> "https://api-${environment.name.lowercase()}$brandDomain"
    DEV, QA -> "https://api$devBrandId-${environment.name.lowercase()}.dev-services.example"
  }

  open fun getMetricsUrl(environment: NovumEnvironment): String = when (environment) {
    LIVE -> "https://fmetrics${brandDomain}/?uri=MobileAppStats/logMixpanel"
    CERT0, CERT1, CERT2, CERT3, CERT, NEXT -> "https://fmetrics-${environment.name.lowercase()}${brandDomain}/?uri=MobileAppStats/logMixpanel"
    DEV, QA -> "https://fmetrics$devBrandId-${environment.name.lowercase()}.dev-services.example/?uri=MobileAppStats/logMixpanel"
  }
}
