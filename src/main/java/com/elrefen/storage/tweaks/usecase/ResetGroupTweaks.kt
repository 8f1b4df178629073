package com.elrefen.storage.tweaks.usecase

import com.elrefen.storage.tweaks.domain.TweakGroup
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

/** Puts the tweaks of one group back to their defaults. */
open class ResetGroupTweaks @Inject constructor(private val tweakRepository: TweakRepository) {

    open fun reset(group: TweakGroup) = tweakRepository.resetGroup(group)
}
