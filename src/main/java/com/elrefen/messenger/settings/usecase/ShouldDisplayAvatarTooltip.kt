/*
 * Decides whether to show the avatar tooltip: it is shown exactly when the repository reports the
 * avatar as missing.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.messenger.settings.data.OwnProfileRepository
import javax.inject.Inject

class ShouldDisplayAvatarTooltip @Inject constructor(private val ownProfileRepository: OwnProfileRepository) {
    fun shouldDisplay(): Boolean = ownProfileRepository.isAvatarMissing()
}
