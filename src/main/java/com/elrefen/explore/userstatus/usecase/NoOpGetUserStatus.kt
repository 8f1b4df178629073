package com.elrefen.explore.userstatus.usecase

import com.elrefen.explore.userstatus.repository.UserStatusData
import io.reactivex.Single

/**
 * Subscribers never get a value or error, so anything waiting on the status simply stays idle.
 */
object NoOpGetUserStatus : GetUserStatus {
    // Single.never(): a Single that never emits
    override fun execute(): Single<UserStatusData> = Single.never()
}
