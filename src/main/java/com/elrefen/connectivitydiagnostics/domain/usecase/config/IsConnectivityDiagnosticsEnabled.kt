/*
 * Reports whether connectivity diagnostics are on. A stored tweak value takes precedence, then the
 * config's isEnabled flag, then false.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.config

import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

class IsConnectivityDiagnosticsEnabled @Inject constructor(
    private val tweakRepository: TweakRepository,
    private val getConnectivityDiagnosticsConfig: GetConnectivityDiagnosticsConfig
) {

    companion object {
        private const val DEFAULT_CONNECTIVITY_DIAGNOSTICS_ENABLED = false
    }

    operator fun invoke(): Boolean {
        // orElseGet runs the fallback only when no tweak is stored, so the config is consulted
        // only then. If the tweak is absent and buildConfig is null, the result is false.
        return tweakRepository.getValue<Boolean>(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).orElseGet {
            getConnectivityDiagnosticsConfig.buildConfig?.isEnabled ?: DEFAULT_CONNECTIVITY_DIAGNOSTICS_ENABLED
        }
    }
}
