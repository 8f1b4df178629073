/*
 * Holds availability, start-access flags and a nullable alternative URL.
 */
package com.elrefen.acquisition.domain

data class FlowAvailability(
        val isAvailable: Boolean,
        val isAccessFromStartEnabled: Boolean,
        val showAccessFromStartAsButton: Boolean,
        val alternativeUrl: String?
)
