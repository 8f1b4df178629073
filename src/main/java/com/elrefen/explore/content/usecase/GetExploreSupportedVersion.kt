/*
 * Returns the supported explore version stored in the EXPLORE_SUPPORTED_VERSION tweak, or "5.0"
 * when the returned Optional is empty.
 */
package com.elrefen.explore.content.usecase

import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

class GetExploreSupportedVersion @Inject constructor(
    private val tweakRepository: TweakRepository
) {

    fun readSupportedVersion(): String =
        tweakRepository.getString(TweakId.EXPLORE_SUPPORTED_VERSION)
            .orElse("5.0")
}
