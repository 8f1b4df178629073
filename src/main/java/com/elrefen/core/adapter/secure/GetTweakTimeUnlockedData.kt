/*
 * Reads the time-unlocked tweak from the tweak repository as a string, and falls back to the
 * default 300 when the repository returns no value.
 */
package com.elrefen.core.adapter.secure

import com.elrefen.secure.adapter.GetTweakTimeUnlocked
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository

import javax.inject.Inject

class GetTweakTimeUnlockedData @Inject constructor(private val tweakRepository: TweakRepository) : GetTweakTimeUnlocked {

    override fun execute() = tweakRepository.getString(TweakId.TIME_UNLOCKED).orElse(TWEAK_DEFAULT_TIME_UNLOCKED.toString())

    companion object {
        // It is turned into a string only at the fallback, so an empty lookup yields "300".
        private const val TWEAK_DEFAULT_TIME_UNLOCKED = 300
    }
}
