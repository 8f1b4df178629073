/*
 * Carries a SIM operator's carrier name and display name as plain strings.
 */
package com.elrefen.connectivitydiagnostics.domain

data class SimOperatorInfo(
        val carrierName: String,
        val displayName: String
)
