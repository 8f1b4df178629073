/*
 * Reports whether the recent module must be shown empty, taken from a boolean tweak.
 */
package com.elrefen.commsmodules

import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

open class ShouldForceEmptyRecentConversations @Inject constructor(
    private val tweakRepository: TweakRepository
) {

    /**
     * When the tweak has no value, this falls back to false, so recent content shows by default.
     */
    open fun shouldForceEmpty(): Boolean =
        tweakRepository.getBoolean(TweakId.CHAT_FORCE_EMPTY_RECENT_CONVERSATIONS)
            .orElse(false)
}
