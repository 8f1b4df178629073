/*
 * Fetches the Explore user status through Neo with a GetUserStatusApiRequest. On failure it logs
 * the error under TAG and replaces it with the single UserStatusApiError value, so callers get
 * either that error or a UserStatusDto.
 */
package com.elrefen.explore.userstatus.network

import com.elrefen.commons.base.Either
import com.elrefen.commons.log.Logger
import com.elrefen.neo.core.Neo
import android.support.v4.media.session.MediaSessionCompat
import javax.inject.Inject

internal class UserStatusApiClient @Inject
constructor(private val neo: Neo) {

    fun getUserStatus(): Either<UserStatusApiError, UserStatusDto> {
        return neo.sendRequest(GetUserStatusApiRequest())
            .doOnLeft { throwable ->
                Logger.error(
                    TAG,
                    "Error getting Explore User Status: ${MediaSessionCompat.describeError(throwable)}"
                )
            }
            .mapLeft { UserStatusApiError }
    }

    private companion object {
        const val TAG = "UserStatusApiClient"
    }
}
