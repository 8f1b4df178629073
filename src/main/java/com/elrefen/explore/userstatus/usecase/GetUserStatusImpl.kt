/*
 * Exposes the repository's user status as a use case. It subscribes on the IO scheduler, so the
 * repository call runs there, and delivers the result on the computation scheduler.
 */
package com.elrefen.explore.userstatus.usecase

import com.elrefen.explore.userstatus.repository.UserStatusData
import com.elrefen.explore.userstatus.repository.UserStatusRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class GetUserStatusImpl
@Inject
constructor(
    private val userStatusRepository: UserStatusRepository
) : GetUserStatus {

    // the second scheduler is Schedulers.computation()
    override fun execute(): Single<UserStatusData> = userStatusRepository
        .getUserStatus()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
}
