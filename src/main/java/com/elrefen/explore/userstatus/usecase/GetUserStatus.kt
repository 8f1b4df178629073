package com.elrefen.explore.userstatus.usecase

import com.elrefen.explore.userstatus.repository.UserStatusData
import io.reactivex.Single

/**
 * Gets the user's explore status.
 */
interface GetUserStatus {
    fun execute(): Single<UserStatusData>
}
