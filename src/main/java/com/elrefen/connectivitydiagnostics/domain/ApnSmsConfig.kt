/*
 * Pairs a phone number with message text for an SMS setup.
 */
package com.elrefen.connectivitydiagnostics.domain

data class ApnSmsConfig(val phoneNumber: String, val message: String)
