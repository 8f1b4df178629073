package com.elrefen.storage.tweaks.usecase

import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

/** Puts every tweak back to its default. */
open class ResetTweaks @Inject constructor(private val tweakRepository: TweakRepository) {

    open fun reset() = tweakRepository.resetAll()

    /** Puts one tweak back to its default. */
    open fun reset(tweakId: TweakId) = tweakRepository.resetValue(tweakId)
}
