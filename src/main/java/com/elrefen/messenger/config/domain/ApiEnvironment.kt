/*
 * An immutable value pairing an environment name with its API and metrics URLs.
 */
package com.elrefen.messenger.config.domain

data class ApiEnvironment(val name: String, val apiEndpoint: String, val fMetricsEndpoint: String)
