/*
 * Resolves the active API environment by name, taking a stored tweak first and otherwise the
 * build's configured environment.
 */
package com.elrefen.messenger.config.domain

import com.annimon.stream.Optional
import com.elrefen.environments.BaseEnvironmentURLs
import com.elrefen.environments.EnvironmentURLs
import com.elrefen.environments.NovumEnvironment
import com.elrefen.messenger.BuildConfig
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ApiEnvironmentRepository @Inject constructor(
    private val tweakRepository: TweakRepository
) {
    open fun getCurrentEnvironment(): ApiEnvironment {
        // An absent tweak becomes null through orElse, so the build default name is used instead.
        val name = tweakRepository.getValue<String>(TweakId.ENVIRONMENT).orElse(null)
            ?: BuildConfig.environment.toString()
        val envUrls: BaseEnvironmentURLs = EnvironmentURLs()
        // Builds an entry for every NovumEnvironment constant and keeps the one whose name matches
        // exactly. first throws NoSuchElementException when no name matches, for example when only
        // the casing differs.
        return NovumEnvironment.values().map {
            ApiEnvironment(it.name, envUrls.getApiUrl(it), envUrls.getMetricsUrl(it))
        }.first { it.name == name }
    }
}
