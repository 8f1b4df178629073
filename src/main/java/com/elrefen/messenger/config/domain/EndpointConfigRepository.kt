/*
 * Supplies the API, base and token endpoints from one precedence chain: an in-memory override,
 * then a stored tweak, then the current environment's default.
 */
package com.elrefen.messenger.config.domain

import com.annimon.stream.Optional
import com.elrefen.neo.core.config.EndpointConfig
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton class EndpointConfigRepository @Inject constructor(
    private val apiEnvironmentRepository: ApiEnvironmentRepository,
    private val tweakRepository: TweakRepository
) : EndpointConfig {

    /**
     * While set, this wins over every other source until clearApiServerOverride resets it.
     */
    var apiServerOverride: String? = null

    /**
     * A blank API_SERVER tweak, such as a string of spaces, is treated as absent and falls through
     * to the environment endpoint.
     */
    override fun getApiEndpoint(): String =
        apiServerOverride ?: tweakRepository.getValue<String>(TweakId.API_SERVER).orElse(null)
            ?.takeIf { it.isNotBlank() } ?: apiEnvironmentRepository.getCurrentEnvironment().apiEndpoint

    override fun getBaseEndpoint(): String = getApiEndpoint()

    /**
     * Strips one trailing slash, so "x/" and "x" both give "x/token".
     */
    override fun getTokenEndpoint(): String = "${getApiEndpoint().removeSuffix("/")}/token"

    fun clearApiServerOverride() {
        apiServerOverride = null
    }
}
