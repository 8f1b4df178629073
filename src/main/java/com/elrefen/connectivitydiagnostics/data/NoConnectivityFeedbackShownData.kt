/*
 * Which no-connectivity check was shown and when; the repository stores the two separately.
 */
package com.elrefen.connectivitydiagnostics.data

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck

data class NoConnectivityFeedbackShownData(
    val check: NoConnectivityCheck,
    val lastTime: Long
)
