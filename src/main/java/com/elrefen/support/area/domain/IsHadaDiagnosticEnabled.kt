/*
 * Decides whether the diagnostic feature is on. A stored boolean tweak wins; otherwise isEnabled
 * gives the default, which is true here and which subclasses may override.
 */
package com.elrefen.support.area.domain

import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

/**
 * A stored tweak (IS_HADA_ENABLED) overrides the feature's default (isEnabled).
 */
open class IsHadaDiagnosticEnabled @Inject constructor(private val tweakRepository: TweakRepository) {
    companion object {
        private const val DEFAULT_ENABLED = true
    }

    open fun isEnabled(): Boolean = DEFAULT_ENABLED

    open operator fun invoke(): Boolean = tweakRepository.getBoolean(TweakId.IS_HADA_ENABLED).orElse(isEnabled())
}
