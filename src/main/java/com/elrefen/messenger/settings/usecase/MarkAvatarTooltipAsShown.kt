/*
 * Records that the avatar tooltip was shown by clearing the own-profile repository's storage.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.messenger.settings.data.OwnProfileRepository
import javax.inject.Inject

class MarkAvatarTooltipAsShown @Inject constructor(private val ownProfileRepository: OwnProfileRepository) {
    fun markAvatarTooltipAsShown() {
        ownProfileRepository.clearStorage()
    }
}
