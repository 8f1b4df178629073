/*
 * Starts an avatar upload for the user's own profile and returns the repository's promise
 * unchanged.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.participants.domain.Avatar
import com.elrefen.messenger.settings.data.OwnProfileRepository
import javax.inject.Inject

class ChangeUserAvatar @Inject constructor(
    private val ownProfileRepository: OwnProfileRepository
) {
    /**
     * The bytes go to the repository without checks here, and any failure surfaces through the
     * promise's Exception type.
     */
    fun changeAvatar(avatarImage: ByteArray): Promise<Avatar, Exception, Void> =
        ownProfileRepository.uploadAvatar(avatarImage)
}
