/*
 * Reads the unlock-retry-count tweak from the tweak repository as a string, and falls back to the
 * default 3 when the repository returns no value.
 */
package com.elrefen.core.adapter.secure

import com.elrefen.secure.adapter.GetTweakUnlockRetryCount
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository

import javax.inject.Inject

class GetTweakUnlockRetryCountData @Inject constructor(private val tweakRepository: TweakRepository) :
    GetTweakUnlockRetryCount {

    override fun execute() = tweakRepository.getString(TweakId.UNLOCK_RETRY_COUNT).orElse(TWEAK_DEFAULT_RETRY_COUNT.toString())

    companion object {
        // It is turned into a string only at the fallback, so an empty lookup yields "3".
        private const val TWEAK_DEFAULT_RETRY_COUNT = 3
    }
}
